/*
 * Carries the language-picking rules from the server: whether a choice is forced, whether several
 * may be picked, and the lower and upper counts. The class stores the values as sent and does not
 * compare the minimum with the maximum.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LangSelectionAttributes {

    /**
     * All four fields are boxed types, so an absent key gives null, not false or 0. Unboxing such
     * a getter result into a boolean or int throws NullPointerException.
     */
    @SerializedName("forceSelection")
    @Expose
    private Boolean forceSelection;
    @SerializedName("isMultiSelectable")
    @Expose
    private Boolean isMultiSelectable;
    @SerializedName("maxSelectable")
    @Expose
    private Integer maxSelectable;
    @SerializedName("minSelectable")
    @Expose
    private Integer minSelectable;

    public Boolean getForceSelection() {
        return forceSelection;
    }

    public void setForceSelection(Boolean forceSelection) {
        this.forceSelection = forceSelection;
    }

    public Boolean getIsMultiSelectable() {
        return isMultiSelectable;
    }

    public void setIsMultiSelectable(Boolean isMultiSelectable) {
        this.isMultiSelectable = isMultiSelectable;
    }

    public Integer getMaxSelectable() {
        return maxSelectable;
    }

    public void setMaxSelectable(Integer maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    public Integer getMinSelectable() {
        return minSelectable;
    }

    public void setMinSelectable(Integer minSelectable) {
        this.minSelectable = minSelectable;
    }
}
