package com.evberen.ottsdk.model.user;

import com.microsoft.clarity.t7.a_2;
import com.microsoft.clarity.t7.c;

/**
 * The fields are nullable wrappers, so hasReplies may be null as well as true or false.
 */
public class VideoComments {

    @a_2
    @c("comment")
    private String comment;
    /**
     * commentId is an Integer. Compare ids with equals, not ==, because == checks object identity
     * outside the small cached range.
     */
    @a_2
    @c("commentId")
    private Integer commentId;
    @a_2
    @c("hasReplies")
    private Boolean hasReplies;
    @a_2
    @c("userName")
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
