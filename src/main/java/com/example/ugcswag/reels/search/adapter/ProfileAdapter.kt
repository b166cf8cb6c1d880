/*
 * Lists user profiles from search results. Each row binds a user name, a display name and a
 * circular avatar. Avatars are loaded through ImageHelper from a URL that
 * AppCommonMethod.getListPRImage builds from the item's profilePic. Tapping a row sends the
 * profile id and position to ProfileclickCallback. The item count is the list size, or zero when
 * the list is null.
 */
package com.example.ugcswag.reels.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemProfileBinding
import com.example.ugcswag.reels.search.callbacks.ProfileclickCallback
import com.example.ugcswag.reels.search.model.ItemsItem
import com.example.ugcswag.reels.search.utils.ImageHelper
import com.example.ugcswag.reels.utils.commonMethods.AppCommonMethod
import java.util.ArrayList

class ProfileAdapter(
  private var isProfileClick:Boolean,
  private var profileclickCallback: ProfileclickCallback,
  private val profileList: ArrayList<ItemsItem>?,
  private var allTabsClick:Boolean
):RecyclerView.Adapter<ProfileAdapter.NormalHolder>(){
    var context: Context? = null
    inner class NormalHolder(val circularItemBinding: ItemProfileBinding):RecyclerView.ViewHolder(circularItemBinding.root){
        /**
         * Reads the list by position on every bind rather than keeping the item in the holder.
         */
        fun setData(position: Int){
            // If the list, item or field is missing, the safe calls set null text, which leaves
            // the TextView empty.
            circularItemBinding.textView2.text=profileList?.get(position)?.userName
            circularItemBinding.textView.text=profileList?.get(position)?.displayName
            // The image is loaded only when a picture is present; otherwise a null load cancels the
            // recycled holder's earlier one and shows the placeholder.
            if(profileList?.get(position)?.profilePic != null){
                // profilePic is turned into a string and given, with the avatar view's context, to
                // getListPRImage; the URL it returns is loaded into the avatar.
                ImageHelper.getInstance(circularItemBinding.circleImageView.context).loadImageTo(circularItemBinding.circleImageView,AppCommonMethod.getListPRImage(profileList!![position]?.profilePic.toString(),circularItemBinding.circleImageView.context))
            }else{
                ImageHelper.getInstance(circularItemBinding.circleImageView.context).loadImageTo(circularItemBinding.circleImageView,null)
            }
            circularItemBinding.rootView.setOnClickListener {
                // The id goes through safe calls, so the callback receives null when the list or
                // item is missing at tap time.
                profileclickCallback.onItemClick(profileList?.get(position)?.id,position)
            }
        }
    }

    override fun getItemCount(): Int {
     return   if(allTabsClick!!){
            profileList?.size ?: 0

        }else{
            profileList?.size ?: 0
        }

    }

    override fun onBindViewHolder(holder: NormalHolder, position: Int) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        val binding: ItemProfileBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_profile,
                parent,
                false
            )
        // Overwritten with each new holder's parent context; null until the first holder exists.
        context = parent.context


        return NormalHolder(binding)
    }

}
