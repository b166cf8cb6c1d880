/*
 * Captures the List<RecentSearchesModel> type so Gson can rebuild stored recent searches.
 */
package search.ui

import com.ralrirex.search.model.RecentSearchesModel
import com.google.gson.reflect.TypeToken

internal class RecentSearchAddTypeToken : TypeToken<List<RecentSearchesModel>>()
