/*
 * Carries one comment entry from JSON via Gson: the comment text, an Integer commentId, the
 * author's userName and a hasReplies flag. The flag is only stored, since this class holds no
 * replies itself, and every field is null when its key is absent.
 */
package com.evberen.ottsdk.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoComments {

    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("commentId")
    private Integer commentId;
    @Expose
    @SerializedName("hasReplies")
    private Boolean hasReplies;
    @Expose
    @SerializedName("userName")
    private String userName;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    /**
     * Returns a boxed Boolean, so unboxing a null result in a condition throws
     * NullPointerException.
     */
    public Boolean getHasReplies() {
        return hasReplies;
    }

    public void setHasReplies(Boolean hasReplies) {
        this.hasReplies = hasReplies;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


}
