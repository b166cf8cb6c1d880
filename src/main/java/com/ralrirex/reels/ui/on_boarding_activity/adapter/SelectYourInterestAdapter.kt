/*
 * Shows interest choices as selectable cards and keeps the chosen interest ids in a list, with at
 * most five selected at once. Each tap on a card toggles that id, redraws only that card, reports
 * the selected count together with a countdown value to the ItemClickListener, and stores the
 * count in KsPreferenceKeys. The host reads the final choice through getSelectedIdsList, which
 * returns the list itself.
 */
package com.ralrirex.reels.ui.on_boarding_activity.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrirex.reels.config.InterestListItem
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.interface_.ItemClickListener
import com.example.ugcswag.reels.view_utils.setGlideSwagPlaceholder
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible

/**
 * A caller-supplied selectedItemIdsList is changed in place by taps. Ids already in it show as
 * selected from the first bind.
 */
class SelectYourInterestAdapter
    (
    private val interestModelList: ArrayList<InterestListItem>?,
    private val selectedItemIdsList: ArrayList<Int> = ArrayList(),
    private val context: Context,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<SelectYourInterestAdapter.ViewHolder>() {
    // Starts at 3, drops by one for each selection and rises by one for each deselection, with no
    // clamping. Three picks give 0, and five picks give -2. It starts at 3 even when the list
    // already holds ids.
    private var counterDecreaseValue = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_interest, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        Log.d("selectedItemIdsList22", "interestList: ${interestModelList?.size}")
        // A null list gives 0 rows.
        return interestModelList?.size ?: 0
    }

    // Returns the live list, so later taps keep changing what the caller holds.
    fun getSelectedIdsList(): ArrayList<Int> {
        Log.d("selectedItemIdsList", "interestList: $selectedItemIdsList")
        return selectedItemIdsList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val interestModel = interestModelList?.get(position)
        holder.bind(interestModel)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val idTVCourse = itemView.findViewById<TextView>(R.id.idTVCourse)
        val idIVcourseIV = itemView.findViewById<ImageView>(R.id.idIVcourseIV)
        val parentLayout = itemView.findViewById<LinearLayout>(R.id.parentLayout)
        val cardView = itemView.findViewById<ConstraintLayout>(R.id.cardView)
        val checkboxImageView = itemView.findViewById<ImageView>(R.id.checkboxImageView)

        /**
         * The listener is attached once per holder. It looks up the item by bindingAdapterPosition
         * at click time, so a recycled holder acts on the item it currently shows.
         */
        init {
            parentLayout.setOnClickListener {
                val interestModelList = interestModelList?.get(bindingAdapterPosition)
                interestModelList?.let {
                    handleItemClick(it)
                }
            }
        }

        /**
         * A tap on a selected id removes it. A tap on an unselected id adds it only while fewer
         * than five are selected. A sixth pick changes neither the list nor the counter, but the
         * redraw, callback and preference write still run.
         */
        private fun handleItemClick(interestModel: InterestListItem) {
            if (selectedItemIdsList.contains(interestModel.id)) {
                // On an ArrayList<Int>, Kotlin's remove deletes the element equal to the id, not
                // the entry at that index.
                selectedItemIdsList.remove(interestModel.id)
                counterDecreaseValue++
            } else {
                if (selectedItemIdsList.size < 5) {
                    selectedItemIdsList.add(interestModel.id)
                    counterDecreaseValue--
                }
            }

            updateUI(interestModel)

            // For example, with two ids selected from the start of 3, the listener receives (2,
            // 1).
            itemClickListener.onItemCompleteSelectListener(
                selectedItemIdsList.size,
                counterDecreaseValue
            )

            KsPreferenceKeys.getInstance().setSeletedItemDefalut(selectedItemIdsList.size)
        }

        /**
         * A null model makes contains(null) false, so such a card shows as unselected.
         */
        private fun updateUI(interestModel: InterestListItem?) {
            if (selectedItemIdsList.contains(interestModel?.id)) {
                // If the interest model is selected, use the selected card background
                cardView.background = ContextCompat.getDrawable(context, R.drawable.swag_selected_card_background)


                checkboxImageView.setVisible()

            } else {

                // If the interest model is not selected, use the unselected card background
                cardView.background = ContextCompat.getDrawable(context, R.drawable.swag_unselected_card_background)
                checkboxImageView.setGone()

            }
        }

        /**
         * Sets the text, the image and the selection look on every bind, because a recycled holder
         * may still show the previous item's selected state.
         */
        fun bind(interest: InterestListItem?) {

            // Set data to views
            idTVCourse.text = interest?.interest
            idIVcourseIV.setGlideSwagPlaceholder(context, interest?.interestUrl)

            // Update UI based on selection
            updateUI(interest)
        }
    }
}
