/*
 * Shows the subscription packages of one category as rows in a vertical list, lets the user pick a
 * single package and sends them on to sign-in, OTP verification or an order summary. Package data
 * comes from the fragment arguments; buildPackageRows turns each PackagesV2 into a MenuItemWidget
 * row of PurchaseItem entries and shares those row objects with the hosting LoadScreenActivity's
 * menuItems, so selections stay visible across category tabs. Taps on a package reach
 * onItemRemoved, which rewrites isSelected in both menuItems and the local rows before redrawing
 * the list. A Handler-driven poller can query an order's status every 10 seconds for up to 45
 * seconds and then falls back to a single payment status check. Nested adapters draw the
 * package-info popup as category sections with image grids, reading the static packageContents and
 * activity fields.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.evberen.ott.analytics.EventTracker;
import com.evberen.ott.analytics.AnalyticsManager;
import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.controllers.PaymentsRowController;
import com.evberen.ott.enums.DialogType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.ResultListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppConfig2;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppLogger;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PaginationScrollListener;
import com.evberen.ott.utils.SpacingItemDecoration;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.payments.AvailableContent;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.PackageInfo;
import com.evberen.ottsdk.model.payments.PackagesV2;
import com.evberen.ottsdk.model.payments.packagefeature.FreeTrial;
import com.evberen.ottsdk.model.payments.packagefeature.SupportedGateway;
import com.evberen.ottsdk.model.user.Configs;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentsFragment extends ErrorStateFragment implements RecyclerItemListener {

    /**
     * Filled in onActivityCreated from getActivity, so it is null before that callback.
     */
    private Context context;
    private Resources resources;
    private Bundle savedArguments, arguments;
    /**
     * Static so the static nested adapters can inflate layouts and read resources through it; it
     * is shared by every instance of this fragment and holds the activity of whichever one last
     * reached onActivityCreated.
     */
    private static Activity activity;
    /**
     * Comma-joined master names of the chosen packages, cleared on each continue click, set in
     * proceedToPayment and sent with the payment status analytics events.
     */
    private String packageNames = "";
    /**
     * Read from the AppKeys.targetPath argument; when it contains a slash, the part after the
     * first slash picks a row by master code in onCreateView.
     */
    private String deepLink = "";
    private String sourceTag = "";
    /**
     * Read from the AppKeys.navFromKey argument and handed on to the order summary screen.
     */
    private String sourceName = "";
    private TextView errorTitle3, detailDescription;
    /**
     * Read from the AppKeys.paymentPage argument; when it is null or has no packages, only the
     * error title is shown and no rows are built.
     */
    private PackagesV2 selectedPackages;
    /**
     * Each entry becomes one row, and row index k in buildPackageRows equals its index here, which
     * onItemClicked and the deep-link lookup rely on.
     */
    public List<PackagesV2> packageList;
    private ProgressBar progressBar;
    private View rootView;
    private TitleHost titleHost;
    private OttSDK ottSdk;
    /**
     * Replaced by a new controller each time setupRowController runs, so the one built in
     * onCreateView is used only until then.
     */
    private PaymentsRowController rowController;
    PaginationScrollListener scrollListener;
    /**
     * Written by onItemClicked just before the info dialog opens and read by PackageInfoAdapter,
     * so the popup always lists the package that was opened most recently.
     */
    private static List<AvailableContent.PackageContent> packageContents = new ArrayList<>();
    private String tagName = this.getClass().getSimpleName();
    /**
     * Set to true by detachment, a final order result or a request failure; statusPoller reads it
     * to decide whether to poll again.
     */
    public boolean isPollingStopped = false;

    /**
     * With a 45000 ms limit and a 10000 ms step, runs at counted times 0, 10000, 20000, 30000 and
     * 40000 each poll, five polls in all; the next run sees 50000, which is not below the limit,
     * and does the final payment status check.
     */
    private long pollTimeoutMs = 45 * 1000;
    private long pollIntervalMs = 10 * 1000;
    /**
     * Counts scheduled intervals rather than clock time, growing by pollIntervalMs after each poll
     * request.
     */
    private long elapsedPollMs = 0;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment, so statusPoller and its callbacks run on that thread.
     */
    final Handler handler = new Handler();
    /**
     * Each run either polls and reposts itself after pollIntervalMs, or stops; the chain lives
     * only while it keeps reposting.
     */
    private final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            OttLog.error(tagName, "checking order status "+elapsedPollMs);
            // Once the fragment is detached there is nothing to update, so polling stops and the
            // progress bar is hidden.
            if (getActivity() == null) {
                isPollingStopped = true;
                hideProgress();
                handler.removeCallbacks(this);
                return;
            }
            // The elapsed count grows even when a poll request has not answered yet, so slow
            // replies still count toward the limit.
            if (!isPollingStopped  && elapsedPollMs < pollTimeoutMs) {
                pollOrderStatus(orderId);
                elapsedPollMs += pollIntervalMs;
                handler.postDelayed(this, pollIntervalMs);
            } else {
                isPollingStopped = false;
                handler.removeCallbacks(this);
                if(elapsedPollMs>= pollTimeoutMs) {
                    isPollingStopped = true;
                    checkPaymentStatus();
                }
            }
        }
    };
    /**
     * Order whose status both pollOrderStatus and checkPaymentStatus query; it starts out empty.
     */
    private String orderId = "";

    /**
     * Shared by the list and every row controller so row views can be recycled across controllers.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * Rows shown for categoryId, either taken from the activity's menuItems or freshly built from
     * packageList.
     */
    private List<MenuItemWidget> rows = new ArrayList<>();
    /**
     * Rebuilt by collectSelectedItems; payment, analytics and status code read the first item of
     * its first row.
     */
    public List<MenuItemWidget> selectedRows = new ArrayList<>();
    public AppCompatButton continueButton;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Read from the AppKeys.payTabPosition argument, stamped on every built PurchaseItem and used
     * to pick this category's rows out of the shared menuItems.
     */
    public int categoryId = 0;

    /**
     * Only turns the parent's progress indicator off; setupRowController calls it after the rows
     * have been handed to the controller.
     */
    private void loadPackages() {
        setProgressVisible(false);
    }

    /**
     * One purchasable package option as shown in a row; being Parcelable lets it travel in bundles
     * such as selectedListRows and to the purchase screens.
     */
    public static class PurchaseItem implements Parcelable {
        public String displayName;
        public String masterName;
        public String message;
        public String freeTrialText;
        public String packageType;
        public String gatewayCode;
        public String tag;
        public String currency;
        public String extraText;
        public int packageId;
        public double salePrice;
        public double originalPrice;
        public int packageMasterId;
        public boolean isSelected;
        public boolean isSubscribed;
        public boolean isSelectable;
        public int position;
        public int categoryId;
        public PackageInfo.Package packageDetails;
        public com.evberen.ottsdk.model.payments.packagefeature.Package featurePackage;
        public FreeTrial freeTrial;

        public List<SupportedGateway> supportedGateways;

        public long timestamp;
        public String extraInfo;

        public PurchaseItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the Parcel constructor field for field; isSelectable and
         * extraInfo come after timestamp, so a new field has to be added at the same place on both
         * sides. Booleans go out as one byte, 1 for true.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.displayName);
            dest.writeString(this.masterName);
            dest.writeString(this.message);
            dest.writeString(this.freeTrialText);
            dest.writeString(this.packageType);
            dest.writeString(this.gatewayCode);
            dest.writeString(this.tag);
            dest.writeString(this.currency);
            dest.writeString(this.extraText);
            dest.writeInt(this.packageId);
            dest.writeDouble(this.salePrice);
            dest.writeDouble(this.originalPrice);
            dest.writeInt(this.packageMasterId);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSubscribed ? (byte) 1 : (byte) 0);
            dest.writeInt(this.position);
            dest.writeInt(this.categoryId);
            dest.writeParcelable(this.packageDetails, flags);
            dest.writeParcelable(this.featurePackage, flags);
            dest.writeParcelable(this.freeTrial, flags);
            dest.writeList(this.supportedGateways);
            dest.writeLong(this.timestamp);
            dest.writeByte(this.isSelectable ? (byte) 1 : (byte) 0);
            dest.writeString(this.extraInfo);
        }

        /**
         * Reads fields back in exactly the order writeToParcel wrote them; any change in one order
         * must be copied to the other.
         */
        protected PurchaseItem(Parcel in) {
            this.displayName = in.readString();
            this.masterName = in.readString();
            this.message = in.readString();
            this.freeTrialText = in.readString();
            this.packageType = in.readString();
            this.gatewayCode = in.readString();
            this.tag = in.readString();
            this.currency = in.readString();
            this.extraText = in.readString();
            this.packageId = in.readInt();
            this.salePrice = in.readDouble();
            this.originalPrice = in.readDouble();
            this.packageMasterId = in.readInt();
            this.isSelected = in.readByte() != 0;
            this.isSubscribed = in.readByte() != 0;
            this.position = in.readInt();
            this.categoryId = in.readInt();
            this.packageDetails = in.readParcelable(PackageInfo.Package.class.getClassLoader());
            this.featurePackage = in.readParcelable(PackageInfo.Package.class.getClassLoader());
            this.freeTrial = in.readParcelable(PackageInfo.FreeTrial.class.getClassLoader());
            // readArrayList fills a new list from the parcel using the given class loader for the
            // gateway entries.
            this.supportedGateways = in.readArrayList(SupportedGateway.class.getClassLoader());
            this.timestamp = in.readLong();
            this.isSelectable = in.readByte() != 0;
            this.extraInfo = in.readString();
        }

        /**
         * Parcelable lookup point the platform uses to rebuild PurchaseItem objects and arrays
         * from a parcel.
         */
        public static final Creator<PurchaseItem> CREATOR = new Creator<PurchaseItem>() {
            @Override
            public PurchaseItem createFromParcel(Parcel source) {
                return new PurchaseItem(source);
            }

            @Override
            public PurchaseItem[] newArray(int size) {
                return new PurchaseItem[size];
            }
        };
    }

    /**
     * Builds the event parameters: a blank or null package name or status is left out, duration
     * and package type come from the first item of the first selected row, and a null success
     * leaves out the status attribute. A NullPointerException while building, such as a null
     * duration code, is caught and the event is not sent.
     */
    private void sendPaymentAnalytics(String eventName, String packagename, String status, Boolean success) {
        try {

            HashMap<String, String> parameters = new HashMap<>();
            if (packagename != null && packagename.trim().length() > 0) {
                parameters.put(EventTracker.ATTRIBUTE_PACKAGE_NAME, packagename);
            }
            AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_NAME : " + packagename);
            if (status != null && status.trim().length() > 0) {
                parameters.put(EventTracker.ATTRIBUTE_REASON, status);
            }
            if (selectedRows != null && selectedRows.size() > 0) {
                // The duration code is turned into its display label, e.g. "M" into the monthly
                // string.
                parameters.put(EventTracker.ATTRIBUTE_PACKAGE_DURATION, getDurationLabel(selectedRows.get(0).getItems().get(0).packageDetails.getDurationCode()));
                parameters.put(EventTracker.ATTRIBUTE_PACKAGE_TYPE, selectedRows.get(0).getItems().get(0).packageType);
                AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_DURATION : " + getDurationLabel(selectedRows.get(0).getItems().get(0).packageDetails.getDurationCode()));
                AppLogger.log("TAG", "#ATTRIBUTE_PACKAGE_TYPE : " + selectedRows.get(0).getItems().get(0).packageType);
            }
            if (success != null) {
                parameters.put(EventTracker.ATTRIBUTE_STATUS, (success) ? EventTracker.STATUS_SUCCESS : EventTracker.STATUS_FAILURE);
            }
            // Every event here is logged under the PAYMENTS screen type, with the unused
            // trackEvent fields left null or not-available.
            EventTracker.getInstance().trackEvent(ScreenType.PAYMENTS, null, null, null, eventName, EventTracker.NOT_AVAILABLE, parameters);
        } catch (NullPointerException ne) {

        }
    }


    /**
     * Fills rows by one of two paths: reuse this category's rows already held in the activity's
     * menuItems, or build them from packageList and append them to menuItems. With no selected
     * package it does nothing and leaves rows as they were.
     */
    private void buildPackageRows() {
        if (selectedPackages == null) return;
        if (rows != null) {
            rows.clear();
        }

        // The activity must be a LoadScreenActivity; a row is taken when any of its items carries
        // this categoryId, and the inner break stops it from being added twice.
        if(((LoadScreenActivity) getActivity()).menuItems.size()>0) {
            List<MenuItemWidget> rwItems = ((LoadScreenActivity) getActivity()).menuItems;

            for (int i = 0; i < rwItems.size(); i++) {
                for (int pk = 0; pk < rwItems.get(i).getItems().size(); pk++) {

                    if(rwItems.get(i).getItems().get(pk).categoryId == categoryId) {
                        rows.add(rwItems.get(i));
                        break;
                    }
                }
            }

            // Reused rows are the same objects as in menuItems, so their earlier selection state
            // is kept and nothing is rebuilt.
            if(rows.size()>0){
                return;
            }
        }

        // One row per PackagesV2, each holding one PurchaseItem per package it offers.
        for (int k = 0; k < packageList.size(); k++) {

            ArrayList<PurchaseItem> pkList = new ArrayList<>();

            boolean setcheck = false;
            for (int i = 0; i < packageList.get(k).getPackageInfo().getPackages().size(); i++) {
                PurchaseItem p = new PurchaseItem();
                try {
                    // A name longer than one character gives "currency name"; otherwise the label
                    // is "currency price / duration", e.g. currency "INR", empty name, code "M"
                    // gives "INR", the sale price, a slash and the monthly label. Any exception
                    // while building it leaves an empty display name.
                    if (packageList.get(k).getPackageInfo().getPackages().get(i).getName() != null && packageList.get(k).getPackageInfo().getPackages().get(i).getName().length() > 1) {
                        p.displayName = packageList.get(k).getPackageInfo().getPackages().get(i).getCurrency() + " " + packageList.get(k).getPackageInfo().getPackages().get(i).getName();
                    } else {
                        p.displayName = packageList.get(k).getPackageInfo().getPackages().get(i).getCurrency() + " " + packageList.get(k).getPackageInfo().getPackages().get(i).getSalePrice() + " / " + getDurationLabel(packageList.get(k).getPackageInfo().getPackages().get(i).getDurationCode());
                    }
                } catch (Exception e)
                {
                    p.displayName ="";
                }
                p.isSelected = false;
                // New items start unselected; only a tap in onItemRemoved sets isSelected later.
                p.isSubscribed = packageList.get(k).getPackageInfo().getPackages().get(i).getIsSubscribed();
                // Each built item holds its row's position.
                p.position = k;
                p.categoryId = categoryId;
                p.packageId = packageList.get(k).getPackageInfo().getPackages().get(i).getId();
                p.salePrice = packageList.get(k).getPackageInfo().getPackages().get(i).getSalePrice();
                p.packageMasterId = packageList.get(k).getPackageInfo().getPackages().get(i).getPackageMasterId();
                p.masterName = packageList.get(k).getPackageInfo().getMaster().getName();
                p.message = packageList.get(k).getAvailableContent().getMessage();
                // Joins free-trial quantity and text with a space, e.g. 7 and "days" gives "7
                // days"; an empty string when the package has no free trial.
                p.freeTrialText = packageList.get(k).getPackageInfo().getPackages().get(i).getFreeTrial() != null ?
                        packageList.get(k).getPackageInfo().getPackages().get(i).getFreeTrial().getDurationQuantity()
                                + " " + packageList.get(k).getPackageInfo().getPackages().get(i).getFreeTrial().getDurationText() : "";
                p.currency = packageList.get(k).getPackageInfo().getPackages().get(i).getCurrency();
                p.packageType = packageList.get(k).getPackageInfo().getMaster().getPackageType();
                // Takes the code of the first supported gateway, or an empty string when the list
                // is null or empty; checkPaymentStatus later uses this code.
                p.gatewayCode = packageList.get(k).getSupportedPaymentGateways() != null &&
                        packageList.get(k).getSupportedPaymentGateways().size() > 0 ?
                        packageList.get(k).getSupportedPaymentGateways().get(0).getCode() : "";
                p.packageDetails = packageList.get(k).getPackageInfo().getPackages().get(i);
                // The tag is copied only when master, attributes and tag are all present,
                // otherwise it stays null.
                if(packageList.get(k).getPackageInfo().getMaster()!=null &&
                        packageList.get(k).getPackageInfo().getMaster().getAttributes()!=null &&
                        packageList.get(k).getPackageInfo().getMaster().getAttributes().getTag()!=null) {
                    p.tag = packageList.get(k).getPackageInfo().getMaster().getAttributes().getTag();
                }
                pkList.add(p);
                // setcheck becomes true once any package in the row is subscribed and is passed as
                // the third argument of the row's constructor.
                if(p.isSubscribed){
                    setcheck = p.isSubscribed;
                }
            }

            // The row title is the master name and its subtitle the available-content message of
            // the same PackagesV2.
            MenuItemWidget mControl = new MenuItemWidget(packageList.get(k).getPackageInfo().getMaster().getName(),
                    packageList.get(k).getAvailableContent().getMessage(),setcheck,null, pkList);
            rows.add(mControl);

            //Synchronise with menuItems
            List<MenuItemWidget> rwItems = ((LoadScreenActivity) getActivity()).menuItems;
            // The same object goes into both lists, so later isSelected changes on its items show
            // in rows and in menuItems, and the next build for this category takes the reuse path.
            rwItems.add(mControl);
        }
    }

    private void collectSelectedItems() {
        // Collects the selected items of the current category into selectedRows.

        List<MenuItemWidget> rwItems = ((LoadScreenActivity) getActivity()).menuItems;
        // Scans the shared menuItems, not the local rows, and adds one MenuItemWidget for each
        // selected item of this category.
        List<PurchaseItem> pkList = new ArrayList<>();
        // Cleared first so repeated continue clicks do not pile up entries from earlier scans.
        selectedRows.clear();

        for (int i = 0; i < rwItems.size(); i++) {
            for (int pk = 0; pk < rwItems.get(i).getItems().size(); pk++) {

                if(rwItems.get(i).getItems().get(pk).categoryId == categoryId) {
                    if (rwItems.get(i).getItems().get(pk).isSelected) {
                        pkList.add(rwItems.get(i).getItems().get(pk));
                        MenuItemWidget mControl = new MenuItemWidget(pkList);
                        selectedRows.add(mControl);
                    }
                }
            }
        }
    }

    /**
     * Sends one status request for the order and reacts to the reply; scheduling repeat requests
     * is left to statusPoller.
     */
    private void pollOrderStatus(String orderId) {
        showProgress();

        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId,
                new PaymentManager.PaymentCallback<OrderStatusResponse>() {
                    @Override
                    public void onSuccess(OrderStatusResponse orderStatus) {
                        // The reply may come after detachment; polling is then stopped without
                        // touching the screen.
                        if (getActivity() == null) {
                            isPollingStopped = true;
                            hideProgress();
                            handler.removeCallbacks(statusPoller);
                            return;
                        }


                        // The status is upper-cased, so "s" counts as "S"; any code other than
                        // "S", "F" or "P" leaves the state as it is and polling goes on.
                        switch (orderStatus.getStatus().toUpperCase()) {
                            // Success stops polling, logs a successful status event and opens the
                            // success screen with the order's start time, reference id and the
                            // first selected row's items.
                            case "S":
                                hideProgress();
                                isPollingStopped = true;
                                if (handler != null) {
                                    handler.removeCallbacks(statusPoller);
                                }
                                sendPaymentAnalytics(EventTracker.PAYMENT_STATUS, packageNames, "", true);

                                Bundle bundle = new Bundle();
                                bundle.putLong("StartTime", orderStatus.getStartTime());
                                bundle.putString("referenceId", orderStatus.getReferenceId());
                                // The cast expects the first selected row's item list to be an
                                // ArrayList of Parcelable PurchaseItem entries.
                                bundle.putParcelableArrayList("selectedListRows", (ArrayList<? extends Parcelable>) selectedRows.get(0).getItems());

                                Fragment paymentSuccessFragment = new PaymentSuccessFragment();
                                paymentSuccessFragment.setArguments(bundle);
                                // commitAllowingStateLoss lets the transaction go through even
                                // when the reply lands after the activity saved its state, where
                                // commit would throw IllegalStateException.
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.layout_frame, paymentSuccessFragment, "paymentSuccess")
                                        .addToBackStack("paymentSuccess").commitAllowingStateLoss();

                                break;
                            // Failure stops polling, logs a failed status event with the server
                            // message as reason and shows that message.
                            case "F":
                                hideProgress();
                                isPollingStopped = true;
                                if (handler != null) {
                                    handler.removeCallbacks(statusPoller);
                                }
                                sendPaymentAnalytics(EventTracker.PAYMENT_STATUS, packageNames, orderStatus.getMessage(), false);
                                Toast.makeText(getActivity(), orderStatus.getMessage(), Toast.LENGTH_LONG).show();
                                break;
                            // Pending keeps the flag clear so the next scheduled run polls again,
                            // and shows the server message each time.
                            case "P":
                                isPollingStopped = false;
                                Toast.makeText(getActivity(), orderStatus.getMessage(), Toast.LENGTH_LONG).show();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {
                        // A request failure sets the stop flag without removing the callback, so
                        // the next scheduled run takes statusPoller's else branch and ends the
                        // chain.
                        hideProgress();
                        isPollingStopped = true;
                        if (getActivity() == null) {
                            isPollingStopped = true;
                            hideProgress();
                            handler.removeCallbacks(statusPoller);
                            return;
                        }
                        Toast.makeText(getActivity(), R.string.sry_transaction_failed, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Maps a duration code to a localized label in a case-sensitive switch that lists only the
     * spellings shown, so "hY" or "Q" is returned unchanged; a null code throws
     * NullPointerException, because a switch on a null String does.
     */
    private String getDurationLabel(String durationCode) {
        switch (durationCode) {
            case "W":
            case "w":
                return getString(R.string.weekly);
            case "M":
            case "m":
                return getString(R.string.montly);
            case "Y":
            case "y":
                return getString(R.string.yearly);
            case "D":
            case "d":
                return getString(R.string.daily);
            case "HY":
            case "hy":
            case "Hy":
                return getString(R.string.halfyearly);
        }

        return durationCode;
    }

    /**
     * Alongside the progress bar it calls setSecureScreen(true) on the host activity; both happen
     * only once the progress bar has been found.
     */
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Casting null yields null, so this check just guards against a detached fragment.
            if((LoadScreenActivity)getActivity() != null) {
                ((LoadScreenActivity) getActivity()).setSecureScreen(true);
            }
        }
    }

    /**
     * Undoes showProgress, calling setSecureScreen(false) only when the progress bar exists and
     * the activity is attached.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if((LoadScreenActivity)getActivity() != null)
                ((LoadScreenActivity) getActivity()).setSecureScreen(false);
        }

    }

    /**
     * On each load-more call the rows are rebuilt through updatePackagesVisibility; the page
     * number and view are not used.
     */
    @NonNull
    private PaginationScrollListener createScrollListener() {
        return new PaginationScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int pageNumber, RecyclerView view) {
                updatePackagesVisibility(true);
            }
        };
    }

    /**
     * One-off check used after polling times out; it needs at least one selected row because the
     * gateway code comes from its first item. On success the message is shown and popAllAndFinish
     * is called on the activity, on failure the error message is shown.
     */
    private void checkPaymentStatus() {
        if (OttSDK.getInstance() != null) {
            OttSDK.getInstance().getPaymentManager().getPaymentStatus(orderId,
                    selectedRows.get(0).getItems().get(0).gatewayCode, new PaymentManager.PaymentCallback<String>() {
                        @Override
                        public void onSuccess(String message) {
                            hideProgress();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                ((LoadScreenActivity) getActivity()).popAllAndFinish();
                            }
                        }

                        @Override
                        public void onFailure(com.evberen.ottsdk.model.Error error) {
                            hideProgress();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            hideProgress();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Needs at least one selected row. A missing user or user status 0 goes to sign-in; with OTP
     * support and package OTP required, a status-1 user without a verified phone goes to OTP
     * verification; everyone else gets the order summary. The first selected item goes along on
     * each route.
     */
    private void proceedToPayment() {
        if (selectedRows != null && selectedRows.size() > 0) {
            if (ottSdk != null && (ottSdk.getPreferenceManager().getLoggedUser() == null || ottSdk.getPreferenceManager().getLoggedUser().getStatus() == 0)) {
                AnalyticsManager.getInstance().logEvent(AnalyticsManager.SIGNIN_FROM_PAYMENT);
                NavigationUtils.openPurchaseScreen(getActivity(), ScreenType.SIGNIN, AppKeys.navFromPayment, null, 12, selectedRows.get(0).getItems().get(0));
            } else if (ottSdk != null && AppUtils.otpSupported && AppConfig2.packageOtpMandatory && ottSdk.getPreferenceManager().getLoggedUser().getStatus() == 1 && !ottSdk.getPreferenceManager().getLoggedUser().getIsPhoneNumberVerified()) {
                AnalyticsManager.getInstance().logEvent(AnalyticsManager.OTP_FROM_PAYMENT);
                NavigationUtils.openPurchaseScreen(getActivity(), ScreenType.OTP_VERIFY, AppKeys.navFromPayment, null, 12, selectedRows.get(0).getItems().get(0));
            } else {
                String packageIdList = "";
                String packageNameList = "";
                double price = 0;
                // Builds comma lists of ids and master names over the selected rows; with one
                // selected row and package id 101, the id list becomes "101,".
                for (int k = 0; k < selectedRows.size(); k++) {
                    packageIdList += selectedRows.get(k).getItems().get(k).packageId + ",";

                    price = selectedRows.get(k).getItems().get(k).packageDetails.getSalePrice().doubleValue();

                    packageNameList += selectedRows.get(k).getItems().get(k).masterName + ",";
                }
                // Remove the trailing comma from the packageIdList string
                if (packageIdList != null && packageIdList.endsWith(",")) {
                    // e.g. "101,102," becomes "101,102"; the names list is trimmed the same way
                    // below.
                    packageIdList = packageIdList.substring(0, packageIdList.length() - 1);
                }
                if (packageNameList != null && packageNameList.endsWith(",")) {
                    packageNameList = packageNameList.substring(0, packageNameList.length() - 1);
                }

                String gateway = selectedRows.get(0).getItems().get(0).gatewayCode;
                // Stored so the status analytics sent from pollOrderStatus can name the packages.
                packageNames = packageNameList;
                // A null success leaves the status attribute out of the selection event.
                sendPaymentAnalytics(EventTracker.PACKAGE_SELECTED, packageNameList, "", null);

                // Only the first selected item and the navigation source reach the order summary
                // screen.
                NavigationUtils.openOrderSummary(getActivity(),selectedRows.get(0).getItems().get(0), sourceName,true);
            }

        }
    }

    /**
     * showMore is not used; rows are built whenever the selected package has at least one package
     * entry, otherwise only the error title is shown.
     */
    private void updatePackagesVisibility(boolean showMore) {
        if (selectedPackages == null || selectedPackages.getPackageInfo().getPackages().size() < 1) {
            errorTitle3.setVisibility(View.VISIBLE);
        } else {
            errorTitle3.setVisibility(View.GONE);
            setupRowController();
        }
    }

    /**
     * Builds a fresh controller, fills rows, hands them over and attaches its adapter, replacing
     * whatever controller the list used before.
     */
    private void setupRowController() {

        rowController = new PaymentsRowController(this, viewPool, AppKeys.optionZero);
        rowController.setFilterDuplicates(true);
        buildPackageRows();
        rowController.setData(rows, false);
        loadPackages();
        // setData is called again when the adapter holds exactly one model more than there are
        // rows, e.g. 3 rows and 4 models.
        if (rows != null && (rows.size() + 1) == rowController.getAdapter().getCopyOfModels().size()) {
            rowController.setData(rows, false);
        }

        // The list is made visible only here, once a controller with data is attached.
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(rowController.getAdapter());
        }
    }

    /**
     * The host must implement TitleHost, or this cast throws ClassCastException; onResume sets the
     * screen title through it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.resources = context.getResources();
        this.titleHost = (TitleHost) context;
    }

    /**
     * Runs after onCreateView, so the views and arguments are in place; it also sets the static
     * activity the nested adapters read. The progress shown here is switched off again by
     * loadPackages only when rows get built.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        activity = getActivity();
        arguments = getArguments();
        setProgressVisible(true);
        updatePackagesVisibility(false);
        scrollListener = createScrollListener();
    }


    /**
     * Inflates the layout, sets up the list and continue button, reads the arguments and, for a
     * deep link, scrolls to the linked package and opens its info dialog.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        rootView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_payments, container, false);
        recyclerView = rootView.findViewById(R.id.payment_recycler_view);
        continueButton = rootView.findViewById(R.id.continue_button);
        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        errorTitle3 = rootView.findViewById(R.id.errortitle);
        detailDescription = rootView.findViewById(R.id.detail_description);
        progressBar = rootView.findViewById(R.id.progressBar);

        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setNestedScrollingEnabled(false);
        // Only the start side gets padding; the spacing decoration adds the gaps between cards.
        recyclerView.setPadding(getActivity().getResources().getDimensionPixelSize(R.dimen.list_side_padding), 0, 0, 0);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity().getResources().getDimensionPixelSize(R.dimen.card_spacing), true));
        AppLogger.log("Activity", "" + getActivity());
        // This controller is replaced as soon as onActivityCreated builds rows.
        rowController = new PaymentsRowController(PaymentsFragment.this, viewPool, AppKeys.optionZero);
        rowController.setFilterDuplicates(true);
        ottSdk = OttSDK.getInstance();
        // Starts in the off-focus color; onItemRemoved switches it to the theme color after the
        // first tap.
        continueButton.setBackgroundColor(getActivity().getResources().getColor(R.color.button_offFocus_color));

        // Counts selected items across the local rows: none shows a toast, more than one opens the
        // PACKAGES_SELECTED screen for this category, and exactly one goes on to payment.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                packageNames = "";
                if (rows == null && rows.size() < 1) {
                    Toast.makeText(getActivity(), R.string.please_select_a_pack, Toast.LENGTH_LONG).show();
                    return;
                }

                boolean isSelected = false;
                int totalCount = 0;

                for (int i = 0; i < rows.size(); i++) {
                    for (int k = 0; k < rows.get(i).getItems().size(); k++) {
                        if (rows.get(i).getItems().get(k).isSelected) {
                            isSelected = true;
                            totalCount += 1;
                        }
                    }
                }

                if (!isSelected) {
                    Toast.makeText(getActivity(), R.string.please_select_a_pack, Toast.LENGTH_LONG).show();
                    return;
                }

                // e.g. one item picked in each of two rows gives a count of 2, so the
                // selected-packages screen opens instead of payment.
                if (totalCount > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(AppKeys.payTabPosition, categoryId);
                    NavigationUtils.showScreenFragment(getActivity(), ScreenType.PACKAGES_SELECTED, bundle);
                    return;
                }

                collectSelectedItems();
                proceedToPayment();
            }
        });

        // Every value below is read only when arguments exist; without them packageList stays null
        // and no deep link is handled.
        savedArguments = getArguments();
        if (savedArguments != null) {
            selectedPackages = savedArguments.getParcelable(AppKeys.paymentPage);
            categoryId = savedArguments.getInt(AppKeys.payTabPosition);
            packageList = savedArguments.getParcelableArrayList(AppKeys.paymentPageList);
            deepLink = savedArguments.getString(AppKeys.targetPath);
            sourceTag = savedArguments.getString(AppKeys.pagePathKey);
            sourceName = savedArguments.getString(AppKeys.navFromKey);
            // A free-trial description from the app configuration takes priority; otherwise the
            // first gateway's description is used, and a null description shows as a single space.
            Configs configs = (OttSDK.getInstance().getApplicationManager().getAppConfigurations() != null) ?
                    OttSDK.getInstance().getApplicationManager().getAppConfigurations() : null;
            if (configs != null && configs.getPackageFreeTrailDescription() != null) {
                detailDescription.setText(configs.getPackageFreeTrailDescription());
            } else if ((selectedPackages != null && selectedPackages.getSupportedPaymentGateways() != null) && selectedPackages.getSupportedPaymentGateways().size() > 0) {
                String details = (selectedPackages.getSupportedPaymentGateways().get(0).getDescription() == null) ? " " : selectedPackages.getSupportedPaymentGateways().get(0).getDescription();
                detailDescription.setText(details);
            }
        }

        // The link needs text after its first slash, e.g. "/gold" or "packs/gold" both give "gold"
        // at index 1, which is compared with each master code ignoring case. The last match wins
        // and no match leaves index 0; packageList must be set.
        if (deepLink != null && !deepLink.isEmpty()) {
            if (deepLink.contains("/")) {
                String[] packCode = deepLink.split("/");

                int indexVal = 0;
                for (int i = 0; i < packageList.size(); i++) {
                    if (packCode[1].equalsIgnoreCase(packageList.get(i).getPackageInfo().getMaster().getCode())) {
                        indexVal = i;
                    }
                }
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(indexVal, 0);

                // Opens the info dialog for the linked row as a type-8 click with no item object
                // or view.
                onItemClicked(null, indexVal, null, 8);
            }
        }

        return rootView;
    }

    /**
     * Removes any pending poll so statusPoller never runs once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(statusPoller);
        }
    }

    /**
     * resources and titleHost are set in onAttach, which always runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        titleHost.setTitle(resources.getString(R.string.packages));
    }

    /**
     * Only item type 8 does anything: it opens the info dialog for packageList at the given index
     * and ignores an index past the end. The dialog's result callbacks are empty.
     */
    @Override
    public void onItemClicked(Object obj, int position, View view, int itemType) {

        // Item type 8 opens the package info dialog
        if (itemType == 8) {
            if (packageList != null && packageList.size() > 0) {
                if(position<packageList.size()) {
                    PackagesV2 selectedPackages = packageList.get(position);
                    // Must be stored before the dialog opens, since PackageInfoAdapter reads
                    // packageContents when it binds.
                    packageContents = selectedPackages.getAvailableContent().getPackageContent();
                    AppLogger.log("contentList", "" + packageContents);
                    AppLogger.log("contentList", "" + packageContents);
                    NavigationUtils.showPackageInfoDialog(getActivity(), DialogType.PACKAGE_INFO_DIALOG, selectedPackages, new ResultListener() {
                        @Override
                        public void onResultCode(boolean isValid, int code, int requestCode) {

                        }


                        @Override
                        public void onResultMap(boolean isValid, int code, HashMap hashMap) {

                        }

                    });
                }
            }
        }

    }

    @Override
    public void onItemChanged(Object obj) {

    }

    /**
     * Acts as the selection toggle: obj is the tapped PurchaseItem and position is its index
     * inside its row. It clears every other selection in the category, flips the tapped item in
     * menuItems and copies the result into the local rows, so at most one item per category stays
     * selected.
     */
    @Override
    public void onItemRemoved(Object obj, int position) {

        continueButton.setBackgroundColor(getActivity().getResources().getColor(R.color.rm_theme_color));

        int RowPos;
        // Runs after the button color change, so a negative row position still changes the color
        // but leaves every selection alone.
        if (((PurchaseItem) obj).position < 0) return;

        // For a category above 0 the tapped row's index in menuItems is looked up, since its rows
        // sit after other categories' rows. E.g. three earlier rows at indices 0 to 2 and this
        // category's rows 0 and 1 at indices 3 and 4: tapping item 0 of row 1 gives index 4. The
        // last match wins and the row position is the default.
        if (categoryId > 0) {
            RowPos = ((PurchaseItem) obj).position;
            for (int i = 0; i < ((LoadScreenActivity) getActivity()).menuItems.size(); i++) {
                if(((LoadScreenActivity)getActivity()).menuItems.get(i).getItems()!=null&&((LoadScreenActivity)getActivity()).menuItems.get(i).getItems().size()>position &&
                        ((LoadScreenActivity)getActivity()).menuItems.get(i).getItems().get(position).categoryId == categoryId &&
                        ((LoadScreenActivity)getActivity()).menuItems.get(i).getItems().get(position).position == ((PurchaseItem) obj).position) {
                    RowPos = i;
                }
            }

            //Update All rows for continuation state
            for (int k = 0; k < ((LoadScreenActivity)getActivity()).menuItems.size(); k++) {
                // Rows of this category whose item at the tapped index has a row position other
                // than the index found above have every item cleared.
                if(((LoadScreenActivity)getActivity()).menuItems.get(k).getItems()!=null&&((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().size()>position &&
                        ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().get(position).categoryId == categoryId &&
                        ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().get(position).position != RowPos) {
                    for (int l = 0; l < ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().size(); l++) {
                        ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().get(l).isSelected = false;
                    }
                }
            }

            //Deselect all
            for (int m = 0; m < rows.size(); m++) {
                for (int n = 0; n < rows.get(m).getItems().size(); n++) {
                    rows.get(m).getItems().get(n).isSelected = false;
                }
            }

            // In the tapped row the tapped item flips and the others are cleared; the same state
            // is copied into rows at the item's row position, which is also its index in rows.
            for (int k = 0; k < ((LoadScreenActivity)getActivity()).menuItems.get(RowPos).getItems().size(); k++) {
                if (k == position) {
                    ((LoadScreenActivity)getActivity()).menuItems.get(RowPos).getItems().get(position).isSelected = !((LoadScreenActivity)getActivity()).menuItems.get(RowPos).getItems().get(position).isSelected;
                    rows.get(((PurchaseItem) obj).position).getItems().get(position).isSelected = ((LoadScreenActivity)getActivity()).menuItems.get(RowPos).getItems().get(position).isSelected;
                } else {
                    ((LoadScreenActivity)getActivity()).menuItems.get(RowPos).getItems().get(k).isSelected = false;
                    rows.get(((PurchaseItem) obj).position).getItems().get(k).isSelected = false;
                }
            }

        } else {
            //Update All rows for continuation state
            for (int k = 0; k < ((LoadScreenActivity)getActivity()).menuItems.size(); k++) {
                // In this branch the tapped row's index in menuItems is taken to be its row
                // position, so this category's rows are expected to start at index 0 of menuItems.
                if(((LoadScreenActivity)getActivity()).menuItems.get(k).getItems()!=null &&((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().size()>position &&
                        ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().get(position).categoryId == categoryId &&
                        ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().get(position).position != ((PurchaseItem) obj).position) {
                    for (int l = 0; l < ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().size(); l++) {
                        ((LoadScreenActivity)getActivity()).menuItems.get(k).getItems().get(l).isSelected = false;
                    }
                }
            }

            //Deselect all
            for (int m = 0; m < rows.size(); m++) {
                for (int n = 0; n < rows.get(m).getItems().size(); n++) {
                    rows.get(m).getItems().get(n).isSelected = false;
                }
            }

            // Flips the tapped item in menuItems at the item's row position and mirrors it into
            // rows at the same index, clearing its siblings in both.
            for (int k = 0; k < ((LoadScreenActivity)getActivity()).menuItems.get(((PurchaseItem) obj).position).getItems().size(); k++) {
                if (k == position) {
                    ((LoadScreenActivity)getActivity()).menuItems.get(((PurchaseItem) obj).position).getItems().get(position).isSelected = !((LoadScreenActivity)getActivity()).menuItems.get(((PurchaseItem) obj).position).getItems().get(position).isSelected;
                    rows.get(((PurchaseItem) obj).position).getItems().get(position).isSelected = ((LoadScreenActivity)getActivity()).menuItems.get(((PurchaseItem) obj).position).getItems().get(position).isSelected;
                } else {
                    ((LoadScreenActivity)getActivity()).menuItems.get(((PurchaseItem) obj).position).getItems().get(k).isSelected = false;
                    rows.get(((PurchaseItem) obj).position).getItems().get(k).isSelected = false;
                }
            }
        }

        // Swapping in the controller's adapter makes the list rebind, so the changed isSelected
        // flags are drawn.
        recyclerView.swapAdapter(rowController.getAdapter(), false);
    }

    /**
     * Spacing for grid layouts only, since the parent's layout manager is cast to
     * GridLayoutManager. With edge spacing the offsets are negative, pulling items outward;
     * without it gaps are spread between columns.
     */
    private static final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spacing;
        private boolean includeEdge;

        private GridSpacingItemDecoration(int spacing, boolean includeEdge) {
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int position = parent.getChildAdapterPosition(view); // item position
            // With spacing 12 and 4 columns, column 1 gets left -(12 - 3) = -9 and right -6 in
            // edge mode, or left 3 and right 6 otherwise; all arithmetic is integer division.
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = -(spacing - column * spacing / spanCount);
                outRect.right = -((column + 1) * spacing / spanCount);

                if (position < spanCount) { // top edge
                    outRect.top = -spacing;
                }
                outRect.bottom = -spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - ((column + 1) * spacing / spanCount);
                // Without edge spacing only items below the first row get a top gap.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Lists one section per entry of the static packageContents; every section holds its own image
     * grid.
     */
    public static class PackageInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * Overwritten on each bind with the section being bound.
         */
        private String dataType = "";
        /**
         * Each new view holder overwrites this field, so onBindViewHolder looks up the grid in the
         * holder's view instead of using it.
         */
        private RecyclerView categoryRecyclerView;

        @Override
        public int getItemCount() {
            return packageContents.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof CategoryViewHolder) {
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                RecyclerView categoryRecyclerView = (RecyclerView) categoryHolder.itemView.findViewById(R.id.pack_info_category_recyclerview);
                AvailableContent.PackageContent availableContent = packageContents.get(position);
                List<Card> cardModels = availableContent.getData();
                String messages = availableContent.getMessage();
                dataType = availableContent.getDataType();

                // The first word of the message becomes the count, e.g. type "Channels" with
                // message "25 channels" gives "Channels - 25"; a null message throws inside the
                // try and the card count is used instead.
                try {
                    String[] words = messages.split(" ");
                    String numVal = words[0];
                    categoryHolder.sectionName.setText(dataType + " - " + numVal);
                } catch (Exception e) {
                    categoryHolder.sectionName.setText(dataType + " - " + cardModels.size());
                }

                String category = dataType;

                // Channels get a 4-column grid with edge spacing and no padding; other types get 3
                // columns, a white background and 20 px padding on every side.
                if (category != null && category.equalsIgnoreCase("Channels")) {
                    categoryRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                    categoryRecyclerView.addItemDecoration(new GridSpacingItemDecoration((int) activity.getResources().getDimension(R.dimen.channel_grid_spacing), true));
                    categoryRecyclerView.setPadding(0, 0, 0, 0);

                } else {
                    categoryRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    categoryRecyclerView.addItemDecoration(new GridSpacingItemDecoration((int) activity.getResources().getDimension(R.dimen.channel_grid_spacing), false));
                    categoryRecyclerView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    categoryRecyclerView.setPadding(20, 20, 20, 20);
                }
                // The category is passed with the cards so the inner adapter picks the matching
                // layout and placeholder image.
                categoryHolder.channelAdapter.updateCards(cardModels, category);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates through the static activity, so the fragment must have reached
            // onActivityCreated before the popup binds.
            return new CategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.package_info_category_popup, parent, false));
        }

        /**
         * Each section holder gets its own ChannelImageAdapter attached to its grid when it is
         * created.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            private TextView sectionName;
            private ChannelImageAdapter channelAdapter;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                sectionName = (TextView) itemView.findViewById(R.id.section_name);
                categoryRecyclerView = (RecyclerView) itemView.findViewById(R.id.pack_info_category_recyclerview);
                categoryRecyclerView.setHasFixedSize(true);
                channelAdapter = new ChannelImageAdapter();
                categoryRecyclerView.setAdapter(channelAdapter);
            }
        }
    }

    /**
     * Draws a section's posters, at most twelve, with the twelfth slot showing a more label. The
     * context, Glide manager and media manager are taken from the static activity and the SDK when
     * it is constructed.
     */
    private static final class ChannelImageAdapter extends RecyclerView.Adapter<ChannelImageAdapter.ChannelImageViewHolder> {
        private final List<Card> cards = new ArrayList<>();
        private final Context context = activity;
        private final RequestManager glideManager = Glide.with(context);
        private final MediaCatalogManager mediaCatalogManager = OttSDK.getInstance().getMediaManager();
        private String category = "";

        private void updateCards(List<Card> cardList, String name) {
            category = name;
            cards.clear();
            cards.addAll(cardList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // e.g. 20 cards show 12 slots and 5 cards show 5.
            return cards.size() < 12 ? cards.size() : 12;
        }

        @Override
        public void onBindViewHolder(ChannelImageViewHolder holder, int position) {
            // Dims the image unless the channel is marked as allowed
            List<Card.PosterDisplay.Marker> markers = cards.get(position).getDisplay().getMarkers();
            boolean isAllowed;
            int size;
            // A non-empty marker list counts as allowed only when some marker has type
            // "isAllowedChannel" with value "true", both compared ignoring case; an empty list
            // counts as allowed and a null list as not allowed.
            if (markers != null && (size = markers.size()) != 0) {
                isAllowed = false;
                for (int i = 0; i < size; i++) {
                    try {
                        Card.PosterDisplay.Marker m = markers.get(i);
                        if (m.getMarkerType().equalsIgnoreCase("isAllowedChannel") && m.getValue().equalsIgnoreCase("true")) {
                            isAllowed = true;
                        }
                    } catch (NumberFormatException e) {
                        continue;
                    }
                }
            } else {
                isAllowed = markers != null;
            }

            if (!isAllowed) {
                // Dimmed posters are drawn at alpha 80 out of 255, allowed ones fully opaque.
                holder.imageView.setImageAlpha(80);
            } else {
                holder.imageView.setImageAlpha(255);
            }

            // Positions 0 to 10 load their poster, only when the absolute image path is non-empty,
            // with a square placeholder for Channels and a landscape one otherwise; position 11
            // hides the image and shows the more label.
            if (position < 11) {
                if (mediaCatalogManager.getImageAbsolutePath(cards.get(position).getDisplay().getImageUrl()) != null &&
                        !mediaCatalogManager.getImageAbsolutePath(cards.get(position).getDisplay().getImageUrl()).isEmpty()) {
                    glideManager
                            .load(mediaCatalogManager.getImageAbsolutePath(cards.get(position).getDisplay().getImageUrl()))
                            .error(((category != null && category.equalsIgnoreCase("Channels")) ? R.drawable.default_square_image : R.drawable.default_landscape_image))
                            .into(holder.imageView);

                }
                holder.moreLabel.setVisibility(View.GONE);
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.moreLabel.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The layout follows the category set by updateCards, so holders created after an update
         * use that category's square or landscape layout.
         */
        @Override
        public ChannelImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (category != null && category.equalsIgnoreCase("Channels")) {
                return new ChannelImageViewHolder(
                        LayoutInflater.from(activity).inflate(R.layout.pack_info_images, parent, false));
            } else {
                return new ChannelImageViewHolder(
                        LayoutInflater.from(activity).inflate(R.layout.pack_info_movie_images, parent, false));
            }
        }

        /**
         * Holds the poster image and the more label that the twelfth slot shows instead of a
         * poster.
         */
        final class ChannelImageViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatImageView imageView;
            private TextView moreLabel;

            private ChannelImageViewHolder(View itemView) {
                super(itemView);
                imageView = (AppCompatImageView) itemView.findViewById(R.id.channel_image);
                moreLabel = (TextView) itemView.findViewById(R.id.many_more);
            }
        }
    }
}
