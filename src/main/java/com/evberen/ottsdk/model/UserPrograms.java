/*
 * Binds a JSON object whose data array groups program entries by channel: UserPrograms holds
 * UserPrefData items, each pairing a channelId with a list of UserEpgProgram, and each program
 * carries an id and an info object bound to Info.
 */
package com.evberen.ottsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPrograms {

  /**
   * Stays null when the data key is absent, so callers must check before iterating.
   */
  @Expose
  @SerializedName("data")
  private List<UserPrefData> data = null;

  public List<UserPrefData> getData() {
    return data;
  }

  public void setData(List<UserPrefData> data) {
    this.data = data;
  }

  public class UserPrefData {
    @Expose
    @SerializedName("channelId")
    private Integer channelId;

    /**
     * Like data, this list stays null when programs is missing for a channel.
     */
    @Expose
    @SerializedName("programs")
    private List<UserEpgProgram> programs = null;

    public Integer getChannelId() {
      return channelId;
    }

    public void setChannelId(Integer channelId) {
      this.channelId = channelId;
    }

    public List<UserEpgProgram> getPrograms() {
      return programs;
    }

    public void setPrograms(List<UserEpgProgram> programs) {
      this.programs = programs;
    }

  }

  public class UserEpgProgram {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("info")
    private Info info;

    public Integer getId() {
      return id;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public Info getInfo() {
      return info;
    }

    public void setInfo(Info info) {
      this.info = info;
    }

  }

  public class Info {


  }
}
