/*
 * Holds a listener plus an auth token, user id, user name and profile picture, and can be created
 * only through its nested Builder. Each chained Builder setter returns the same builder via apply,
 * and build passes whatever was set into a new instance. Any field left unset stays null. After
 * construction the values are readable from outside but can be changed only inside the class.
 */
package com.ralrirex.reel

import com.ralrirex.reel.utils.SwagListener

class SwagConnection private constructor(
    swagListener: SwagListener? = null,
    authToken: String? = null,
    userId: String? = null,
    userName: String? = null,
    profilePic: String? = null
) {

    var swagListener: SwagListener?
        private set
    var authToken: String?
        private set
    var userId: String?
        private set
    var userName: String?
        private set
    var profilePic: String?
        private set

    /**
     * Copies the constructor parameters into properties whose setters are private, so the values
     * fixed at build time stay as built.
     */
    init {
        this.swagListener = swagListener
        this.authToken = authToken
        this.userId = userId
        this.userName = userName
        this.profilePic = profilePic
    }


    data class Builder(
        var swagListener: SwagListener? = null,
        var authToken: String? = null,
        var userId: String? = null,
        var userName: String? = null,
        var profilePic: String? = null
    ) {

        fun listener(swagListener: SwagListener) = apply { this.swagListener = swagListener }

        fun authToken(authToken: String) = apply { this.authToken = authToken }

        fun userId(userId: String) = apply { this.userId = userId }

        fun userName(userName: String) = apply { this.userName = userName }

        fun profilePic(profilePic: String) = apply { this.profilePic = profilePic }

        /**
         * The Builder is a data class with public vars, so values assigned directly to it, not
         * only through the setters, also reach the connection.
         */
        fun build() = SwagConnection(swagListener, authToken, userId, userName, profilePic)
    }

}
