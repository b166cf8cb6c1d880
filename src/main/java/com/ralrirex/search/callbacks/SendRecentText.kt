/*
 * Single-method callback that hands a text value to its implementer.
 */
package com.ralrirex.search.callbacks

interface SendRecentText {
    fun gotTextHere(text:String)
}
