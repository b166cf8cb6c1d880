/*
 * Shows banners in a horizontal list that pages one banner at a time, advances on its own on a
 * timer, and opens a banner's target when tapped. setBannerData installs the layout manager and
 * adapter on its first call and starts the timer; later calls only swap the list. A PagerHandler
 * tick calls advanceBanner, which scrolls and schedules the next tick. The scroll listener writes
 * the last visible position into currentPosition, which advanceBanner reads. Touching the list
 * pauses the timer and lifting restarts it. Taps send analytics events, fill the shared click
 * context and navigate, with clickEnabled blocking repeats for one second.
 */
package com.evberen.ott.views;

import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.analytics.ContentClickContext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.watcho.R;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.model.Banner;
import com.evberen.ottsdk.model.user.Configs;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.EventAttributes;

public class RVPager extends RecyclerView {

    /**
     * Static, so the one-second watch-button debounce is shared by every pager in the process;
     * holds a SystemClock.elapsedRealtime value in milliseconds.
     */
    private static long lastClickTime;
    private String className = getClass().getSimpleName();
    /**
     * Drives auto-advance; built in the constructor on Looper.myLooper(), so ticks run on the
     * thread that created the view.
     */
    private Handler autoScrollHandler;
    private BannerAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private boolean hasData = false;
    /**
     * Gate shared by both click listeners and all holders: a handled tap clears it and
     * enableClickRunnable sets it back one second later through delayHandler.
     */
    private boolean clickEnabled = true;
    /**
     * Set by startAutoScroll and cleared by pauseAutoScroll; PagerHandler advances only while it
     * is true, so a tick delivered after a pause does nothing.
     */
    private boolean autoScrolling = false;
    private boolean autoScrollPending = false;
    /**
     * Milliseconds between automatic advances, used for the first tick and for every reschedule in
     * advanceBanner.
     */
    private int autoScrollDelay = 6000;
    private int itemCount = 0;
    /**
     * Updated by the scroll listener; advanceBanner neither scrolls nor reschedules while this
     * equals SCROLL_STATE_DRAGGING.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the view; it only carries enableClickRunnable.
     */
    private Handler delayHandler = new Handler();
    /**
     * Click handlers cast this to FragmentActivity when navigating, so the view must be created
     * with a FragmentActivity context.
     */
    private Context context;

    private Runnable enableClickRunnable = new Runnable() {
        @Override
        public void run() {
            clickEnabled = true;
        }
    };
    /**
     * setNetworkInfoDetails resets all four of these and fills only contentCode and partnerCode
     * from JSON; networkCode and networkName stay empty.
     */
    private String contentCode = "";
    private String networkCode = "";
    private String networkName = "";
    private String partnerCode = "";

    public RVPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setHasFixedSize(true);
        autoScrollHandler = new PagerHandler(Looper.myLooper(), this);

        //disable nested scrolling
        setNestedScrollingEnabled(false);

