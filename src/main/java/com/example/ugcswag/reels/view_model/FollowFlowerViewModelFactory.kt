/*
 * Supplies ViewModelProvider with a FollowFlowerViewModel built on the given repository, ignoring
 * modelClass, so it suits only that view model type.
 */
package com.example.ugcswag.reels.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrirex.reels.repository.FollowFlowerRepository

class FollowFlowerViewModelFactory(
    private val repository: FollowFlowerRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FollowFlowerViewModel(repository) as T
    }
}
