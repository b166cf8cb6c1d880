package com.example.ugcswag.reels.view_utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Build

import androidx.lifecycle.LiveData

/**
 * Emits true or false for connectivity while it has active observers, and listens only between
 * onActive and onInactive.
 */
class NetworkConnectionManager(private val context: Context) : LiveData<Boolean>() {
    private lateinit var networkConnectionCallback: ConnectivityManager.NetworkCallback

    /*
    *The ConnectivityManager class is used to query and receive notifications about the status of the network connection,
    *register for callbacks when the status of the network changes.
    * */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /*
    *Creates the network callback that monitors the connectivity changes and posts the connected state.
    */
    private fun ConnectionCallback(): ConnectivityManager.NetworkCallback {
        // The instance is kept in the field so onInactive can unregister the exact callback that
        // was registered.
        networkConnectionCallback = object : ConnectivityManager.NetworkCallback() {
            /*run when the network is available*/
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // postValue is used because these callbacks run off the main thread.
                postValue(true)
            }

            /*run when the network lost*/
            override fun onLost(network: Network) {
                super.onLost(network)
                postValue(false)
            }
        }
        return networkConnectionCallback
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            upDateNetWorkConnection()
        }
    }

    private fun upDateNetWorkConnection() {
        val updateNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null active network counts as disconnected.
        postValue(updateNetwork != null && updateNetwork.isConnected)
    }

    override fun onActive() {
        super.onActive()
        // Posts the current state first, so a new observer gets a value before any change event
        // arrives.
        upDateNetWorkConnection()

        // From API 24 the default-network callback is used; older versions use the connectivity
        // broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(ConnectionCallback())
        } else {
            context.registerReceiver(
                networkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Unregistering something that is not registered throws IllegalArgumentException, which is
        // caught and only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.unregisterNetworkCallback(networkConnectionCallback)
            } else {
                context.unregisterReceiver(networkReceiver)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
