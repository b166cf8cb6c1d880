/*
 * Shows interest choices from a stored configuration as tags in flowing rows and lets the user
 * pick one. onCreate builds the profile view model and then calls setObserver. setObserver parses
 * the saved JSON into interestListForAnalytics, which the inner adapter reads for its item count
 * and labels. Tapping an unselected tag stores its text in isSelectedItemValue, repaints the old
 * and new selection, and enables the save button. When the view model's update-interest data
 * emits, the activity finishes.
 */
package com.example.ugcswag.reels.demoCamera

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralrirex.reels.config.ConfigModel
import com.ralrirex.reels.config.InterestListItem
import com.ralrirex.reels.networking.ApiInterface
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.networking.RetrofitUtil
import com.example.ugcswag.reels.networking.response.FetchUserProfileResponse
import com.example.ugcswag.reels.preferences.PreferenceProvider
import com.example.ugcswag.reels.repository.Repository
import com.example.ugcswag.reels.utils.Logger
import com.example.ugcswag.reels.view_model.ProfileViewModel
import com.example.ugcswag.reels.view_model.ProfileViewModelFactory
import com.google.gson.Gson
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

class ContentPrefenceActivity : AppCompatActivity() {
    private lateinit var viewModel: ProfileViewModel
    /**
     * Filled from the HASH_TAG_DESCRIPTION intent extra in onCreate and logged there.
     */
    private var descriptionTextItem: String? =null
    private lateinit var factory: ProfileViewModelFactory
    /**
     * Interest text of the last tapped tag; null until the first tap.
     */
    private var isSelectedItemValue: String? = null
    /**
     * Monitor the tag tap handler synchronizes on before calling notify.
     */
    private val lockObject = Any()
    /**
     * Index of the highlighted tag; -1 means nothing is selected yet.
     */
    private var selectedPosition = -1
    private var counterDecrease = 3
    /**
     * Key that saveSelectedItem writes under in the default shared preferences.
     */
    private val preferenceKey = "selectedItem"
    var preferenceProvider: PreferenceProvider? = null
    private var categoryAdapter : CategoryAdapter? = null
    private var isButtonClicked = false
    /**
     * Stays null when the stored config has no interest list, which makes the adapter report zero
     * items.
     */
    private var interestListForAnalytics: ArrayList<InterestListItem>? = null
    private var savebtn: Button?=null
    /**
     * Turns the save button on and switches its text color and background to the active look;
     * onCreate leaves it disabled until a tag is picked.
     */
    private  fun enableSaveButton(){

        savebtn?.isEnabled = true
        savebtn?.setTextColor(this.getColor(R.color.white))
        savebtn?.background  =  ContextCompat.getDrawable(
            this,
            R.drawable.button_rounded_shape_background_swag
        )
        savebtn?.isEnabled= true;
    }
    private fun setObserver(model: ProfileViewModel) {

        val response = KsPreferenceKeys.getInstance().getString("DMS_Response", "")
        // Parses the configuration JSON saved under the DMS_Response key.
        val dmsResponse: ConfigModel = Gson().fromJson(response, ConfigModel::class.java)

        Log.d("", "connectionObserver: ${dmsResponse.data?.interestList}")
        val interestList = dmsResponse.data?.interestList

        interestList?.let {
            Logger.e("intrestList", interestList.toString())
            // Kept for the adapter, which reads both size and labels from this list.
            interestListForAnalytics = interestList as ArrayList<InterestListItem>

        }

        // The emitted value is ignored, so any emission, null included, closes the screen.
        val updateResponseObserver : Observer<FetchUserProfileResponse?> = Observer { newData ->
            run {

                finish()
            }
        }

        // Bound to this activity's lifecycle, so updates arrive only while it is active and the
        // observer is dropped on destroy.
        model.updateInterestResponseData.observe(this, updateResponseObserver)

    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    @SuppressLint("MissingInflatedId", "WrongThread", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_preference)
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        val closeBtn : ImageView = findViewById(R.id.close_btn)
        savebtn= findViewById(R.id.btn_update_preference)
        savebtn?.isEnabled = false


        val api = RetrofitUtil.getInstance().create(ApiInterface::class.java)
        preferenceProvider = PreferenceProvider(this)
        // The provider was assigned on the previous line, so the non-null assertion holds here.
        val repository = Repository(api, preferenceProvider!!)
        factory = ProfileViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        // Runs before the adapter exists, so interestListForAnalytics is already set when the list
        // first asks for its count.
        setObserver(viewModel)
        categoryAdapter = CategoryAdapter(this)



        // Lays the tags out in rows that wrap, so tags of different widths sit side by side.
        val layoutManager = FlowLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = categoryAdapter



        if (intent !=null){
            descriptionTextItem = intent.getStringExtra("HASH_TAG_DESCRIPTION")
            Log.d("totalCoin" ,"totalCoinsValue : ${descriptionTextItem.toString()}")
        }
        savebtn?.setOnClickListener{
        }

        closeBtn.setOnClickListener{
        }

    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Inner so it can read and change the activity's selection state, interest list and lock.
     */
    private inner class CategoryAdapter(private val context: Context) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
        private var interestList = emptyList<InterestListItem>()
        private fun saveSelectedItem(value: String?) {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(preferenceKey, value)
            editor.apply()
        }
        /**
         * Redraws the old selection so it loses its highlight, then the new one. For example, with
         * 2 selected, a tap on 5 rebinds rows 2 and 5 and leaves selectedPosition at 5.
         */
        private fun updateUIForSelectedPosition(position: Int) {
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            notifyItemChanged(position)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * This text view is both the tag label and the tap target.
             */
            val categoryButton: TextView = itemView.findViewById<View>(R.id.title_text) as TextView
        }


        override fun getItemCount(): Int {
            // Zero if setObserver found no interestList in the stored config.
            return interestListForAnalytics?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The non-null assertion relies on getItemCount returning 0 when the list is null,
            // which means no row is ever bound then.
            holder.categoryButton.text = interestListForAnalytics!![position].interest
            // Captured at bind time. notifyItemChanged rebinds the row, which gives it a fresh
            // listener, and a tap on the tag that is already selected does nothing.
            val isSelected = position == selectedPosition
            holder.categoryButton.setBackgroundResource(
                if (isSelected) R.drawable.genre_selected else R.drawable.unselected_button_white_background_swag
            )

            holder.categoryButton.setOnClickListener {
                // notify below must run while this thread holds lockObject's monitor, or the JVM
                // throws IllegalMonitorStateException.
                synchronized(lockObject) {
                    if (!isSelected) {
                        updateUIForSelectedPosition(position)

                        isSelectedItemValue = interestListForAnalytics!![position].interest

                        (lockObject as java.lang.Object).notify()
                        enableSaveButton()
                    }

                }

            }




        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val inflater = LayoutInflater.from(parent.context)
            // Inflated without attaching to the parent, because the RecyclerView adds the row
            // itself.
            val itemView = inflater.inflate(R.layout.user_preference_item, parent, false)


            return ViewHolder(itemView)
        }
    }



}
