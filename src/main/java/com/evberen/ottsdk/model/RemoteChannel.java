/*
 * Describes one channel entry from a remote-channel list. Gson parses it, and it serves as the
 * element type of RemoteChannelResponse.data.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteChannel {

    @Expose
    @SerializedName("channelName")
    private String channelName;
    @Expose
    @SerializedName("networkCode")
    private String networkCode;
    /**
     * networkId is held as a String even though its name marks it as an id, and no numeric parsing
     * happens here.
     */
    @Expose
    @SerializedName("networkId")
    private String networkId;
    /**
     * remoteChannelId is a primitive int, unlike the boxed numbers in the neighbouring models.
     * When the JSON key is missing or null, the field stays 0 and cannot be told apart from a real
     * id of 0.
     */
    @Expose
    @SerializedName("remoteChannelId")
    private int remoteChannelId;
    @Expose
    @SerializedName("targetPath")
    private String targetPath;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getNetworkCode() {
        return networkCode;
    }

    public void setNetworkCode(String networkCode) {
        this.networkCode = networkCode;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public int getRemoteChannelId() {
        return remoteChannelId;
    }

    public void setRemoteChannelId(int remoteChannelId) {
        this.remoteChannelId = remoteChannelId;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }
}
