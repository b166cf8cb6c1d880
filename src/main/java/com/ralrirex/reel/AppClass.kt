/*
 * Keeps its own instance in a companion field once onCreate runs, so other code can reach it
 * statically.
 */
package com.ralrirex.reel

open class AppClass : BaseApp() {
    companion object {
        /**
         * Being lateinit, reading this before onCreate assigns it throws an exception.
         */
        lateinit var appClass: AppClass
    }

    override fun onCreate() {
        super.onCreate()
        appClass = this
    }
}
