/*
 * Keeps one BaseClient in a shared instance; getClients returns null until clientSetup stores one,
 * and each later call replaces it.
 */
package com.example.ugcswag.reels.baseClient

class BaseConfiguration {

    private var clients: BaseClient?= null
    fun getClients() = clients

    fun clientSetup(client: BaseClient){
        this.clients = client
    }

    companion object {
        private val instance = BaseConfiguration()

        fun getInstance(): BaseConfiguration {
            return instance
        }

    }

}
