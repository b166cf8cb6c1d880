/*
 * Process-wide holder for one SwagConnector: clientSetup stores it in the single companion
 * instance, and getClients or clients reads it back, null until set.
 */
package com.example.ugcswag.reels

class BaseConfigurationForWatchoIcon {

    var clients: SwagConnector? = null
    @JvmName("clientsOf") fun getClients() = clients

    fun clientSetup(client: SwagConnector){
        clients = client
    }

   companion object{
        private val instance: BaseConfigurationForWatchoIcon = BaseConfigurationForWatchoIcon()

        @JvmStatic
        fun getInstance():BaseConfigurationForWatchoIcon{
          return instance
        }

    }
}
