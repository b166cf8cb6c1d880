/*
 * Aliases, not wrappers: search code gets the rail classes themselves under these names.
 */
package com.ralrirex.search.model.searchingModel

/** The search screens' rails and their items are the ugc rails' own classes. */
typealias RailCommonData = com.example.ugcswag.reels.beanModelV3.RailCommonData

typealias RalrirexVideoItemBean = com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean
