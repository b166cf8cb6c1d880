/*
 * Carries one status bucket from a reporter videos response: a status id, its name and a count,
 * each filled by Gson from the key named in @SerializedName. For example, {"statusId":2,"count":5}
 * yields statusName null, since nothing fills a key that is absent.
 */
package com.evberen.ottsdk.model.reporter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReporterVideosStatus {
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("statusId")
    @Expose
    private Integer statusId;
    @SerializedName("statusName")
    @Expose
    private String statusName;

    public Integer getCount() {
        return this.count;
    }

    public Integer getStatusId() {
        return this.statusId;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
