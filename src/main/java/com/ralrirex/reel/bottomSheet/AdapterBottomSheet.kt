/*
 * Binds top-level comments into rows of a RecyclerView and nests each row's replies in a second
 * list run by ChildCommentAdapter. A full bind fills name, text, relative time and avatar, and
 * wires taps that report to SeeAllClickListener with a type string: profile taps pass the userId,
 * reply controls pass the row position. updateInnerChildRV appends loaded replies and triggers the
 * payload bind, which rebuilds only the reply list and its load-more control.
 */
package com.ralrirex.reel.bottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.bottomSheet.commentModel.CommentItemData
import com.ralrirex.reel.databinding.ItemBottomSheetBinding
import com.ralrirex.reel.utils.TimeUtil
import com.ralrirex.reel.utils.setGlideImage
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.example.ugcswag.reels.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdapterBottomSheet(private val commentsModel: ArrayList<CommentItemData>?, private val itemClickListener: SeeAllClickListener? = null) :
    RecyclerView.Adapter<AdapterBottomSheet.ViewHolder>() {

    /**
     * Set by onCreateViewHolder, which RecyclerView runs before the first bind, and read with !!
     * for the avatar load.
     */
    private var context: Context? = null
    /**
     * Holds only the adapter built by the latest "SHOW_CHILD_COMMENTS" payload bind; each such
     * bind replaces it, whatever row it belongs to.
     */
    private var childCommentAdapter: ChildCommentAdapter? = null

    /*
  Parses an ISO-8601 timestamp in GMT, null if it cannot be parsed
   */
    fun convertDateStringToGMT(dateString: String): Date? {
        try {
            // The XXX field reads an offset such as Z or +05:30 from the string, so that offset
            // fixes the instant and GMT is only the formatter's default.
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            originalFormat.timeZone = TimeZone.getTimeZone("GMT")
            return originalFormat.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /*
   Parses a Date.toString() style string into epoch milliseconds, 0 on failure
    */
    fun convertDateStringToMilliseconds(dateString: String): Long {
        try {
            val dateFormat =
                SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
            val date = dateFormat.parse(dateString.toString())
            return date?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    override fun getItemCount(): Int {
        return commentsModel?.size ?: 0
    }

    class ViewHolder(val binding: ItemBottomSheetBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    fun updateInnerChildRV(list: List<CommentItemData>?, position: Int) {
        if (list != null) {
            // Replies are appended to the parent comment's own list; the row at position is then
            // bound again, which rebuilds its child list and its load-more control.
            commentsModel?.get(position)?.childLevelComment?.addAll(list)
            notifyItemChanged(position, "SHOW_CHILD_COMMENTS")
        }
    }

    fun updateListItems(list: List<CommentItemData>?) {
        // The add is skipped if commentsModel is null; otherwise a null list throws at list!!. No
        // notify call is made here.
        commentsModel?.addAll(list!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: ItemBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_bottom_sheet,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commentsItem = commentsModel?.get(position)
        holder.binding.usernameProfile.text = commentsItem?.userName
        holder.binding.userDescription.text = commentsItem?.comment
        // The creation time goes through two steps: ISO text to Date, then that Date's toString()
        // text back to milliseconds. Sub-second parts are lost, so a time at .750 seconds comes
        // back 750 ms earlier. An unparsable dateCreated gives a null Date, whose text "null"
        // fails the second parse and yields 0.
        val currentTime = convertDateStringToMilliseconds(
            convertDateStringToGMT(commentsItem!!.dateCreated).toString()
        )
        val timesity = TimeUtil.getTimeLabel(
            holder.binding.timerText.context,
            currentTime
        )
        holder.binding.timerText.text = timesity
        holder.binding.userProfile.setGlideImage(
            context!!, commentsItem.profilePic,
        )
        holder.binding.userProfile.setOnClickListener {
            itemClickListener?.onSeeAllClickListener(
                commentsItem.userId,
                "REDIRECT_PROFILE_FRAGMENT"
            )
        }
        holder.binding.usernameProfile.setOnClickListener {
            itemClickListener?.onSeeAllClickListener(
                commentsItem.userId,
                "REDIRECT_PROFILE_FRAGMENT"

            )
        }

        // childCount comes from the model, not from loaded replies, so the control shows before
        // any reply is fetched.
        if (commentsItem.childCount > 0) {
            holder.binding.viewMoreReplyText.setVisible()
            holder.binding.expandableView.setVisible()
        } else {
            holder.binding.viewMoreReplyText.setGone()
            holder.binding.expandableView.setGone()
        }

        holder.binding.viewMoreReplyText.setOnClickListener {
            // The flag on the model makes a later full bind of this row show the reply list in
            // place of this control.
            commentsItem.isVewMoreReplyVisible = true
            itemClickListener?.onSeeAllClickListener(position, "SHOW_CHILD_COMMENTS")
        }

        holder.binding.replyText.setOnClickListener {
            commentsItem.isVewMoreReplyVisible = true
            itemClickListener?.onSeeAllClickListener(position, "REPLY_UI")
        }

        if (commentsItem.isVewMoreReplyVisible) {
            showInnerRecyclerView(holder)
        }

        // The control hides at once; the payload bind that follows shows it again only while
        // loaded replies are fewer than totalChildCommentSize.
        holder.binding.childViewMoreReplyText.setOnClickListener {
            holder.binding.childExpandableView.setGone()
            holder.binding.childViewMoreReplyText.setGone()
            itemClickListener?.onSeeAllClickListener(position, "LOAD_MORE_CHILD_COMMENTS")
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Wraps the outer listener for reply rows and forwards only profile taps; any other type
        // is dropped.
        val listener = object : SeeAllClickListener{
            override fun onSeeAllClickListener(integer: Int?, type: String) {
                if(type == "REDIRECT_PROFILE_FRAGMENT") {
                    itemClickListener?.onSeeAllClickListener(integer,"REDIRECT_PROFILE_FRAGMENT")
                }
            }
        }
        if(payloads.isNotEmpty()) {
            for (item in payloads) {
                // Other payloads are ignored, and views set by the full bind keep their state.
                if ("SHOW_CHILD_COMMENTS" == item) {
                    val listItems = commentsModel?.get(position)?.childLevelComment
                    childCommentAdapter = ChildCommentAdapter(listItems,listener)
                    holder.binding.itemItemRv.adapter = childCommentAdapter

                    // Example: with 10 replies loaded and totalChildCommentSize 25, 10 < 25 shows
                    // load-more; at 25 of 25 it hides. A null total throws here.
                    if (childCommentAdapter?.itemCount!! < commentsModel?.get(position)?.totalChildCommentSize!!) {
                        holder.binding.childExpandableView.setVisible()
                        holder.binding.childViewMoreReplyText.setVisible()
                    } else {
                        holder.binding.childExpandableView.setGone()
                        holder.binding.childViewMoreReplyText.setGone()
                    }
                    showInnerRecyclerView(holder)
                }
            }
        } else {
            // An empty payload list falls through super to the two-argument full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Swaps the control for the nested list without setting the list's adapter; only the payload
     * bind sets it.
     */
    private fun showInnerRecyclerView(holder: ViewHolder) {
            holder.binding.viewMoreReplyText.setGone()
            holder.binding.expandableView.setGone()
            holder.binding.itemItemRv.setVisible()
    }
}
