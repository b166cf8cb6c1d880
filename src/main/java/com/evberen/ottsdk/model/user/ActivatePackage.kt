package com.evberen.ottsdk.model.user

import com.microsoft.clarity.t7.c

/**
 * JSON-mapped package offer; field names follow the serialized keys, subTitle4 sits before
 * subTitle3.
 */
data class ActivatePackage(
    @c("buttonText") val buttonText: String,
    @c("networks") val networks: List<Int>,
    @c("subTitle1") val subTitle1: String,
    @c("subTitle2") val subTitle2: String,
    @c("subTitle4") val subTitle4: String,
    @c("subTitle3") val subTitle3: String,
    @c("title") val title: String
)
