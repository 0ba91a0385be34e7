/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.game.home.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AgreementViewModel : BaseViewModel() {

}
