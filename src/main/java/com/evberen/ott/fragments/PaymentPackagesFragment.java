/*
 * Lists the subscription packages for a content item or for the whole catalogue, and drives the
 * follow-up of a payment attempt. A load starts in onActivityCreated: the SDK returns package
 * groups into packagesCallback, which either jumps straight to the order summary or hands the
 * groups to a one-page pager whose page is a PaymentsFragment. After a payment, startPolling posts
 * a repeating runnable on a Handler that queries the order status. The runnable and the status
 * callback coordinate through the shared stopped flag and elapsedMillis. handlePaymentResult
 * finishes a verified payment with a direct execute call instead. Progress display also switches
 * the host activity's secure-screen mode on and off.
 */
package com.evberen.ott.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.widget.SlidingTabLayout;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.managers.User.UserManager;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.User;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.PackageInfo;
import com.evberen.ottsdk.model.payments.PackagesV2;
import com.evberen.ottsdk.model.payments.PaymentGateWay;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.List;

public class PaymentPackagesFragment extends ErrorStateFragment {

    private static final String TAG = PaymentPackagesFragment.class.getSimpleName();

    private com.evberen.ott.interfaces.TitleHost host;

    private ViewPager viewPager;
    private PackagesPagerAdapter pagerAdapter;
    private Activity activity;
    private SlidingTabLayout tabLayout;
    private TextView errorView;
    public ProgressBar progressBar;


    /**
     * Group list from the last successful load; null until then, and read by the pager adapter for
     * its page count and page arguments.
     */
    public List<PackagesV2> packages;
    /**
     * Shared stop signal: the status callbacks set it and the poller reads it on its next run, so
     * a stop takes effect one poll later.
     */
    public boolean stopped = false;
    /**
     * Polling budget: at 10000 ms per check, 60000 ms allows six status checks before the poller
     * gives up.
     */
    private long timeoutMillis = 60000;
    private long elapsedMillis = 0;
    private int initialTab = 0;
    private Resources resources;

    /**
     * The next four fields are filled from the fragment arguments in onCreateView and passed on to
     * each PaymentsFragment page.
     */
    public String contentId="";
    public String paymentType="";
    public String contentInfo="";
    private boolean subscribeFlow=false;
    /**
     * Order being polled; set only by startPolling, which rejects null or empty IDs.
     */
    private String orderId = "";

    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * fragment, and the poller runs on that thread.
     */
    final Handler handler = new Handler();
    private Bundle arguments=new Bundle();

