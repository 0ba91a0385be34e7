// Stand-in for JetpackMvvm's BaseViewModel (JetpackMvvm is not served): the app's view models' common superclass.
package me.hgj.jetpackmvvm.base.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
