// Stand-in for JetpackMvvm's NetState (JetpackMvvm is not served): whether the device has a connected network.
package me.hgj.jetpackmvvm.network.manager

class NetState(val isSuccess: Boolean = true)
