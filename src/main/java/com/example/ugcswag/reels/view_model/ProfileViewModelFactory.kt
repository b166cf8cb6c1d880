/*
 * Gives ViewModelProvider a ProfileViewModel built on the passed Repository; modelClass is
 * ignored, and the unchecked cast assumes a ProfileViewModel was requested.
 */
package com.example.ugcswag.reels.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.example.ugcswag.reels.repository.Repository

class ProfileViewModelFactory(private val repository: Repository) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileViewModel(repository) as T
    }
}
