package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * searchResults starts as null. lastDoc and lastSearchOrder are held only as opaque strings.
 */
public class SearchSortingData {

    @a_2
    @c("lastDoc")
    private String lastDoc;
    @a_2
    @c("lastSearchOrder")
    private String lastSearchOrder;
    @a_2
    @c("searchResults")
    private SearchCategoryData searchResults = null;

    public String getLastDoc() {
        return lastDoc;
    }

    public void setLastDoc(String lastDoc) {
        this.lastDoc = lastDoc;
    }

    public String getLastSearchOrder() {
        return lastSearchOrder;
    }

    public void setLastSearchOrder(String lastSearchOrder) {
        this.lastSearchOrder = lastSearchOrder;
    }

    public SearchCategoryData getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(SearchCategoryData searchResults) {
        this.searchResults = searchResults;
    }
}
