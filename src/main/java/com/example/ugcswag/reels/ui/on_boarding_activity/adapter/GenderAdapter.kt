/*
 * Single-choice list: each row shows one gender, bold and on the selected background when it
 * equals genderType. A tap makes that row the choice.
 */
package com.example.ugcswag.reels.ui.on_boarding_activity.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ItemGenderListLayoutBinding

/**
 * The gender choices of the profile forms; genderType is the chosen one (the saved gender at
 * first, matched without regard to case).
 */
class GenderAdapter(
    private val context: Context,
    private val genderList: ArrayList<String>,
    selectedGender: String?
) : RecyclerView.Adapter<GenderAdapter.ViewHolder>() {

    /**
     * Stored in the list's own spelling. A saved "male" with the list ["Male", "Female"] gives
     * "Male". A null or unmatched value gives an empty string, so no row starts bold.
     */
    var genderType: String = genderList.firstOrNull { it.equals(selectedGender, true) } ?: ""

    inner class ViewHolder(val binding: ItemGenderListLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGenderListLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gender = genderList[position]
        holder.binding.genderTextView.text = gender
        holder.binding.genderTextView.setTypeface(null, if (gender == genderType) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.root.setBackgroundResource(if (gender == genderType) R.drawable.genre_selected else R.drawable.grey_color_background)
        holder.binding.root.setOnClickListener {
            genderType = gender
            // Redraws all rows so the previous choice loses its bold text and background.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = genderList.size
}
