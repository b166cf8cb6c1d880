/*
 * Hosts a vertical RecyclerView of three fixed time ranges and acts as the MyInsightAdapter's
 * click listener. The rows are built in onViewCreated, after the layout from onCreateView exists,
 * and are passed to the adapter together with this fragment. A tap comes back through
 * onClickChanged. That method forwards the value to the dateItemListener of the host activity,
 * checking InsightsPostActivity, InsightsActivity and LeaderboardActivity in that order.
 */
package com.example.ugcswag.reels.douvideo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.douvideo.watermark.InsightModel
import com.example.ugcswag.reels.ui.leaderboard.LeaderboardActivity

class MyInsightFragment : Fragment(), MyInsightAdapter.OnDaysClickListener {
    private var param1: String? = null
    private var param2: String? = null
    private  var insightsItem: ArrayList<InsightModel>  = ArrayList()

    private fun getData(): List<String> {
        return listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5")
    }

    override fun onClickChanged(days: Int) {
        // The host is matched by its concrete type because each activity declares its own
        // dateItemListener, and no shared interface is used here.
        when(activity){
            is InsightsPostActivity -> (activity as InsightsPostActivity).dateItemListener( days);
            is InsightsActivity -> (activity as InsightsActivity).dateItemListener( days);
            is LeaderboardActivity -> (activity as LeaderboardActivity).dateItemListener( days);
            else -> (activity as InsightsActivity).dateItemListener( days);
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional, and without a bundle both params stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_insight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each entry pairs a number with its label, and the adapter shows the label and reports
        // the model's tab.
        insightsItem.add(InsightModel(7, "Last 7 Days"))
        insightsItem.add(InsightModel(15, "Last 15 Days"))
        insightsItem.add(InsightModel(30, "Last 30 Days"))

        Log.e("insightsItem", "onViewCreated: ${insightsItem.size}" )
        // Find RecyclerView by its ID
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

        // Set LayoutManager
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Create adapter and set it to RecyclerView
        recyclerView.adapter = MyInsightAdapter(insightsItem, this )
    }
}
