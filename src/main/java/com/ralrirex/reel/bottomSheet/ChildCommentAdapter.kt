/*
 * Binds reply rows for the nested list that AdapterBottomSheet builds, with the same name, text,
 * relative time and avatar fields as a top-level row. Avatar and name taps report the reply's
 * userId with "REDIRECT_PROFILE_FRAGMENT", the only type this adapter sends. The expand control
 * only hides itself and reports nothing.
 */
package com.ralrirex.reel.bottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reel.bottomSheet.commentModel.CommentItemData
import com.ralrirex.reel.databinding.ItemItemBottomSheetBinding
import com.ralrirex.reel.utils.TimeUtil
import com.ralrirex.reel.utils.setGlideImage
import com.ralrirex.reel.utils.setGone
import com.ralrirex.reel.utils.setVisible
import com.example.ugcswag.reels.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChildCommentAdapter(private val commentsModel: ArrayList<CommentItemData>?,
                          private val itemClickListener: SeeAllClickListener? = null) :
    RecyclerView.Adapter<ChildCommentAdapter.VhHolder>() {

    /**
     * Set by onCreateViewHolder before the holder it creates is bound, and read with !! for the
     * avatar load.
     */
    private var context: Context? = null

    class VhHolder(val binding: ItemItemBottomSheetBinding) : RecyclerView.ViewHolder(binding.root)

    /*
   Parses an ISO-8601 timestamp in GMT, null if it cannot be parsed
    */
    fun convertDateStringToGMT(dateString: String): Date? {
        try {
            // The offset in the string, such as Z or +05:30, fixes the instant; GMT applies only
            // when the formatter has no offset of its own.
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
            val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
            val date = dateFormat.parse(dateString)
            // A null parse and a thrown error both give 0, so any unreadable date reaches the time
            // label as 0.
            return date?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    override fun getItemCount(): Int {
        return commentsModel?.size ?: 0
    }

    override fun onBindViewHolder(holder: VhHolder, position: Int) {
        val commentsItem = commentsModel?.get(position)
        holder.binding.usernameProfile.text = commentsItem?.userName
        holder.binding.userDescription.text = commentsItem?.comment
        // The same two-step conversion as top-level rows: sub-second parts are dropped, so a time
        // at .750 seconds loses 750 ms, and a null Date's text "null" yields 0.
        val currentTime = convertDateStringToMilliseconds(
            convertDateStringToGMT(commentsItem!!.dateCreated).toString()
        )
        val timesity = TimeUtil.getTimeLabel(
            holder.binding.timerText.context,
            currentTime
        )
        holder.binding.timerText.text = timesity
        holder.binding.userProfile.setGlideImage(
            context!!, commentsItem.profilePic
        )
        holder.binding.userProfile.setOnClickListener {
            itemClickListener?.onSeeAllClickListener(commentsItem.userId,"REDIRECT_PROFILE_FRAGMENT")
        }
        holder.binding.usernameProfile.setOnClickListener {
            itemClickListener?.onSeeAllClickListener(commentsItem.userId,"REDIRECT_PROFILE_FRAGMENT")
        }

        // childCount is read from the reply itself, but no deeper reply list is built here, so the
        // controls below only change visibility.
        if(commentsItem.childCount > 0) {
            holder.binding.userExpandable.setVisible()
            holder.binding.expandableView.setVisible()
        }
        else {
            holder.binding.userExpandable.setGone()
            holder.binding.expandableView.setGone()
        }

        // Hides both views without a callback or model change, so the next bind of this holder
        // shows them again while childCount is above 0.
        holder.binding.userExpandable.setOnClickListener {
            holder.binding.userExpandable.setGone()
            holder.binding.expandableView.setGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhHolder {
        context = parent.context
        val binding: ItemItemBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_item_bottom_sheet,
            parent, false
        )
        return VhHolder(binding)
    }
}