        // Created here but attached only on the first setBannerData call, so
        // setInitialPrefetchItemCount can configure it before data arrives.
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);


        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                scrollState = newState;
                // The cast relies on layoutManager being the LinearLayoutManager built above; the
                // last visible position is recorded, so while two banners are partly visible the
                // incoming one counts.
                currentPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Returning false leaves the event to RecyclerView, so swipes and clicks still work; each
        // lift or cancel calls startAutoScroll, which restarts the countdown from a full
        // autoScrollDelay.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        pauseAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startAutoScroll();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The fields are cleared before parsing, so a null, blank or malformed string leaves all four
     * empty rather than keeping values from an earlier call.
     */
    private void setNetworkInfoDetails(String analyticsJsonString) {
        contentCode = "";
        networkCode = "";
        networkName = "";
        partnerCode = "";
        if ((analyticsJsonString != null) && (analyticsJsonString.trim().length() > 0)) {
            try {
                JSONObject analyticsJSONObject = new JSONObject(analyticsJsonString);
                if (analyticsJSONObject.has("contentCode")) {
                    contentCode = (String) analyticsJSONObject.get("contentCode");
                }
                if (analyticsJSONObject.has("partnerCode")) {
                    partnerCode = (String) analyticsJSONObject.get("partnerCode");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called only from PagerHandler. With fewer than two banners or during a drag nothing is
     * rescheduled, so the cycle stops until startAutoScroll runs again, for example on the next
     * finger lift.
     */
    private void advanceBanner() {
        if (adapter != null) {
            itemCount = adapter.getItemCount();
            if (itemCount > 1 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                // currentPosition holds the last visible position recorded by the scroll listener.
                // Once it reaches the last item, the pager jumps back to the first banner without
                // animation.
                if (currentPosition >= adapter.getItemCount() - 1) {
                    currentPosition = 0;
                    scrollToPosition(currentPosition);
                } else if (currentPosition != RecyclerView.NO_POSITION) {
                    // The counter moves forward first, then the scroll targets the new value. With
                    // 3 banners and a last visible position of 1, currentPosition becomes 2 and
                    // the pager smooth-scrolls to 2.
                    currentPosition++;
                    smoothScrollToPosition(currentPosition);
                }
                // Rescheduling also happens when currentPosition is NO_POSITION, so the timer
                // keeps ticking until items are laid out and a real position is recorded.
                scheduleAutoScroll(autoScrollDelay);
            }


        }
    }

    /**
     * Removing pending ticks first keeps at most one queued, so repeated starts, such as one per
     * finger lift, do not stack into faster advancing.
     */
    private void scheduleAutoScroll(long ms) {
        autoScrollHandler.removeMessages(0);
        autoScrollHandler.sendEmptyMessageDelayed(0, ms);
    }

    /**
     * Both the flag and any queued tick are cleared, so the pager stays still until
     * startAutoScroll is called.
     */
    private void pauseAutoScroll() {
        autoScrolling = false;
        autoScrollHandler.removeMessages(0);
    }

    /**
     * Sends the title and id to AnalyticsManager; the id goes through string concatenation, so a
     * null id becomes the text null, and any NullPointerException from the analytics call is
     * swallowed.
     */
    private void logBannerClick(Object item) {
        if (item != null && item instanceof Banner) {
            try {
                HashMap map = new HashMap<>();
                map.put(AnalyticsManager.PARAM_BANNER_TITLE, ((Banner) item).getTitle());
                map.put(AnalyticsManager.PARAM_BANNER_ID, "" + ((Banner) item).getId());
                AnalyticsManager.getInstance().logEvent(AnalyticsManager.BANNER_CLICKED, map);
            } catch (NullPointerException e) {
            }
        }

    }

    /**
     * With adapter null, advanceBanner does nothing, and the next setBannerData builds a fresh
     * adapter and restarts the timer; the adapter already set on the RecyclerView is not detached
     * here.
     */
    public void clear() {
        adapter = null;
        pauseAutoScroll();
    }

    public void setBannerData(List justInItems) {

        // attachToRecyclerView installs the helper as the fling listener and throws
        // IllegalStateException if one is already set, so only the first call attaches and later
        // helpers are dropped.
        SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        if (getOnFlingListener() == null)
            snapHelper.attachToRecyclerView(this);

        hasData = true;
        // Later calls keep the timer and currentPosition as they are. If the new list is shorter,
        // say currentPosition 4 with 3 banners, advanceBanner's check of 4 >= 2 jumps back to 0.
        if (adapter == null) {
            setLayoutManager(layoutManager);
            adapter = new BannerAdapter();
            setAdapter(adapter);
            adapter.setBanners(justInItems);
            adapter.notifyDataSetChanged();
            startAutoScroll();


        } else {
            adapter.setBanners(justInItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the count to the LinearLayoutManager; it takes effect even before setBannerData
     * attaches the manager.
     */
    public void setInitialPrefetchItemCount(int count) {
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setInitialPrefetchItemCount(count);
        }
    }

    /**
     * Calling this during a countdown replaces the queued tick, so the next advance comes a full
     * autoScrollDelay from now.
     */
    public void startAutoScroll() {
        autoScrolling = true;
        scheduleAutoScroll(autoScrollDelay);
    }

    /**
     * Not bounded by the adapter size; advanceBanner wraps it to 0 once it reaches or passes the
     * last index.
     */
    int currentPosition = 0;

    /**
     * Binds each Banner in a raw list to the banner_item layout; entries that are null or not
     * Banner skip all binding, so a recycled holder keeps what it last showed.
     */
    public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
        private List banners;


        @Override
        public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Setting a listener, even an empty one, makes the root clickable; real taps are
            // handled on posterImage and watchButton in onBindViewHolder.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item, parent, false);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return new BannerViewHolder(item);
        }

        @Override
        public void onBindViewHolder(BannerViewHolder holder, final int position) {
            if (banners != null && banners.size() > 0) {
                // getItemCount equals the list size, so the modulo leaves every position
                // unchanged, e.g. 2 % 3 = 2.
                final int index = position % getBannerCount();
                if ((banners.get(index) != null) && (banners.get(index) instanceof Banner)) {
                    final Banner item = (Banner) banners.get(index);


                    // When the SDK, its application manager or its configurations are missing,
                    // this block is skipped and the title and partner icon keep their previous
                    // visibility.
                    OttSDK sdk = OttSDK.getInstance();
                    if (sdk != null && sdk.getApplicationManager() != null && sdk.getApplicationManager().getAppConfigurations() != null) {
                        Configs configs = sdk.getApplicationManager().getAppConfigurations();


                        // showing banner title according to config param
                        if (configs.getShowBannerTitle() != null && configs.getShowBannerTitle().trim().length() > 0 && configs.getShowBannerTitle().trim().equalsIgnoreCase("true") && item != null && item.getTitle() != null && !item.getTitle().equalsIgnoreCase(""))
                        {
                            // Reached only when the config value trims to true in any letter case
                            // and the title is non-empty; otherwise the title is hidden.
                            holder.titleView.setText(item.getTitle());
                            holder.titleView.setVisibility(View.VISIBLE);
                        } else
                        {
                            holder.titleView.setVisibility(View.GONE);
                        }



                        // showing banner's partner icon according to config param
                        if (configs.getShowBannerPartnerIcon() != null && configs.getShowBannerPartnerIcon().trim().length() > 0 && configs.getShowBannerPartnerIcon().trim().equalsIgnoreCase("true") && item != null && item.getNetworkIcon() != null && item.getNetworkIcon().length() > 0 && !item.getNetworkIcon().equalsIgnoreCase("")) {
                            // The icon path is resolved through the SDK media manager before Glide
                            // loads it with a cross-fade; unlike the poster, no error drawable is
                            // set.
                            holder.partnerIcon.setVisibility(View.VISIBLE);
                            Glide.with(holder.posterRoot.getContext())
                                    .load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(item.getNetworkIcon()))
                                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                                    .into(holder.partnerIcon);
                        } else
                        {
                            holder.partnerIcon.setVisibility(View.GONE);
                        }

                    }

                    // Only a null or empty subtitle hides the view; a subtitle of spaces is still
                    // shown.
                    if (item != null && item.getSubtitle() != null && !item.getSubtitle().equalsIgnoreCase("")) {
                        holder.subtitleView.setText(item.getSubtitle());
                        holder.subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitleView.setVisibility(View.GONE);
                    }

                    // The poster loads only when the SDK and its media manager exist; a failed
                    // load shows R.drawable.placeholder.
                    if (OttSDK.getInstance() != null && OttSDK.getInstance().getMediaManager() != null) {
                        Glide.with(holder.posterRoot.getContext())
                                .load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(item.getImageUrl()))
                                .error(R.drawable.placeholder)
                                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                                .into(holder.posterImage);
                    }

                    // shows the button only if the banner has button text
                    if (item != null && item.getButtonText() != null && item.getButtonText().trim().length() > 0) {
                        holder.watchButton.setVisibility(View.VISIBLE);
                        holder.watchButton.setText(item.getButtonText());
                    } else {
                        holder.watchButton.setVisibility(View.GONE);
                    }

                    // Both analytics events are sent before clickEnabled is checked, so taps
                    // within the blocked second are still logged while navigation happens once.
                    holder.posterImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (item != null && item.getTarget() != null) {

                                if (item.getTarget().getPageAttributes() != null) {
                                    // Each null page attribute is stored as -1; when the target or
                                    // its attributes are missing, the shared values from earlier
                                    // stay in place and feed the event below.
                                    EventAttributes.getInstance().setTvShowName((item.getTarget().getPageAttributes().getTvShowName()) != null ? item.getTarget().getPageAttributes().getTvShowName() : "-1");
                                    EventAttributes.getInstance().setNetworkName((item.getTarget().getPageAttributes().getNetworkName()) != null ? item.getTarget().getPageAttributes().getNetworkName() : "-1");
                                    EventAttributes.getInstance().setMediaContentType((item.getTarget().getPageAttributes().getMediaContentType()) != null ? item.getTarget().getPageAttributes().getMediaContentType() : "-1");
                                }
                            }

                            EventTracker analytics = EventTracker.getInstance();
                            EventAttributes analyticsHelper = EventAttributes.getInstance();
                            String bannerId;
                            // The id is used when its string form is non-blank; otherwise -1 is
                            // sent.
                            if (item != null && item.getId() != null && item.getId().toString().trim().length() > 0) {
                                bannerId = item.getId().toString();
                            } else {
                                EventAttributes.getInstance();
                                bannerId = "-1";
                            }
                            String bannerTitle;
                            if (item != null && item.getTitle() != null && item.getTitle().toString().trim().length() > 0) {
                                bannerTitle = item.getTitle();
                            } else {
                                EventAttributes.getInstance();
                                bannerTitle = "-1";
                            }
                            String bannerName;
                            // Uses the same title test as bannerTitle, so both arguments carry the
                            // same value.
                            if (item != null && item.getTitle() != null && item.getTitle().toString().trim().length() > 0) {
                                bannerName = item.getTitle();
                            } else {
                                EventAttributes.getInstance();
                                bannerName = "-1";
                            }
                            // Source and menu name come from shared EventAttributes set outside
                            // this view; content type and network name may have just been replaced
                            // above.
                            analytics.pushCleverTapEvent(
                                    "Banners",
                                    analyticsHelper.buildBannerClick(
                                            bannerId,
                                            bannerTitle,
                                            bannerName,
                                            EventAttributes.getInstance().getMediaContentType(),
                                            EventAttributes.getInstance().getSource(),
                                            EventAttributes.getInstance().getMenuName(),
                                            EventAttributes.getInstance().getNetworkName(),
                                            "-1"
                                    )
                            );

                            // Each field starts at -1 and is replaced only when the banner has a
                            // non-blank value; the trimmed target path is also stored as the
                            // content path below.
                            String notificationTitle = "-1";
                            String notificationNetwork = "-1";
                            String notificationEntity = "-1";

                            if (item != null) {
                                notificationTitle = (item.getTitle() != null && item.getTitle().trim().length()>0)?item.getTitle():"-1";
                                notificationNetwork = (item.getTarget() != null && item.getTarget().getPageAttributes() != null && item.getTarget().getPageAttributes().getNetworkName() != null && item.getTarget().getPageAttributes().getNetworkName().trim().length() > 0)?item.getTarget().getPageAttributes().getNetworkName():"-1";
                                notificationEntity = (item.getTarget() != null && item.getTarget().getPath() != null && item.getTarget().getPath().trim().length() > 0)?item.getTarget().getPath().trim():"-1";
                            }
                            EventTracker.getInstance().logFirebaseEvent(
                                    "carousel_clicked",
                                    EventAttributes.getInstance().buildCarouselClick(
                                            notificationTitle,
                                            notificationNetwork,
                                            notificationEntity
                                    )
                            );


                            // ignore further clicks until the runnable re-enables them
                            if (clickEnabled) {
                                clickEnabled = false;
                                // The flag is shared by every holder, so a tap on any banner
                                // blocks taps on all banners of this pager for 1000 ms.
                                delayHandler.postDelayed(enableClickRunnable, 1000);
                                logBannerClick(item);
                                if (item != null && item instanceof Banner) {

                                    try {
                                        // Stores the adapter position given to onBindViewHolder as
                                        // the carousel position and 0 as the content position; a
                                        // blank title is stored as an empty string.
                                        ContentClickContext.getInstance().setCarouselPosition(position);
                                        ContentClickContext.getInstance().setContentPosition(0);
                                        ContentClickContext.getInstance().setContentTitle((item.getTitle() != null && item.getTitle().trim().length() > 0) ? item.getTitle() : "");
                                        ContentClickContext.getInstance().setContentPath(notificationEntity);
                                        ContentClickContext.getInstance().setOriginName(EventTracker.SOURCE_BANNER);

                                    } catch (NullPointerException e) {
                                    }
                                }
                                // The cast throws ClassCastException unless the constructor
                                // received a FragmentActivity context.
                                NavigationUtils.handleBannerClick((FragmentActivity) context, item);
                            }
                        }


                    });

                    // Unlike the poster, the button does not update EventAttributes or send the
                    // Banners event; it logs carousel_clicked, then applies the static time
                    // debounce and then the shared clickEnabled gate.
                    holder.watchButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            String notificationTitle = "-1";
                            String notificationNetwork = "-1";
                            String notificationEntity = "-1";

                            if (item != null) {
                                notificationTitle = (item.getTitle() != null && item.getTitle().trim().length() > 0) ? item.getTitle() : "-1";
                                notificationNetwork = (item.getTarget() != null && item.getTarget().getPageAttributes() != null && item.getTarget().getPageAttributes().getNetworkName() != null && item.getTarget().getPageAttributes().getNetworkName().trim().length() > 0) ? item.getTarget().getPageAttributes().getNetworkName() : "-1";
                                notificationEntity = (item.getTarget() != null && item.getTarget().getPath() != null && item.getTarget().getPath().trim().length() > 0) ? item.getTarget().getPath().trim() : "-1";
                            }
                            EventTracker.getInstance().logFirebaseEvent(
                                    "carousel_clicked",
                                    EventAttributes.getInstance().buildCarouselClick(notificationTitle,notificationNetwork,notificationEntity)
                            );

                            // debounce repeated taps within one second
                            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                                return;
                            }
                            // The time is updated only after a tap passes, so taps at 0, 900 and
                            // 1800 ms give 900 blocked (900 < 1000) and 1800 accepted (1800 - 0).
                            lastClickTime = SystemClock.elapsedRealtime();

                            if (clickEnabled) {
                                clickEnabled = false;
                                delayHandler.postDelayed(enableClickRunnable, 1000);
                                logBannerClick(item);
                                if (item != null && item instanceof Banner) {
                                    try {
                                        ContentClickContext.getInstance().setCarouselPosition(position);
                                        ContentClickContext.getInstance().setContentPosition(0);
                                        ContentClickContext.getInstance().setContentTitle((item.getTitle() != null && item.getTitle().trim().length() > 0) ? item.getTitle() : "");
                                        ContentClickContext.getInstance().setContentPath(notificationEntity);
                                        ContentClickContext.getInstance().setOriginName(EventTracker.SOURCE_BANNER);

                                    } catch (NullPointerException e) {
                                    }
                                }
                                NavigationUtils.handleBannerClick((FragmentActivity) context, item);
                            }
                        }
                    });
                }
            }
            int index = position % getBannerCount();
        }

        /**
         * Stores the list reference as given; the caller must notify the adapter, as setBannerData
         * does right after.
         */
        public void setBanners(List banners) {
            this.banners = banners;
        }

        @Override
        public int getItemCount() {
            if (banners != null) {
                return banners.size();
            }
            return 0;
        }

        public int getBannerCount() {
            return banners.size();
        }

        /**
         * Caches the banner_item views looked up by id, so binding does not search the tree again.
         */
        public class BannerViewHolder extends RecyclerView.ViewHolder {
            public ImageView posterImage;
            Button watchButton;
            private View posterRoot;
            private ImageView partnerIcon;
            private TextView subtitleView;
            private TextView titleView;


            public BannerViewHolder(View itemView) {
                super(itemView);

                posterImage = (ImageView) itemView.findViewById(R.id.poster_image);
                watchButton = (Button) itemView.findViewById(R.id.watch_btntxt);
                partnerIcon = (ImageView) itemView.findViewById(R.id.partner_icon);
                titleView = (TextView) itemView.findViewById(R.id.banner_tittle);
                subtitleView = (TextView) itemView.findViewById(R.id.banner_subtittle);

                posterRoot = itemView.findViewById(R.id.poster_root);
                // Forcing the root to match the parent width makes each item fill the pager, so
                // one snapped page shows exactly one banner; it needs the layout params that
                // inflating with a parent supplies.
                posterRoot.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            }
        }


    }

    int selectedIndex = 0;


    /**
     * Static with a weak reference, so queued delayed ticks do not keep the view and its activity
     * reachable; once the view is collected, ticks are ignored.
     */
    private static class PagerHandler extends Handler {
        private final WeakReference<RVPager> pagerRef;

        public PagerHandler(Looper looper, RVPager pager) {
            super(looper);
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // What 0 is the only message sent, by scheduleAutoScroll.
            if (msg.what == 0) {
                RVPager pager = pagerRef.get();
                if (pager != null && pager.autoScrolling) {
                    pager.advanceBanner();
                }
            }
        }
    }
}
