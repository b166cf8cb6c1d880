/*
 * Binds a list of items to circular tiles that show each user's name and profile picture, and
 * reports taps to a CircleCallback. onCreateViewHolder inflates the tile, each holder attaches its
 * click handler once, and setData fills in the text and image for whatever position is being
 * bound.
 */
package com.example.ugcswag.reels.listing.listadapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.SubategorycircleBinding
import com.example.ugcswag.reels.listing.callback.CircleCallback
import com.example.ugcswag.reels.playListContentModel.ItemsItem
import com.example.ugcswag.reels.search.utils.ImageHelper
import com.example.ugcswag.reels.utils.commonMethods.AppCommonMethod

/**
 * The list is read on every bind and handed whole to the callback on a tap, so any change to it
 * must be followed by a notify call.
 */
class SubCategoryCircleGridAdapter(
    private val tutorialSubCategoryResponse: MutableList<ItemsItem>,


    private val listener: CircleCallback,
) : RecyclerView.Adapter<SubCategoryCircleGridAdapter.NormalHolder>() {
    private var mcontext: Context? = null

    override fun onBindViewHolder(holder: NormalHolder, position: Int) {
        holder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        val binding: SubategorycircleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.subategorycircle, parent, false
        )
        mcontext = parent.context

        return NormalHolder(binding)
    }

    override fun getItemCount(): Int {
        // The item count comes straight from the list size, so an empty list shows no tiles.
        return tutorialSubCategoryResponse.size
    }

    inner class NormalHolder(val circularItemBinding: SubategorycircleBinding) :
        RecyclerView.ViewHolder(circularItemBinding.root) {
            init {
                Log.d("OnItemClick","1")
                 // The handler is set once per holder, not on each bind; bindingAdapterPosition is
                 // read at tap time, so railItemClick gets the position of the item the holder
                 // shows now.
                 circularItemBinding.rippleView.setOnClickListener {
                     Log.d("OnItemClick","2")
                     listener.railItemClick(tutorialSubCategoryResponse,bindingAdapterPosition)
                 }

            }
        fun setData(position: Int) {

            circularItemBinding.tvTitle.visibility=View.VISIBLE
            circularItemBinding.tvTitle.text=tutorialSubCategoryResponse[position].userName.toString()

            // With no profile picture a null load cancels the recycled holder's earlier one and
            // shows the placeholder.
            if (tutorialSubCategoryResponse[position].profilePic!=null){
                circularItemBinding.itemImage.let {
                    // The stored picture value goes through AppCommonMethod.getListPRImage before
                    // loading, using the image view's context.
                    ImageHelper.getInstance(circularItemBinding.itemImage.context)
                        .loadImageTo(
                            it, AppCommonMethod.getListPRImage(
                                tutorialSubCategoryResponse[position].profilePic.toString(),
                                circularItemBinding.itemImage.context
                            )
                        )
                }
            }else{
                ImageHelper.getInstance(circularItemBinding.itemImage.context).loadImageTo(circularItemBinding.itemImage,null)
            }


        }

    }

}
