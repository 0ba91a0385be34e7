// Stand-in for JetpackMvvm's NetworkStateManager (JetpackMvvm is not served): posts a NetState each time the device goes on or off line.
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    private var connected: Boolean? = null

    /** Called once by the Application; needs the ACCESS_NETWORK_STATE permission. */
    fun register(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update(manager)

            override fun onLost(network: Network) = update(manager)
        })
    }

    // A network coming or going changes nothing while another one still carries the device
    @Synchronized
    private fun update(manager: ConnectivityManager) {
        val isConnected = manager.activeNetworkInfo?.isConnected == true
        if (isConnected != connected) {
            connected = isConnected
            mNetworkStateCallback.postValue(NetState(isConnected))
        }
    }

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
