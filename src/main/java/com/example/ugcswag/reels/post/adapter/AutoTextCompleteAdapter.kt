/*
 * Supplies hashtag suggestions to an auto-complete text field. Each row shows an item's hashtag,
 * and the filter keeps items whose hashtag contains the typed text, ignoring case. Filtering reads
 * from tempItems, a copy made at construction, and collects matches into the shared suggestions
 * list, which is cleared and refilled on every non-null query. When a suggestion is picked, the
 * field receives its bare hashtag string.
 */
package com.example.ugcswag.reels.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.networking.response.HashTagReelsItem
import java.util.ArrayList
import java.util.Locale

open class AutoTextCompleteAdapter: ArrayAdapter<HashTagReelsItem> {
    private val context: Context
    private  val resource: Int
    val items: List<HashTagReelsItem?>
    var tempItems: ArrayList<HashTagReelsItem?>
    var suggestions: MutableList<HashTagReelsItem?>
    constructor(context: Context, resouceId: Int, textViewResourceId: Int, items: List<HashTagReelsItem> )
            : super(context, resouceId, textViewResourceId, items) {
        this.context = context
        this.resource = resouceId
        this.items = items
        // A separate ArrayList copy, so the filter's source does not share storage with the list
        // handed to the adapter.
        tempItems = ArrayList(items)
        // The same list object is reused on every pass, so FilterResults.values always refers to
        // it.
        suggestions = ArrayList()
    }

    /**
     * Returns the one nameFilter instance, so every query shares it and its suggestions list.
     */
    override fun getFilter(): Filter {
        return nameFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Inflates only when the widget passes no recycled row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_complete_text_layout, parent, false)
        }
        // Rows read from items, the constructor list, by position.
        val hashTageData: HashTagReelsItem? = items[position]
        if (hashTageData != null){
            var hashTagTitle=convertView?.findViewById<TextView>(R.id.hashTagTitle) as TextView
            hashTagTitle.text= hashTageData.hashtag
        }

        return convertView!!
    }
    private var nameFilter: Filter = object:Filter() {
        // Called when the user picks an entry: an item whose hashtag is "travel" inserts "travel",
        // without a '#'.
        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as HashTagReelsItem).hashtag
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return if (constraint != null) {
                suggestions!!.clear()
                    for (hashTagReelsItem in tempItems) {
                        // Both sides are lowercased with the default locale, so typing "Fun"
                        // matches "funny" and "weekendFUN". A null item or hashtag yields null,
                        // not true, and is skipped.
                        if (hashTagReelsItem?.hashtag?.lowercase(Locale.getDefault())
                                ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true) {
                            suggestions!!.add(hashTagReelsItem)
                        }
                    }
                val filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions!!.size
                filterResults
            } else {
                // A null constraint gives empty results with a count of 0.
                FilterResults()
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Filtered suggestions are not pushed back into the adapter.
            }
        }
}
