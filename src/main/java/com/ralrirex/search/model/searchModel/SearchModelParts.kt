/*
 * Aliases only: Thumbnail and Poster both name the same Images type, so a value of one passes as
 * the other.
 */
package com.ralrirex.search.model.searchModel

/** A search page's paging and image parts have the v1_0 search models' form. */
typealias PageInfo = com.ralrirex.search.model.v1_0.PageInfo

typealias Thumbnail = com.ralrirex.search.model.v1_0.Images

typealias Poster = com.ralrirex.search.model.v1_0.Images

/** A subtitle track of a search result; nothing reads its fields. */
class TextTrack
