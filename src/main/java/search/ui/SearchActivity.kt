/*
 * Runs a search screen. A search starts when a query is submitted in the toolbar SearchView or
 * passed in the "SearchKey" launch extra. handleSearch hides the recent-search section, shows the
 * tag row and appends the term to a Gson JSON list kept in AppPreference. The list is capped at
 * five items and drops the oldest first; an empty string there means no history. The submit
 * listener then picks a result fragment from KsPreferenceKeys fragmentId and swaps it into
 * fragmentContainer. Opened without extras, the screen lists the stored searches through
 * RecentSearchAdapter, whose delete and clear-all actions rewrite the same preference.
 */
package search.ui

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

import com.ralrirex.search.callbacks.PopularClickCallBack
import com.ralrirex.search.callbacks.SearchClickCallbacks
import com.ralrirex.search.callbacks.SendRecentText
import com.ralrirex.search.model.RecentSearchesModel
import com.ralrirex.search.model.searchingModel.RailCommonData
import com.ralrirex.search.utils.AppPreference
import com.example.ugcswag.reels.R
import com.example.ugcswag.reels.databinding.ActivitySearchBinding
import com.example.ugcswag.reels.fragment.AllTabFragment
import com.example.ugcswag.reels.fragment.HashTabFragment
import com.example.ugcswag.reels.fragment.ProfilesTabFragment
import com.example.ugcswag.reels.fragment.VideosTabFragment
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys
import com.example.ugcswag.reels.search.adapter.RecentSearchAdapter
import com.example.ugcswag.reels.search.adapter.TagsAdapter
import com.example.ugcswag.reels.search.model.TagModel
import com.example.ugcswag.reels.utils.UiUtil
import com.example.ugcswag.reels.view_utils.setGone
import com.example.ugcswag.reels.view_utils.setVisible

import com.google.gson.Gson

