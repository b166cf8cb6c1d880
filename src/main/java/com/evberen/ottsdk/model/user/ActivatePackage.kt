/*
 * Gson-mapped model holding a button text, a title and four subtitle strings, plus integer network
 * ids. Each field binds by its annotated JSON key, so the order in which the fields are declared
 * does not matter.
 */
package com.evberen.ottsdk.model.user

import com.google.gson.annotations.SerializedName

data class ActivatePackage(
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("networks") val networks: List<Int>,
    @SerializedName("subTitle1") val subTitle1: String,
    @SerializedName("subTitle2") val subTitle2: String,
    @SerializedName("subTitle4") val subTitle4: String,
    @SerializedName("subTitle3") val subTitle3: String,
    @SerializedName("title") val title: String
)
