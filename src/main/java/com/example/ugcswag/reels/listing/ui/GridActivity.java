/*
 * The launching intent's extras are read once in onCreate, and then connectionObserver starts the
 * first request through connectionValidation. The first pass also installs the scroll listener,
 * because counter is still 0. Each page arrives through a LiveData observer in getRailData. It is
 * routed to setRail or setRailCircle, which build the grid on the first page and append to it
 * afterwards. The scroll listener requests the next page by raising counter, clearing mIsLoading
 * and calling connectionObserver again. Taps come back through the CircleCallback methods and
 * start either the profile screen or the reel player.
 */
package com.example.ugcswag.reels.listing.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrirex.reels.MainActivity;
import com.example.ugcswag.reels.R;
import com.example.ugcswag.reels.adapters.commonRails.CommonCircleAdapter;
import com.example.ugcswag.reels.adapters.commonRails.CommonPotraitRailAdapter;
import com.example.ugcswag.reels.baseCategoryModel.BaseCategory;
import com.example.ugcswag.reels.beanModelV3.RailCommonData;
import com.example.ugcswag.reels.databinding.ListingActivityBinding;
import com.example.ugcswag.reels.helper.SharedPrefHelper;
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys;
import com.example.ugcswag.reels.listing.callback.CircleCallback;
import com.example.ugcswag.reels.listing.listadapter.SubCategoryCircleGridAdapter;
import com.example.ugcswag.reels.listing.listadapter.SubCategoryGridAdapter;
import com.example.ugcswag.reels.playListContentModel.ItemsItem;
import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer;
import com.example.ugcswag.reels.ui.follow_follower.FollowFollowingProfileActivity;
import com.example.ugcswag.reels.uiConnectorModelV2.EnveuVideoItemBean;
import com.example.ugcswag.reels.utils.Logger;
import com.example.ugcswag.reels.view_utils.ViewExtensionKt;

import java.util.List;
import java.util.Objects;

/**
 * Shows one playlist as a three-column grid. It loads the first page from the service layer, the
 * next one each time the list is scrolled to its end, and opens a profile or the reel player when
 * an item is tapped.
 */
