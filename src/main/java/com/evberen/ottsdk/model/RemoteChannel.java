package com.evberen.ottsdk.model;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * remoteChannelId is a primitive int, so an absent value reads as 0 rather than null. A real id of
 * 0 cannot be told apart from a missing one.
 */
public class RemoteChannel {

    @a_2
    @c("channelName")
    private String channelName;
    @a_2
    @c("networkCode")
    private String networkCode;
    @a_2
    @c("networkId")
    private String networkId;
    @a_2
    @c("remoteChannelId")
    private int remoteChannelId;
    @a_2
    @c("targetPath")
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
