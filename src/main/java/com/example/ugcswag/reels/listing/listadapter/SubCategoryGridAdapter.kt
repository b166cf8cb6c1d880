/*
 * Binds items to portrait tiles that show a thumbnail and a shortened view count, and reports taps
 * to a CircleCallback. likeCountFormat turns the raw count into text such as 1.5k. Each bind sets
 * that text, hides the description, loads the thumbnail when one exists and replaces the tap
 * handler.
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
import com.example.ugcswag.reels.databinding.PotraitItemBinding
import com.example.ugcswag.reels.listing.callback.CircleCallback
import com.example.ugcswag.reels.playListContentModel.ItemsItem
import com.example.ugcswag.reels.search.utils.ImageHelper
import com.example.ugcswag.reels.utils.commonMethods.AppCommonMethod
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

class SubCategoryGridAdapter(
    private val tutorialSubCategoryResponse: MutableList<ItemsItem>, private val listener: CircleCallback,
) : RecyclerView.Adapter<SubCategoryGridAdapter.NormalHolder>() {
    private var mcontext: Context? = null

    /**
     * Finds the exponent with floor(log10) and picks one suffix for each group of three digits.
     * For example, "1500" gives exponent 3 and base 1, so it shows as 1.5k, while "999" has
     * exponent 2 and is printed whole as 999. The input must parse as a Long, or toLong throws.
     */
    fun likeCountFormat(number: String): String {
        val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        val numValue = number.toLong()
        val value =
            floor(log10(numValue.toDouble())).toInt()
        val base = value / 3
        return if (value >= 3 && base < suffixes.size) {
            DecimalFormat("#0.0").format(
                numValue / 10.0.pow((base * 3).toDouble())
            ) + suffixes[base]
        } else {
            DecimalFormat("#,##0").format(numValue)
        }
    }

    override fun onBindViewHolder(holder: NormalHolder, position: Int) {
        holder.setData(position)
        holder.adapterPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        val binding: PotraitItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.potrait_item, parent, false)
        mcontext = parent.context
        return NormalHolder(binding)
    }

    override fun getItemCount(): Int {
        return tutorialSubCategoryResponse.size
    }

    inner class NormalHolder(val circularItemBinding: PotraitItemBinding) :
        RecyclerView.ViewHolder(circularItemBinding.root) {
        fun setData(position: Int) {

            // title is nullable in this binding, so the count is shown only where the layout has
            // that view.
            circularItemBinding.title?.visibility=View.VISIBLE
            circularItemBinding.title?.text=likeCountFormat(tutorialSubCategoryResponse[position].viewCount.toString())
            circularItemBinding.tvDescription.visibility=View.GONE
            if (tutorialSubCategoryResponse[position].thumbnailUrl!=null){
                circularItemBinding.itemImage.let {
                    ImageHelper.getInstance(circularItemBinding.itemImage.context)
                        .loadImageTo(
                            it, AppCommonMethod.getListPRImage(
                                tutorialSubCategoryResponse[position].thumbnailUrl.toString(),
                                circularItemBinding.itemImage.context
                            )
                        )
                }
            }

            Log.d("OnItemClick","1")
            // The listener is replaced on each bind, and bindingAdapterPosition is read at tap
            // time, so railItemLandScapeClick gets the holder's current position along with the
            // whole list.
            circularItemBinding.rippleView.setOnClickListener {
                Log.d("OnItemClick","2")
             listener.railItemLandScapeClick(tutorialSubCategoryResponse,bindingAdapterPosition)
            }
        }

    }
}
