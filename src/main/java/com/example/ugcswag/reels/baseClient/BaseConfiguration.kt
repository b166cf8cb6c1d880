package com.example.ugcswag.reels.baseClient

/**
 * Process-wide holder for the active BaseClient.
 */
class BaseConfiguration {

    /**
     * Stays null until clientSetup is called.
     */
    var clients: BaseClient?= null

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
