package com.ralrirex.search.model

import com.google.gson.annotations.SerializedName

/** One recent search, kept as JSON in AppPreference's recent search list. */
data class RecentSearchesModel(@SerializedName("keyword") val keyword: String)
