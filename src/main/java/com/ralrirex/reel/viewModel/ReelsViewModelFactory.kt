/*
 * Gives ViewModelProvider a ReelsViewModel built on the one repository the factory holds; asking
 * for any other class fails only when the result is used as that class.
 */
package com.ralrirex.reel.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralrirex.reel.networking.ReelsRepository

/** Builds ReelsViewModel over the given repository, whatever class is asked for. */
class ReelsViewModelFactory(private val repository: ReelsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReelsViewModel(repository) as T
}
