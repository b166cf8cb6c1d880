/*
 * Empty open ViewModel subclass for the app's view models to extend.
 */
package com.ralrirex.reel.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
