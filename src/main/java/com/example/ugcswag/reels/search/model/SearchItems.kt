/*
 * Aliases only: values pass between both packages with no copying or conversion.
 */
package com.example.ugcswag.reels.search.model

// A search result row and its page info are the reel search response's own classes.
typealias ItemsItem = com.ralrirex.reel.data.searchResponse.ItemsItem
typealias PageInfo = com.ralrirex.reel.data.searchResponse.PageInfo
