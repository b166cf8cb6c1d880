package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model that pairs one SearchCategoryData block with the lastDoc and lastSearchOrder strings
 * returned alongside it. It holds no logic of its own.
 */
public class SearchSortingData {

    @Expose
    @SerializedName("lastDoc")
    private String lastDoc;
    @Expose
    @SerializedName("lastSearchOrder")
    private String lastSearchOrder;
    /**
     * The explicit null matches the default value. searchResults is null whenever the JSON lacks
     * the key, so check it before calling into SearchCategoryData.
     */
    @Expose
    @SerializedName("searchResults")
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