    // Polls the order status every 10 seconds until it settles or the timeout is reached.
    private final Runnable orderStatusPoller = new Runnable() {
        public void run() {
            OttLog.error(TAG,"checking order status "+elapsedMillis);
            // Once the fragment is detached, polling ends at once so no status call or toast runs
            // without a host.
            if (getActivity() == null) {
                stopped = true;
                hideProgress();
                handler.removeCallbacks(this);
                return;
            }
            // Worked timing: the first run comes 1 s after startPolling with elapsedMillis 0; runs
            // at 0, 10000 … 50000 each query the status, and the seventh run sees 60000 and takes
            // the timeout path.
            if (!stopped && elapsedMillis < timeoutMillis) {
                checkOrderStatus(orderId);
                elapsedMillis = elapsedMillis + 10000;
                handler.postDelayed(this, 10000);
            } else {
                // Clearing the flag here means that after a stop from a status result it reads
                // false again; only the timeout branch below leaves it true.
                stopped = false;
                handler.removeCallbacks(this);
                if (elapsedMillis >= timeoutMillis) {
                    stopped = true;
                    hideProgress();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    private void checkOrderStatus(String orderId) {
        // The reply arrives asynchronously, so its effect on stopped is seen only by the poller's
        // next scheduled run.
        OttSDK.getInstance().getPaymentManager().getOrderStatus(orderId, new PaymentManager.PaymentCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse result) {
                // activity is nulled in onDetach; this guard stops polling instead of toasting
                // into a gone activity.
                if (activity == null) {
                    stopped = true;
                    handler.removeCallbacks(orderStatusPoller);
                    return;
                }
                // The status is upper-cased, so "p" and "P" match alike: P keeps polling, S ends
                // polling and closes the activity stack, F ends polling, and any other value
                // leaves stopped unchanged so polling goes on.
                switch (result.getStatus().toUpperCase()) {
                    case "P":
                        stopped = false;
                        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case "S":
                        hideProgress();
                        stopped = true;
                        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                        ((LoadScreenActivity)getActivity()).popAllAndFinish();
                        break;
                    case "F":
                        hideProgress();
                        stopped = true;
                        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }
            }

            @Override
            public void onFailure(Error error) {
                // Any request failure ends polling after the current run and shows a
                // failed-transaction message.
                hideProgress();
                stopped = true;
                if (activity == null) {
                    stopped = true;
                    handler.removeCallbacks(orderStatusPoller);
                    return;
                }
                Toast.makeText(activity, R.string.sry_transaction_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns a duration code into a localized word; matching is by exact case variants, so "Hy",
     * "hy" and "HY" give the half-yearly text while "hY" or any unknown code is returned
     * unchanged.
     */
    private String durationLabel(String code) {
        switch (code) {
            case "D":
            case "d":
                return getString(R.string.daily);
            case "w":
            case "W":
                return getString(R.string.weekly);
            case "m":
            case "M":
                return getString(R.string.montly);
            case "Hy":
            case "hy":
            case "HY":
                return getString(R.string.halfyearly);
            case "y":
            case "Y":
                return getString(R.string.yearly);
        }
        return code;
    }

    /**
     * Reuses held menu items when the host activity has any, otherwise fetches up to 20 packages
     * starting at offset 0; the fetch path hides the pager until the callback decides what to
     * show.
     */
    private void loadPackages() {

        if (((LoadScreenActivity)getActivity()).menuItems == null || ((LoadScreenActivity)getActivity()).menuItems.size() < 1) {
            viewPager.setVisibility(View.GONE);
            showProgress();
            // A non-empty page path argument selects the content-specific package request; a
            // missing or empty one falls back to the general list.
            if (arguments != null && arguments.getString(AppKeys.pagePathKey) != null && arguments.getString(AppKeys.pagePathKey).length() > 0) {
                OttSDK.getInstance().getPaymentManager().getPackagesForContentWithContentInfo(arguments.getString(AppKeys.pagePathKey), 0, 20, null, 0, packagesCallback);
            } else {
                OttSDK.getInstance().getPaymentManager().getPackagesWithContentInfo(0, 20, null, packagesCallback);
            }
        } else {
            // Held-data path: no request is made, the pager is wired straight away and the tab
            // strip stays hidden.
            errorView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
            tabLayout.setVisibility(View.GONE);
            viewPager.setCurrentItem(initialTab, true);
        }
    }

    /**
     * Runs after the request completes and touches the views directly, so it relies on the view
     * from onCreateView still existing.
     */
    private PaymentManager.PaymentCallback<List<PackagesV2>> packagesCallback = new PaymentManager.PaymentCallback<List<PackagesV2>>() {
        @Override
        public void onSuccess(List<PackagesV2> result) {
            hideProgress();
            // Null or empty results show the error text and leave the pager hidden.
            if (result == null || result.size() < 1) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                viewPager.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                packages = result;
                // Subscribe flow from a details screen skips the pager: if the built item is
                // already subscribed the activity closes, otherwise the order summary opens for
                // it.
                if(subscribeFlow &&  paymentType.equalsIgnoreCase(AppKeys.navFromDetails))
                {
                    PaymentsFragment.PurchaseItem purchaseItem=buildPurchaseItem(result);
                    if (purchaseItem.isSubscribed)
                    {
                        getActivity().finish();
                    }else {
                        NavigationUtils.openOrderSummary(getActivity(),buildPurchaseItem(result),paymentType,false);

                    }
                }
                else {
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setViewPager(viewPager);
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setCurrentItem(initialTab, true);
                }
            }
        }

        @Override
        public void onFailure(Error error) {
            hideProgress();
            errorView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Flattens every group's packages into one PurchaseItem; each inner iteration overwrites the
     * same object, so the returned item describes the last package of the last group.
     */
    private PaymentsFragment.PurchaseItem buildPurchaseItem(List<PackagesV2> result) {
        PaymentsFragment.PurchaseItem purchaseItem = new PaymentsFragment.PurchaseItem();

        for (int i = 0; i < result.size(); i++) {
            int pkgCount = result.get(i).getPackageInfo().getPackages().size();
            for (int j = 0; j < pkgCount; j++) {
                // Display name example: a name longer than one character gives currency plus name,
                // such as "USD Gold"; otherwise a sale price of 5 with code "m" gives "USD 5 / "
                // followed by the monthly text.
                if (result.get(i).getPackageInfo().getPackages().get(j).getName() != null && result.get(i).getPackageInfo().getPackages().get(j).getName().length() > 1) {
                    purchaseItem.displayName = result.get(i).getPackageInfo().getPackages().get(j).getCurrency() + " " + result.get(i).getPackageInfo().getPackages().get(j).getName();
                } else {
                    purchaseItem.displayName = result.get(i).getPackageInfo().getPackages().get(j).getCurrency() + " " + result.get(i).getPackageInfo().getPackages().get(j).getSalePrice() + " / " + durationLabel(result.get(i).getPackageInfo().getPackages().get(j).getDurationCode());
                }
                purchaseItem.isSelected = false;
                purchaseItem.isSubscribed = (result.get(i).getPackageInfo().getPackages().get(j).getIsSubscribed());
                purchaseItem.packageId = result.get(i).getPackageInfo().getPackages().get(j).getId();
                purchaseItem.salePrice = result.get(i).getPackageInfo().getPackages().get(j).getSalePrice();
                purchaseItem.packageMasterId = result.get(i).getPackageInfo().getPackages().get(j).getPackageMasterId();
                purchaseItem.masterName = result.get(i).getPackageInfo().getMaster().getName();
                purchaseItem.message = result.get(i).getAvailableContent().getMessage();
                // Free-trial text joins quantity and duration text, and is empty when the package
                // has no free trial.
                purchaseItem.freeTrialText = result.get(i).getPackageInfo().getPackages().get(j).getFreeTrial() != null ? result.get(i).getPackageInfo().getPackages().get(j).getFreeTrial().getDurationQuantity() + " " + result.get(i).getPackageInfo().getPackages().get(j).getFreeTrial().getDurationText() : "";
                purchaseItem.currency = result.get(i).getPackageInfo().getPackages().get(j).getCurrency();
                purchaseItem.packageType = result.get(i).getPackageInfo().getMaster().getPackageType();
                // Only the first supported gateway's code is kept; an absent or empty gateway list
                // gives an empty code.
                purchaseItem.gatewayCode = (result.get(i).getSupportedPaymentGateways() != null && result.get(i).getSupportedPaymentGateways().size() > 0) ? result.get(i).getSupportedPaymentGateways().get(0).getCode() : "";
                purchaseItem.packageDetails = result.get(i).getPackageInfo().getPackages().get(j);
                // The tag is copied only when master, attributes and tag are all present, so an
                // item can keep a null tag.
                if(result.get(i).getPackageInfo().getMaster() !=null && result.get(i).getPackageInfo().getMaster().getAttributes()!=null && result.get(i).getPackageInfo().getMaster().getAttributes().getTag()!=null){
                    purchaseItem.tag=result.get(i).getPackageInfo().getMaster().getAttributes().getTag();
                }
            }
        }
        return purchaseItem;
    }

    /**
     * Builds one PaymentsFragment per page; the state-keeping adapter recreates pages from these
     * arguments when they return.
     */
    public class PackagesPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public PackagesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own group, the whole group list and its tab position, so it can
            // read data beyond its own group.
            Bundle args = new Bundle();
            Fragment fragment = new PaymentsFragment();
            PackagesV2 packagesV2 = packages.get(position);
            args.putParcelable(AppKeys.paymentPage, packagesV2);
            args.putString(AppKeys.targetPath, contentId);
            args.putString(AppKeys.pagePathKey, contentInfo);
            args.putString(AppKeys.navFromKey, paymentType);
            args.putParcelableArrayList(AppKeys.paymentPageList, (ArrayList<? extends Parcelable>) packages);
            args.putInt(AppKeys.payTabPosition, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // A single page regardless of how many package groups exist, so only the first
            // group is shown; no page while no packages are held.
            return packages == null ? 0 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab title is the first supported gateway's name, or empty when the group lists no
            // gateways.
            return packages != null && packages.get(position).getSupportedPaymentGateways() != null && packages.get(position).getSupportedPaymentGateways().size() > 0 ? packages.get(position).getSupportedPaymentGateways().get(0).getName() : "";
        }
    }

    /**
     * Restarts the budget and clears the stop flag for a fresh order, then shows progress and
     * schedules the first check after one second.
     */
    public void startPolling(String orderId) {
        if (orderId != null && orderId.length() >= 1) {
            elapsedMillis = 0;
            stopped = false;
            this.orderId = orderId;
            showProgress();
            handler.postDelayed(orderStatusPoller, 1000);
        }
    }

    /**
     * A "VERIFIED" status, compared case-insensitively, leads to a payment-execute request built
     * from the payment and payer IDs; any other status shows an unsuccessful-payment message. A
     * null bundle is ignored.
     */
    public void handlePaymentResult(Bundle result) {
        if (result != null) {
            if (result.containsKey(AppKeys.statusKey) && result.getString(AppKeys.statusKey).equalsIgnoreCase("VERIFIED")) {
                showProgress();
                Toast.makeText(activity, R.string.payment_processing, Toast.LENGTH_LONG).show();
                String merchantTransactionId = result.getString(AppKeys.paymentIdKey);
                String transactionId = result.getString(AppKeys.payerIdKey);
                OttSDK.getInstance().getPaymentManager().executePayPalPayment(merchantTransactionId, transactionId, "true", false, new PaymentManager.PaymentCallback<String>() {
                    @Override
                    public void onSuccess(String transactionStatus) {
                        // Both outcomes hide progress first; the toast and stack pop happen only
                        // while the activity is present and not finishing.
                        hideProgress();
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, R.string.payment_success, Toast.LENGTH_LONG).show();
                            ((LoadScreenActivity)getActivity()).popAllAndFinish();
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        hideProgress();
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, R.string.sry_transaction_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                hideProgress();
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, R.string.payment_unsuccessful, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views and argument fields the package load reads are
        // already set.
        loadUserInfo();
        loadPackages();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The host context must be an Activity that implements TitleHost, or these casts throw.
        activity = (Activity) context;
        resources = context.getResources();
        host = (com.evberen.ott.interfaces.TitleHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(com.watcho.R.layout.fragment_payment, container, false);
        tabLayout = (SlidingTabLayout) rootView.findViewById(com.watcho.R.id.tabs);
        errorView = (TextView) rootView.findViewById(com.watcho.R.id.errView);
        progressBar = (ProgressBar) rootView.findViewById(com.watcho.R.id.progressBar);
        // 4 dp converted to pixels for the current screen density, used as the gap between pager
        // pages.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        viewPager = (ViewPager) rootView.findViewById(com.watcho.R.id.pager);
        pagerAdapter = new PackagesPagerAdapter(getChildFragmentManager());
        viewPager.setPageMargin(pageMargin);
        tabLayout.setCustomTabView(com.watcho.R.layout.tab_indicator, android.R.id.text1);

        final Resources res = getResources();
        tabLayout.setSelectedIndicatorColors(res.getColor(com.watcho.R.color.rm_theme_color));
        tabLayout.setDistributeEvenly(true);
        tabLayout.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    // Colors the first text1 view found from the tab strip's root view, whichever
                    // tab that is.
                    @Override
                    public void onPageSelected(int position) {

                        ((TextView) tabLayout.getRootView().findViewById(android.R.id.text1)).setTextColor(res.getColor(com.watcho.R.color.rm_theme_color));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        // Replaces the empty default Bundle with the real arguments, which may be null;
        // loadPackages checks for that before reading the page path.
        arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(AppKeys.targetPath))
                contentId = arguments.getString(AppKeys.targetPath);
            if (arguments.containsKey(AppKeys.pagePathKey))
                contentInfo = arguments.getString(AppKeys.pagePathKey);
            if (arguments.containsKey(AppKeys.navFromKey))
                paymentType = arguments.getString(AppKeys.navFromKey);
            if (arguments.containsKey(AppKeys.isTransactionalPack))
                subscribeFlow= arguments.getBoolean(AppKeys.isTransactionalPack);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes a pending poll so no status check is scheduled after the view is gone.
        super.onDestroyView();
        if (handler != null)
            handler.removeCallbacks(orderStatusPoller);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so asynchronous callbacks can tell the fragment is detached by checking for
        // null.
        activity = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming from a details screen leaves the title blank; every other entry shows the
        // packages title.
        if (paymentType.equalsIgnoreCase(AppKeys.navFromDetails))
            host.setTitle("");
        else
            host.setTitle(resources.getString(R.string.packages));
    }

    public void loadUserInfo() {
        OttSDK.getInstance().getUserManager().getUserInfo(new UserManager.UserCallback<User>() {
            @Override
            public void onSuccess(User result) {
            }

            @Override
            public void onFailure(Error
                                          error) {
            }
        });
    }

    /**
     * Does nothing before the view exists, because progressBar is set only in onCreateView;
     * otherwise it also turns off the host's secure-screen mode.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if ((LoadScreenActivity)getActivity() != null) {
                ((LoadScreenActivity)getActivity()).setSecureScreen(false);
            }
        }
    }

    /**
     * Clearing the held menu items makes loadPackages take its fetch path instead of reusing stale
     * data.
     */
    public void refresh() {
        if (((LoadScreenActivity)getActivity()).menuItems != null) {
            ((LoadScreenActivity)getActivity()).menuItems.clear();
        }
        loadPackages();
    }

    /**
     * Paired with hideProgress: secure-screen mode stays on for as long as progress is shown.
     */
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            if ((LoadScreenActivity)getActivity() != null) {
                ((LoadScreenActivity)getActivity()).setSecureScreen(true);
            }
        }
    }
}
