/*
 * Empty view model; all behaviour comes from the inherited BaseViewModel.
 */
package com.game.home.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeSplashViewModel : BaseViewModel() {

}
