package com.ralrirex.reel.bottomSheet.commentModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Data class representing a comment item from the list of comments in the response.
 *
 * @property childCount Number of child comments.
 * @property comment The content of the comment.
 * @property dateCreated The date when the comment was created.
 * @property id The unique identifier of the comment.
 * @property lastUpdated The date of the last update on the comment.
 * @property parentId The identifier of the parent comment (if any).
 * @property profilePic URL of the user's profile picture.
 * @property reelId The unique identifier of the reel to which the comment belongs.
 * @property userId The unique identifier of the user who posted the comment.
 * @property userName The name of the user who posted the comment.
 * @property isVewMoreReplyVisible Flag indicating whether the view more reply option
 *                                 is visible for this comment.
 * @property totalChildCommentSize The total number of child comments for this comment.
 * @property childLevelComment List of comment items representing child comments
 *                             (if any).
 */
data class CommentItemData(
    @SerializedName("childCount") val childCount: Int,
    @SerializedName("comment") val comment: String,
    @SerializedName("dateCreated") val dateCreated: String,
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("parentId") val parentId: Any,
    @SerializedName("profilePic") val profilePic: String,
    @SerializedName("reelId") val reelId: String,
    @SerializedName("userId") val userId: Int,
    @SerializedName("userName") val userName: String,
    var isVewMoreReplyVisible: Boolean = false,
    var totalChildCommentSize: Int = 0,
    var childLevelComment: ArrayList<CommentItemData>? = null,
)
