/*
 * One question record as Gson reads it from JSON. It holds the text and who posted it, the content
 * it belongs to, timing values, a status code and optional attachment details. Every field is a
 * boxed type, so a missing key leaves null and unboxing that null throws NullPointerException.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Questions {

    @SerializedName("attachmentPath")
    @Expose
    private String attachmentPath;

    /**
     * Long rather than Integer, so ids beyond the int range parse without overflow; the same holds
     * for id and userId below.
     */
    @SerializedName("contentId")
    @Expose
    private Long contentId;

    @SerializedName("contentType")
    @Expose
    private String contentType;

    /**
     * This class does not tie the flag to attachmentPath, so a true flag can come with a null
     * path.
     */
    @SerializedName("hasAttachment")
    @Expose
    private Boolean hasAttachment;

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * Stored as the raw Long values from the JSON with no conversion, so their unit is whatever
     * the sender uses.
     */
    @SerializedName("lastUpdatedTime")
    @Expose
    private Long lastUpdatedTime;

    @SerializedName("postedTime")
    @Expose
    private Long postedTime;

    @SerializedName("question")
    @Expose
    private String question;

    /**
     * Kept as the raw integer sent; nothing here maps it to named states.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("userId")
    @Expose
    private Long userId;

    @SerializedName("userName")
    @Expose
    private String userName;

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public Long getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public Boolean getHasAttachment() {
        return hasAttachment;
    }

    public Long getId() {
        return id;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public Long getPostedTime() {
        return postedTime;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAttachmentPath(String attachmentPath)
    {
        this.attachmentPath = attachmentPath;
    }
    public void setContentId(Long contentId)
    {
        this.contentId = contentId;
    }
    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }
    public void setHasAttachment(Boolean hasAttachment)
    {
        this.hasAttachment = hasAttachment;
    }
    public void setId(Long id)
    {
        this.id = id;
    }
    public void setLastUpdatedTime(Long lastUpdatedTime)
    {
        this.lastUpdatedTime = lastUpdatedTime;
    }
    public void setPostedTime(Long postedTime)
    {
        this.postedTime = postedTime;
    }
    public void setQuestion(String question)
    {
        this.question = question;
    }
    public void setStatus(Integer status)
    {
        this.status = status;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

}