class SearchActivity : AppCompatActivity(), SendRecentText, SearchClickCallbacks,
    PopularClickCallBack, RecentSearchAdapter.OnItemDeleteClickListener {

    private lateinit var binding: ActivitySearchBinding
    /**
     * Last accepted query, assigned from the launch extra or on each submit that passes the length
     * and timing checks.
     */
    private lateinit var searchedKey: String
    /**
     * SystemClock.elapsedRealtime() value of the last accepted submit, used to drop submits that
     * come less than 1000 ms later.
     */
    private var lastSearchTime = 0L
    /**
     * Tab fragments are created in onCreate and replaced with fresh instances on every accepted
     * submit.
     */
    private lateinit var allTabFragment: AllTabFragment
    private lateinit var profilesTabFragment: ProfilesTabFragment
    private lateinit var hashTabFragment: HashTabFragment
    private lateinit var videosTabFragment: VideosTabFragment
    /**
     * In-memory copy of the stored list, filled by loadRecentSearches; removeRecentSearch edits it
     * by adapter position and writes it back whole.
     */
    private var recentSearches: MutableList<RecentSearchesModel>? = null

    /**
     * Filled once by loadTagData and reused by every TagsAdapter built in setupTagList.
     */
    private val tagList = ArrayList<TagModel>()
    private var tagsAdapter: TagsAdapter? = null
    private var recentSearchAdapter: RecentSearchAdapter? = null
    private var isFirstRecentText = true
    private val tag = "SearchActivity"


    /**
     * Passing true to setQuery submits the trimmed text, so it goes through onQueryTextSubmit with
     * the same length and one-second checks as typed input.
     */
    override fun gotTextHere(text: String) {
        if (isFirstRecentText) {
            isFirstRecentText = false
        }
        binding.searchToolBar.searchView.clearFocus()
        binding.searchToolBar.searchView.setQuery(text.trim(), true)
    }

    override fun onShowAllItemClicked(data: RailCommonData?) {
        if (searchedKey == "") {
        }
    }

    override fun onShowAllProgramClicked(data: RailCommonData?) {
    }

    /**
     * Steps run in order because later ones use earlier results: binding must exist before any
     * view access, and the fragments must exist before loadFragment. Any exception is only logged,
     * leaving the rest of setup skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            inflateBinding()
            loadTagData()
            setupTabs()

            allTabFragment = AllTabFragment()
            profilesTabFragment = ProfilesTabFragment()
            hashTabFragment = HashTabFragment()
            videosTabFragment = VideosTabFragment()

            val intent = intent
            val data = intent.extras
            if (data != null) {
                val s = intent.getStringExtra("SearchKey")
                // The query listener is not installed until setupSearchView below, so this submit
                // reaches no listener and the search is started directly by handleSearch.
                binding.searchToolBar.searchView.setQuery(s, true)
                handleSearch(s!!)
                searchedKey = s
                KsPreferenceKeys.getInstance().setkeyword(searchedKey)
                // A launch search always opens the All tab, whatever fragmentId holds.
                loadFragment(allTabFragment)
            }

            // navigateBack ignores the clicked view and calls onBackPressed.
            binding.searchToolBar.backIcon.setOnClickListener { view -> navigateBack(view) }
            setupSearchView()
            setupListeners()
            setupDeleteButton()

        } catch (e: Exception) {
            Log.e(tag, "onCreate: $e")
        }
    }

    private fun inflateBinding() {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupTabs() {
    }

    private fun setupListeners() {
        // Opened without a search to run, the screen offers the recent searches kept so far.
        if (intent.extras == null) loadRecentSearches(1)
    }

    private fun setupDeleteButton() {
        binding.deleteRecentSearched.setOnClickListener { view ->
            showClearAllDialog(view)
        }
    }

    /**
     * Focus is cleared and the keyboard hidden before the dialog opens. The dialog uses a custom
     * layout on a rounded background drawn by UiUtil.
     */
    private fun showClearAllDialog(view: View) {
        binding.searchToolBar.searchView.clearFocus()
        hideKeyboard(binding.deleteRecentSearched)

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val dialogLayout =
            layoutInflater.inflate(R.layout.fragment_clear_all, null)
        builder.setView(dialogLayout)
        builder.setCancelable(true)
        val clearAll: TextView = dialogLayout.findViewById(R.id.clearAll)
        val cancel: TextView = dialogLayout.findViewById(R.id.cancel)

        // dialog background and border color
        val rootLL = dialogLayout.findViewById<LinearLayout>(R.id.rooLL)
        rootLL.background = UiUtil.strokeBgDrawable(
            resources.getColor(R.color.color_1d1d1f, null),
            resources.getColor(R.color.color_1d1d1f, null),
            0,
            14f,
            14f,
            resources.displayMetrics
        )

        // The button listeners below need this AlertDialog instance to dismiss it.
        val alert = builder.create()

        clearAll.setOnClickListener { view -> confirmClearRecentSearches(alert, view) }

        cancel.setOnClickListener { view -> dismissDialog(alert, view) }

        val listWindow = alert.window
        // A transparent window background lets only the rounded layout show, not the default
        // dialog frame.
        listWindow?.setBackgroundDrawableResource(android.R.color.transparent)

        alert.show()
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    /**
     * Skips empty or one-character input. Submits from the SearchView need more than two
     * characters, so "ab" can get here only from the launch extra.
     */
    private fun handleSearch(s: String) {
        if (s.equals("", true)) return

        if (s.length < 2) return

        // Hide keyboard
        hideKeyboard(binding.searchToolBar.searchView)
        hideRecentSearchViews()

        // Setup tags and show results
        setupTagList()

        // Store search item and save to recent search
        if (s != "") {
            recordSearchTerm(s.trim())
        }
        val recentSearchesModel = RecentSearchesModel(s)

        // For loading recent searches
        val localResponse = AppPreference.getInstance(this@SearchActivity)?.getRecentSearchList()

        // An empty stored string means no history: a one-item list is saved, and
        // loadRecentSearches(2) only hides the recent views.
        if (localResponse.equals("", true)) {
            val recentSearchesModelList = ArrayList<RecentSearchesModel>()
            recentSearchesModelList.add(recentSearchesModel)

            val saveResponse = Gson().toJson(recentSearchesModelList)

            AppPreference.getInstance(this@SearchActivity)?.setRecentSearchList1(saveResponse)

            loadRecentSearches(2)
        } else {
            val saveResponse: String?
            val gson = Gson()

            val sz: Int

            val localResponse1 = AppPreference.getInstance(this@SearchActivity)?.getRecentSearchList()

            // Each new term is compared with the stored items by JSON form, so it counts as a
            // duplicate only if every field matches. A duplicate returns at once, without saving
            // or rebinding.
            if (localResponse1!!.isNotEmpty()) {
                val recentSearchesModelList: List<RecentSearchesModel> = gson.fromJson(
                    localResponse1,
                    RecentSearchAddTypeToken().type
                )

                // Before adding, check duplicates
                if (recentSearchesModelList.any { gson.toJson(it) == gson.toJson(recentSearchesModel) }) return

                val recentSearchTemp: MutableList<RecentSearchesModel> =
                    ArrayList<RecentSearchesModel>(recentSearchesModelList)

                sz = recentSearchTemp.size

                // Only 5 entries are allowed
                if (sz < 5) {
                    recentSearchTemp.add(recentSearchesModel)
                } else {
                    recentSearchTemp.removeAt(0)
                    recentSearchTemp.add(recentSearchesModel)
                }

                saveResponse = gson.toJson(recentSearchTemp)

                AppPreference.getInstance(this@SearchActivity)?.setRecentSearchList1(saveResponse)

                // The list is reversed only after saving, so storage keeps oldest first while the
                // adapter shows newest first ([f,e,d,c,b]).
                recentSearchTemp.reverse()

                if (recentSearchTemp.size > 0) {
                    // This list is a separate copy from recentSearches; the recycler itself stays
                    // hidden by hideRecentSearchViews above.
                    binding.recentSearchRecycler.adapter =
                        RecentSearchAdapter(recentSearchTemp, this@SearchActivity, this@SearchActivity)
                }
            }
        }
    }

    private fun recordSearchTerm(trim: String) {
    }

    private fun dismissDialog(alert: AlertDialog, view: View) {
        alert.dismiss()
    }

    /**
     * Writes the empty string that handleSearch and loadRecentSearches read as no history, then
     * hides the section.
     */
    private fun confirmClearRecentSearches(
        alert2: AlertDialog,
        view: View
    ) {
        AppPreference.getInstance(this@SearchActivity)?.setRecentSearchList1("")
        hideRecentSearchViews()
        alert2.dismiss()
    }

    private fun hideRecentSearchViews() {
        binding.recentSearchRecycler.visibility = View.GONE
        binding.recentSearch.visibility = View.GONE
        binding.deleteRecentSearched.visibility = View.GONE
    }

    /**
     * Uses the given view's window token, so it only closes a keyboard opened for that window.
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * replace leaves one result fragment in the container. commit() schedules the change rather
     * than running it at once.
     */
    private fun loadFragment(fragment: Fragment) {
        val tr = supportFragmentManager.beginTransaction()
        tr.replace(R.id.fragmentContainer, fragment)
        tr.commit()
    }

    /**
     * Four tab tags with ids 0 to 3; only All is created with true.
     */
    private fun loadTagData() {
        tagList.add(TagModel(0, "All", true))
        tagList.add(TagModel(1, "Profiles", false))
        tagList.add(TagModel(2, "# Hashtag", false))
        tagList.add(TagModel(3, "Videos", false))
    }

    /**
     * A checkSize of 2 only hides the recent views; onCreate passes 1 to read and show the stored
     * list. A null preference instance or value leaves the views unchanged.
     */
    private fun loadRecentSearches(checkSize: Int) {
        if (checkSize == 2) {
            hideRecentSearchViews()
            return
        }

        val gson = Gson()
        val localResponse = AppPreference.getInstance(this@SearchActivity)?.getRecentSearchList()
        if (localResponse != null) {
            if (localResponse.isEmpty()) {
                hideRecentSearchViews()
            } else {
                // Gets the JSON string's length, not the item count, so any non-empty stored value
                // shows the section.
                updateRecentVisibility(localResponse.length)

                recentSearches = gson.fromJson<MutableList<RecentSearchesModel>?>(
                    localResponse,
                    RecentSearchLoadTypeToken().type
                )

                recentSearchAdapter = RecentSearchAdapter(recentSearches!!, this@SearchActivity, this)
                binding.recentSearchRecycler.adapter = recentSearchAdapter
            }
        }
    }

    override fun onItemDeleteClick(position: Int) {
        removeRecentSearch(position)
    }

    /**
     * Removes the row from both recentSearches and the adapter. With three items and position 0
     * deleted, notifyItemRangeChanged(0, 2) rebinds the remaining rows so their positions shift.
     * The shortened list is saved; once it is empty, the stored value becomes "" and the section
     * is hidden.
     */
    private fun removeRecentSearch(position: Int) {
        recentSearches?.removeAt(position)

        recentSearchAdapter?.notifyItemRemoved(position)

        if (recentSearchAdapter != null) {
            recentSearchAdapter!!.notifyItemRangeChanged(position, recentSearches!!.size)
        }

        AppPreference.getInstance(this@SearchActivity)
            ?.setRecentSearchList1(Gson().toJson(recentSearches))

        if (recentSearches!!.size <= 0) {
            AppPreference.getInstance(this@SearchActivity)?.setRecentSearchList1("")
            hideRecentSearchViews()
        }
    }

    /**
     * The tag row is hidden whether or not the size is positive.
     */
    private fun updateRecentVisibility(size: Int) {
        if (size > 0) {
            binding.recentSearchRecycler.visibility = View.VISIBLE
            binding.recentSearch.visibility = View.VISIBLE
            binding.deleteRecentSearched.visibility = View.VISIBLE
        }
        binding.tagRv.setGone()
    }

    /**
     * A new adapter is built over the same tagList on every search.
     */
    private fun setupTagList() {
        binding.tagRv.setVisible()
        tagsAdapter = TagsAdapter(tagList)
        binding.tagRv.adapter = tagsAdapter
    }

    private fun setupSearchView() {
        // Returning true marks the submit as handled; returning false lets SearchView also do its
        // default submit handling.
        binding.searchToolBar.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Ignore submits that come within a second of the last search
                if (SystemClock.elapsedRealtime() - lastSearchTime < 1000) {
                    return true
                }

                val bundle = Bundle()
                // Only queries longer than two characters run: "ab" is ignored and "abc" runs.
                // lastSearchTime is set only here, so an ignored submit does not start the
                // one-second window.
                if (query.length > 2) {
                    lastSearchTime = SystemClock.elapsedRealtime()
                    binding.searchToolBar.searchView.clearFocus()
                    handleSearch(query)
                    searchedKey = query
                    KsPreferenceKeys.getInstance().setkeyword(query)
                    bundle.putString("key", query)

                    // fragmentId "0" opens All, "1" Profiles and "2" Hashtag; any other value,
                    // including null, opens Videos.
                    if (KsPreferenceKeys.getInstance().fragmentId == "0") {
                        // The All tab gets no bundle; the query is passed on only through
                        // setkeyword above.
                        allTabFragment = AllTabFragment()
                        loadFragment(allTabFragment)
                    } else if (KsPreferenceKeys.getInstance().fragmentId == "1") {
                        profilesTabFragment = ProfilesTabFragment()
                        profilesTabFragment.setArguments(bundle)
                        loadFragment(profilesTabFragment)
                    } else if (KsPreferenceKeys.getInstance().fragmentId == "2") {
                        hashTabFragment = HashTabFragment()
                        hashTabFragment.setArguments(bundle)
                        loadFragment(hashTabFragment)
                    } else {
                        videosTabFragment = VideosTabFragment()
                        videosTabFragment.setArguments(bundle)
                        loadFragment(videosTabFragment)
                    }
                }
                return false
            }

            // Typing alone does nothing; only submits start a search.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }
}
