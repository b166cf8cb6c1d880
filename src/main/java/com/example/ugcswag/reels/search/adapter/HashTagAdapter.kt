/*
 * Lists hashtags from search results with data-bound rows. The item count is the size of
 * hashTagList, or zero when that list is null. A bound row shows the item's hashtag and, on tap,
 * passes the tag and its position to HashTagCallBack. The context field is set from the parent in
 * onCreateViewHolder, so it is null until the first row is created.
 */
package com.example.ugcswag.reels.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemHashtagBinding
import com.example.ugcswag.reels.search.callbacks.HashTagCallBack
import com.example.ugcswag.reels.search.model.ItemsItem

class HashTagAdapter(
  private var isHashTagClick:Boolean,
  private var hashTagCallBack: HashTagCallBack,
  private val hashTagList: ArrayList<ItemsItem>?,
  private var allTabsClick:Boolean
):RecyclerView.Adapter<HashTagAdapter.NormalHolder>(){
    var context: Context? = null
    inner class NormalHolder(val circularItemBinding: ItemHashtagBinding):RecyclerView.ViewHolder(circularItemBinding.root){
        fun setData(position: Int){
            // Only rows whose item has a hashtag get their text and listener set here. For the
            // others, the binding keeps whatever text and listener it already had.
            if(hashTagList?.get(position)?.hashtag != null) {
                circularItemBinding.textView2.text = hashTagList!![position]?.hashtag
               circularItemBinding.root.setOnClickListener {
                   // The list is read again when the tap happens; the hashtag was confirmed
                   // non-null when this listener was set.
                   hashTagCallBack.hashtagItemclick(hashTagList!![position]?.hashtag!!,position)
               }
            }

        }
    }

    override fun getItemCount(): Int {
     return   if(allTabsClick!!){
            hashTagList?.size ?: 0

        }else{
            hashTagList?.size ?: 0

        }

    }

    override fun onBindViewHolder(holder: NormalHolder, position: Int) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        val binding: ItemHashtagBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_hashtag,
                parent,
                false
            )
        // Overwritten with each new holder's parent context.
        context = parent.context


        return NormalHolder(binding)
    }

}