public class GridActivity extends AppCompatActivity implements CircleCallback {
    private CommonCircleAdapter commonCircleAdapter;
    private CommonPotraitRailAdapter commonPosterPotraitAdapter;
    /**
     * A value of 0 makes the scroll listener cast the layout manager to GridLayoutManager; any
     * other value uses the LinearLayoutManager branch.
     */
    int ralrirexLayoutType = 0;
    BaseCategory baseCategory;
    private int firstVisiblePosition;
    private ListingActivityBinding binding;
    private KsPreferenceKeys preference;
    private String stringFirst;
    private List<EnveuVideoItemBean> parcelableData;
    /**
     * Page index sent with each request. It starts at 0, and connectionValidation installs the
     * scroll listener only while it is still 0, so the listener is added once.
     */
    private int counter = 0;
    private boolean isContinueWatchingEnable = false;
    private String title;
    private int shimmerType;
    private RailCommonData listData;
    /**
     * When true, the next page may be requested. It is cleared when a request is made and set
     * again from whether the page that arrived had items, so an empty page stops further paging.
     */
    private boolean mIsLoading = true;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    private int mScrollY;
    private boolean isScrolling = false;
    private boolean isloggedout = false;
    private int parcelableDataSize = 0;
    boolean progressUpdated = false;
    String playListId;
    String captionTitle;
    private SubCategoryCircleGridAdapter subCategoryCircleGridAdapter;
    private SubCategoryGridAdapter subCategoryGridAdapter;
    /**
     * Holds the first page's list; later pages are appended to it before the adapter is told which
     * range was inserted.
     */
    private List<ItemsItem> railItems;
   /**
    * Read from the isTablet boolean resource.
    */
   boolean tabletSize;
    /**
     * Read from the "flag" extra, 0 when absent.
     */
    private int flag;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.listing_activity);
        preference = KsPreferenceKeys.getInstance();
        title = getIntent().getStringExtra("multilingualTitle");
        // getExtras() is null when the intent carries no extras, so this line needs the launcher
        // to pass at least one extra.
        isContinueWatchingEnable = getIntent().getExtras().getBoolean("isContinueWatching");
        playListId = getIntent().getStringExtra("playListId");
        captionTitle = getIntent().getStringExtra("type");
        flag = getIntent().getIntExtra("flag", 0);
        shimmerType = getIntent().getIntExtra("shimmerType", 0);
        // The "baseCategory" extra is read as a Parcelable into RailCommonData.
        listData = getIntent().getExtras().getParcelable("baseCategory");
        tabletSize = getResources().getBoolean(R.bool.isTablet);
        // Starts the first page load with counter at 0.
        connectionObserver();
    }

    /**
     * Closes the screen unless isloggedout is set.
     */
    public void onFinishDialog() {
        if (!isloggedout)
            onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Also called by the scroll listener for every later page, so the back icon's listener is
     * reassigned each time.
     */
    private void connectionObserver() {
        connectionValidation(true);
        binding.toolbar.backIcon.setOnClickListener(v -> onBackPressed());
    }

    private void connectionValidation(Boolean isNetworkValid) {
        if (isNetworkValid) {
            // Only the first call adds the scroll listener, because counter is above 0 for every
            // later page.
            if (counter == 0) {
                setClicks();
            }
            getRailData();
        } else {
            noConnectionLayout();
        }
    }

    private void getRailData() {
        ViewExtensionKt.showLoading(binding.progressBar, true, this);
        // Asks for page counter (from 0) of size 20. A new LiveData observer is attached to this
        // activity on every call.
        APIServiceLayer.getInstance().getPlayListAllById(playListId,counter,20).observe(this, response -> {
            // Only a response that carries data hides the progress bar and changes the list.
            if (response.getData() != null) {
                ViewExtensionKt.dismissLoading(binding.progressBar, this);
                if (title != null && !title.equalsIgnoreCase("")) {
                    binding.toolbar.midTitle.setVisibility(View.VISIBLE);
                    binding.toolbar.midTitle.setText(title);
                }
                // Reels are checked first, then tags, then users. Only users go to the circle
                // grid, and a response with none of the three adds nothing.
                if (response.getData().getReels() != null) {
                    setRail(response.getData().getReels().getItems());
                } else if (response.getData().getTags() != null) {
                    setRail(response.getData().getTags().getItems());
                } else if (response.getData().getUsers() != null) {
                    setRailCircle(response.getData().getUsers().getItems());
                }
            }
        });
    }

    // Function for showing no connection layout.
    private void noConnectionLayout() {
        // Reached only when connectionValidation is given false.
        binding.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void setClicks() {
        // Detects the end of the list while scrolling down. ralrirexLayoutType selects the
        // GridLayoutManager or LinearLayoutManager branch. Both branches use the same logic.
        binding.listRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                try {
                    // The cast below must match the layout manager that was set. setRail and
                    // setRailCircle both set a GridLayoutManager, which is a LinearLayoutManager,
                    // so either branch can cast it.
                    if (ralrirexLayoutType == 0) {

                        // The cast fails if the manager type does not match ralrirexLayoutType. The
                        // catch below absorbs the exception and logs it.
                        GridLayoutManager mLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        // requireNonNull throws when no layout manager is set yet, and the catch
                        // below logs it.
                        Objects.requireNonNull(mLayoutManager);int findFirstVisible=((GridLayoutManager) mLayoutManager)
                                .findFirstVisibleItemPosition();

                        firstVisiblePosition = findFirstVisible;
                        // Only downward scrolling can trigger a page load.
                        if (dy > 0) {
                            visibleItemCount = mLayoutManager.getChildCount();
                            totalItemCount = mLayoutManager.getItemCount();
                            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                            // mIsLoading is set to false here and back to true when a page
                            // arrives with items, so one load runs at a time.
                            if (mIsLoading) {
                                // For example, 9 children with the first visible at position 21
                                // and 30 items in total gives 30 >= 30, so the end has been
                                // reached.
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    if (binding.listRecyclerview.getAdapter() != null) {
                                        // A list of 8 items or fewer never asks for another page.
                                        if (binding.listRecyclerview.getAdapter().getItemCount() > 8) {
                                            mIsLoading = false;
                                            // Moves to the next page index before the request is
                                            // made.
                                            counter++;
                                            Logger.e("countervalue", String.valueOf(counter));
                                            isScrolling = true;
                                            mScrollY += dy;
                                            // counter is now above 0, so this path skips setClicks
                                            // and calls only getRailData.
                                            connectionObserver();
                                        }
                                    }

                                }
                            }
                        }
                    } else {
                        // Same end-of-list check as the grid branch, using LinearLayoutManager.
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        Objects.requireNonNull(mLayoutManager);int findFirstVisible=((LinearLayoutManager) mLayoutManager)
                                .findFirstVisibleItemPosition();

                        firstVisiblePosition = findFirstVisible;
                        if (dy > 0) {
                            visibleItemCount = mLayoutManager.getChildCount();
                            totalItemCount = mLayoutManager.getItemCount();
                            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                            if (mIsLoading) {
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    if (binding.listRecyclerview.getAdapter() != null) {
                                        if (binding.listRecyclerview.getAdapter().getItemCount() > 8) {
                                            mIsLoading = false;
                                            counter++;
                                            Logger.e("countervalue1", String.valueOf(counter));
                                            isScrolling = true;
                                            mScrollY += dy;
                                            connectionObserver();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.e("ListingActivity", "" + e);
                }
            }
        });

        // Setting any click listener makes the view clickable, so taps on it are consumed and do
        // not reach the views beneath.
        binding.transparentLayout.setOnClickListener(v -> {

        });

    }


    /**
     * The first page makes the adapter and a three-column GridLayoutManager; a later page's items
     * are appended to the list the adapter shows.
     */
    private void setRail(List<ItemsItem> railData) {
        // An empty page leaves mIsLoading false, so scrolling stops requesting pages. A page with
        // items allows the next request.
        mIsLoading = !railData.isEmpty();
        if (subCategoryGridAdapter != null) {
            railItems.addAll(railData);
            // The inserted range starts where the old items ended. For example, with 20 old items
            // and 20 new ones, the range starts at 40 - 20 = 20 and has a count of 20.
            subCategoryGridAdapter.notifyItemRangeInserted(railItems.size() - railData.size(), railData.size());
            return;
        }
        // On the first page the adapter and its three-column grid are created from this list.
        railItems = railData;
        subCategoryGridAdapter = new SubCategoryGridAdapter(railData, GridActivity.this);
        binding.listRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.listRecyclerview.setAdapter(subCategoryGridAdapter);
    }

    /**
     * Same paging pattern as setRail, with the circle adapter used for user results.
     */
    private void setRailCircle(List<ItemsItem> railData) {
        mIsLoading = !railData.isEmpty();
        if (subCategoryCircleGridAdapter != null) {
            railItems.addAll(railData);
            subCategoryCircleGridAdapter.notifyItemRangeInserted(railItems.size() - railData.size(), railData.size());
            return;
        }
        railItems = railData;
         subCategoryCircleGridAdapter = new SubCategoryCircleGridAdapter(railData, GridActivity.this);
        binding.listRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.listRecyclerview.setAdapter(subCategoryCircleGridAdapter);
    }


    @Override
    public void railItemClick(@NonNull List<ItemsItem> itemsItems, int position) {

      // The id must parse as an integer, or parseInt throws a NumberFormatException here; only ids
      // above 0 open the profile.
      int userId= Integer.parseInt(itemsItems.get(position).getId());
        if(userId>0){
            Intent intent = new Intent(GridActivity.this, FollowFollowingProfileActivity.class);
            // The profile screen receives the id as an int extra named "contentId".
            intent.putExtra("contentId", userId);
            startActivity(intent);
        }
    }

    @Override
    public void railItemLandScapeClick(@NonNull List<ItemsItem> itemsItems, int position) {
        String type = itemsItems.get(position).getCaption();
        // Needs the "type" extra, because captionTitle is dereferenced here.
        if (captionTitle.equalsIgnoreCase("reel") && captionTitle.equalsIgnoreCase("user")) {
            SharedPrefHelper.getInstance().setReelId(position);
            SharedPrefHelper.getInstance().setPlayListId(playListId);
            SharedPrefHelper.getInstance().setReelValue("FROM_RAIL");
            startActivity(new Intent(GridActivity.this, MainActivity.class));

        } else {
            // The reel player is started without extras. The tapped position, playlist id and the
            // "FROM_RAIL" marker are handed over through SharedPrefHelper instead.
            SharedPrefHelper.getInstance().setReelId(position);
            SharedPrefHelper.getInstance().setPlayListId(playListId);
            SharedPrefHelper.getInstance().setReelValue("FROM_RAIL");
            startActivity(new Intent(GridActivity.this, MainActivity.class));
        }
    }
}
