/*
 * Gives Gson the List<RecentSearchesModel> type for reading back the stored recent-search list.
 */
package search.ui

import com.ralrirex.search.model.RecentSearchesModel
import com.google.gson.reflect.TypeToken

internal class RecentSearchLoadTypeToken : TypeToken<List<RecentSearchesModel>>()
