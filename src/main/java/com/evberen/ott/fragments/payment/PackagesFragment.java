/*
 * Shows the purchasable subscription packages as a vertical list of cards and starts the purchase
 * flow for the option the user picks. loadPackages asks the SDK payment manager for packages,
 * either for one content path or in general, and paymentCallback either fills the card list or,
 * when the fragment was opened from a details screen and exactly one package comes back, skips the
 * list and proceeds with it at once. Each card nests a pricing list (FeatureAdapter) and an
 * expandable list of included content (PackageContentAdapter), whose child rows are image grids
 * (CardAdapter). The fragment fields selectedPackage, packageList and freeTrialText are written by
 * these nested adapters and read later by proceedWithPackage. Proceeding first sends users who are
 * not logged in, or whose status is 0, to sign-up or sign-in, remembering the card position so
 * retryPendingProceed can resume afterwards.
 */
package com.evberen.ott.fragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.watcho.R;
import com.evberen.ott.analytics.AnalyticsManager;
import com.evberen.ott.MainActivity;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.fragments.ErrorStateFragment;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.AppUtils;
import com.evberen.ott.utils.DateFormatUtils;
import com.evberen.ott.utils.GridEdgeSpacingItemDecoration;
import com.evberen.ott.utils.GridSpacingItemDecoration;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.Payment.PaymentManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.payments.AvailableContent;
import com.evberen.ottsdk.model.payments.PackageInfo;
import com.evberen.ottsdk.model.payments.PackagesV2;

import java.util.List;

/**
 * Uses the ErrorStateFragment helpers setProgressVisible and showPlainError for the loading and
 * error states; the attached context must implement TitleHost.
 */
public class PackagesFragment extends ErrorStateFragment {

    private static final String TAG = PackagesFragment.class.getSimpleName();
    private PackagesAdapter packagesAdapter;
    private TextView titleView;
    public ImageView bannerImage;
    private OttSDK sdk;
    private TitleHost host;
    /**
     * The pricing option passed to the next screen; set by FeatureAdapter.getSelectedPackage or by
     * the single-package branch of paymentCallback, and may still be null before either has run.
     */
    private PackageInfo.Package selectedPackage = null;
    private PackageInfo.PackageDetails selectedPackageDetails = null;
    /**
     * Pricing options of the card last handled: the list given to the most recently built
     * FeatureAdapter, or the only package's list in the single-package flow; proceedWithPackage
     * reads the currency and currency symbol from its first entry.
     */
    private List<PackageInfo.Package> packageList;
    private List<PackagesV2> packages;
    private RecyclerView packagesRecyclerView;
    private int selectedIndex = 0;
    private Activity activity;
    private boolean isTabMode = false;
    private Bundle arguments;
    private Resources resources;
    private boolean isSinglePackage = false;
    /**
     * Largest feature count seen on any bound card; it only grows, so every pricing list is sized
     * for the longest one bound so far.
     */
    private int maxFeatureCount = 0;
    /**
     * Card position saved when proceeding had to detour to sign-up or sign-in; -1 means nothing is
     * waiting.
     */
    private int pendingPosition = -1;
    /**
     * Free-trial label shared between card binding and FeatureAdapter binding, and rebuilt by
     * getFreeTrialText before it is handed to the next screen.
     */
    private String freeTrialText="";

    /**
     * Re-reads the navigation flags from the arguments: "tab" turns on tab mode and the details
     * value marks the single-package flow; onCreateView parses the same flags before it starts
     * loading.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        arguments = getArguments();
        if (arguments != null && arguments.containsKey(AppKeys.navFromKey)) {
            isTabMode = arguments.getString(AppKeys.navFromKey).equalsIgnoreCase("tab");
            isSinglePackage = arguments.getString(AppKeys.navFromKey).equalsIgnoreCase(AppKeys.navFromDetails);
        }
    }

    /**
     * Caches resources and the activity and sets the screen title; the cast throws
     * ClassCastException if the host does not implement TitleHost.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        resources = context.getResources();
        host = ((TitleHost) context);
        activity = getActivity();
        host.setTitle(getActivity().getResources().getString(com.watcho.R.string.packages));
    }

    /**
     * Binds the views, creates the SDK handle and parses the navigation flags before loadPackages,
     * because paymentCallback reads sdk, isSinglePackage and isTabMode.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_packages, container, false);
        bindViews(view);
        packagesRecyclerView = (RecyclerView) view.findViewById(R.id.packages_recycler_view);
        packagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        packagesRecyclerView.setHasFixedSize(true);
        titleView = view.findViewById(R.id.title);
        bannerImage = view.findViewById(R.id.imageView);
        selectedIndex = 0;
        sdk = OttSDK.getInstance();
        arguments = getArguments();

        if (arguments != null && arguments.containsKey(AppKeys.navFromKey)) {
            isTabMode = arguments.getString(AppKeys.navFromKey).equalsIgnoreCase("tab");
            isSinglePackage = arguments.getString(AppKeys.navFromKey).equalsIgnoreCase(AppKeys.navFromDetails);
        }

        // The request is asynchronous; the list is filled later from paymentCallback.
        loadPackages();
        return view;
    }

    /**
     * In the single-package flow the list was skipped, so if the user comes back here still
     * without a logged-in account, for example after leaving sign-in, the whole activity is closed
     * instead of showing an empty screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        host.setTitle(getActivity().getResources().getString(R.string.packages));
        if (isSinglePackageFlow() && getUserVisibleHint()) {
            if (OttSDK.getInstance() != null && OttSDK.getInstance().getPreferenceManager().getLoggedUser() == null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Sizes a list to the sum of its rows measured with unspecified specs, so it can sit inside
     * the outer scrolling card without scrolling itself.
     */
    private void resizeListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();

        int totalHeight = 0;
        int itemHeight = 0;

        // An adapter with zero rows leaves totalHeight at 0, so the list collapses to zero height.
        if (mAdapter.getCount() != 0) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View mView = mAdapter.getView(i, null, listView);

                if (mView != null) {
                    mView.measure(0, 0);
                    itemHeight = mView.getMeasuredHeight();
                    totalHeight += mView.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams mParams = listView.getLayoutParams();
        int height = totalHeight;

        // Divider height only takes part in the condition, it is not added to the height
        if ((listView.getDividerHeight() * (mAdapter.getCount() - 1) + mAdapter.getCount()) > 1 && isTabMode) {
            // With a non-negative divider height the check passes only for two or more rows; for
            // example three rows of 100 px in tab mode give 300 + 50 = 350 px, half of the last
            // measured row being added.
            height = (int) (height + (itemHeight / 2));
        }

        mParams.height = height;
        listView.setLayoutParams(mParams);
        listView.requestLayout();
    }

    /**
     * Called from the group click listener before the list toggles the group, so it computes the
     * height the list will have after the click, not its current one.
     */
    private void resizeExpandableList(ExpandableListView listView, int groupPosition) {
        ExpandableListAdapter mAdapter = listView.getExpandableListAdapter();

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int itemHeight = 0;

        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            View groupItem = mAdapter.getGroupView(i, false, null, listView);

            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();

            // Children are counted for groups that will be open after the click: other groups that
            // are already expanded, and the clicked group only if it is collapsed now; for example
            // clicking an open group 0 while group 1 is open counts group 1's rows only.
            if ((listView.isGroupExpanded(i) && i != groupPosition)
                    || (!listView.isGroupExpanded(i) && i == groupPosition)) {
                for (int j = 0; j < mAdapter.getChildrenCount(i); j++) {
                    View listItem = mAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    if (itemHeight == 0) {
                        itemHeight = listItem.getMeasuredHeight();
                    }
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of groups; with zero groups this term is negative.
        totalHeight+=(listView.getDividerHeight() *(mAdapter.getGroupCount() - 1));
        // Heights under 10 px, such as a list with no content, fall back to a fixed 200 px.
        if(totalHeight<10)
            totalHeight=200;

        // In tab mode a quarter of the first measured child row is added; itemHeight stays 0 when
        // no group is open, so nothing is added then.
        params.height = totalHeight + (isTabMode ?(int) (itemHeight/ 4):0);

        listView.setLayoutParams(params);
        listView.requestLayout();
    }


    /**
     * One card per PackagesV2 entry in packages; it reads the fragment's packages field directly,
     * so it must only be attached after paymentCallback has stored a list.
     */
    private class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.PackageViewHolder> {

        @Override
        @NonNull
        public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.package_card_item, parent, false);
            view.setFocusableInTouchMode(false);
            view.setFocusable(false);
            return new PackageViewHolder(view);
        }

        /**
         * Binds the card's texts from the package master data, builds its pricing list and content
         * list, and sizes both so the card shows them fully.
         */
        @Override
        public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
            final PackagesV2 currentPackage = packages.get(position);
            // The card's price and name come from the first pricing option, which must exist or
            // get(0) throws.
            PackageInfo.Package selectedPackage = currentPackage.getPackageInfo().getPackages().get(0);
            holder.subHeadingText.setVisibility(View.GONE);

            String currencySymbol = "";
            if (selectedPackage.getAttributes() != null) {
                if (selectedPackage.getAttributes().getCurrencySymbol() != null) {
                    currencySymbol = selectedPackage.getAttributes().getCurrencySymbol().getValue();
                }
            }

            holder.headingText.setText(currentPackage.getPackageInfo().getMaster().getName());
            // The price is the currency symbol, a space and getPriceText's result; the symbol
            // stays empty when attributes or the symbol are missing.
            holder.priceText.setText(currencySymbol + " " + getPriceText(selectedPackage));


            if (selectedPackage.getName() != null && selectedPackage.getName().trim().length() > 0) {
                holder.subHeadingText.setText(selectedPackage.getName());
                holder.subHeadingText.setVisibility(View.GONE);
            }

            holder.descriptionText.setText(currentPackage.getPackageInfo().getMaster().getDescription());
            // Shows the current shared free-trial label; FeatureAdapter overwrites this view when
            // it binds the selected pricing row.
            holder.subHeadingText2.setText(freeTrialText);
            holder.subHeadingText2.setVisibility(View.VISIBLE);

            // The adapter also records this card's pricing options in packageList and keeps the
            // holder so it can update the button and free-trial line.
            FeatureAdapter featureAdapter = new FeatureAdapter(currentPackage.getPackageInfo().getPackages(), currentPackage.getPackageInfo().getMaster(), holder);
            holder.pricingRecycler.setAdapter(featureAdapter);

            // Tracks the largest feature list so far; the master's feature list must not be null.
            if (maxFeatureCount < currentPackage.getPackageInfo().getMaster().getFeatures().size())
                maxFeatureCount = currentPackage.getPackageInfo().getMaster().getFeatures().size();

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts dp to px with density / 160; each feature row is budgeted 55 dp, so with
            // densityDpi 480 (scale 3) and 4 features the list is 4 × 3 × 55 = 660 px high.
            float scale = getActivity().getResources().getDisplayMetrics().densityDpi / 160f;
            params.height = (int) (((float) maxFeatureCount) * (scale * (35 + 20)));
            holder.pricingRecycler.setLayoutParams(params);

            // The tag carries the adapter position to the proceed click listener, which uses it to
            // index packages.
            holder.proceedButton.setTag(position);
            PackageContentAdapter adapter = new PackageContentAdapter(holder.itemView.getContext(), currentPackage.getAvailableContent().getPackageContent());
            holder.detailsList.setAdapter(adapter);
            resizeListView(holder.detailsList);
            // Returning false lets the list still expand or collapse the group itself; the resize
            // runs first and predicts the resulting state.
            holder.detailsList.setOnGroupClickListener(
                    new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                            resizeExpandableList(parent, groupPosition);
                            return false;
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return packages != null ? packages.size() : 0;
        }

        /**
         * Holds one card's views; the description section toggles locally and the proceed button
         * triggers the purchase flow.
         */
        class PackageViewHolder extends RecyclerView.ViewHolder {
            private TextView headingText, priceText, subHeadingText, descriptionText, showDescriptionText, subHeadingText2;
            private LinearLayout showHideLayout;
            private LinearLayout descriptionLayout;
            private RecyclerView pricingRecycler;
            /**
             * Whether the description section is currently open; flips on every tap of the
             * show/hide row.
             */
            private boolean expanded = false;
            AppCompatImageButton moreButton;
            private AppCompatButton proceedButton;
            private ExpandableListView detailsList;


            PackageViewHolder(@NonNull View itemView) {
                super(itemView);
                headingText = itemView.findViewById(R.id.packaged_heading);
                priceText = itemView.findViewById(R.id.packaged_price);
                subHeadingText = itemView.findViewById(R.id.packaged_sub_heading);
                subHeadingText2 = itemView.findViewById(R.id.packaged_sub_heading2);
                pricingRecycler = itemView.findViewById(R.id.package_pricing_recycler_view);
                pricingRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                pricingRecycler.setHasFixedSize(true);
                descriptionLayout = itemView.findViewById(R.id.package_descriprion_layout);
                descriptionText = itemView.findViewById(R.id.pack_description);
                showDescriptionText = itemView.findViewById(R.id.show_description);
                showHideLayout = itemView.findViewById(R.id.show_hide_layout);
                moreButton = itemView.findViewById(R.id.more_button);
                showDescriptionText.setPaintFlags(showDescriptionText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // Toggles the description: the label text, the arrow rotation direction and the
                // description visibility change together.
                showHideLayout.setOnClickListener(v -> {
                    if (expanded) {
                        expanded = false;
                        showDescriptionText.setText(getString(R.string.show_description));
                        AppUtils.rotateCounterClockwise(getActivity(), moreButton);
                        descriptionLayout.setVisibility(View.GONE);
                    } else {
                        expanded = true;
                        showDescriptionText.setText(getString(R.string.hide_description));
                        AppUtils.rotateClockwise(getActivity(), moreButton);
                        descriptionLayout.setVisibility(View.VISIBLE);

                    }
                });
                proceedButton = itemView.findViewById(R.id.action_proceed);
                // Proceeds only when the card's pricing list has a selected row;
                // getSelectedPackage also stores that option in the fragment's selectedPackage,
                // which proceedWithPackage then uses.
                proceedButton.setOnClickListener(v -> {
                    FeatureAdapter featureAdapter = (FeatureAdapter)pricingRecycler.getAdapter();

                    // The adapter is cast from the pricing list, so onBindViewHolder must have set
                    // it before the button can be tapped.
                    if(featureAdapter.selectedPosition > -1 &&  featureAdapter.getSelectedPackage()!=null){
                        int position = ((int) v.getTag());
                        // When hosted in MainActivity the next screens are opened in tab mode even
                        // if the navigation arguments did not ask for it.
                        if(!isTabMode && getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof MainActivity))
                            isTabMode = true;
                        proceedWithPackage(position);
                    }else{
                        Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.selectpackage),Toast.LENGTH_SHORT).show();
                    }

                });
                detailsList = itemView.findViewById(R.id.package_details_list_view);
            }
        }
    }

    /**
     * Shows one row per feature text of the package master; the row at selectedPosition also
     * decides the card's proceed-button label and free-trial line from the matching pricing
     * option.
     */
    private class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder> {
        private List<PackageInfo.Package> packages;
        private PackageInfo.PackageDetails details;
        /**
         * Set to 0 in the constructor when there is at least one pricing option, otherwise it
         * stays -1 and proceeding shows the "select package" toast.
         */
        private int selectedPosition = -1;
        PackagesAdapter.PackageViewHolder cardHolder;

        /**
         * Has the side effect of storing the chosen option in the fragment's selectedPackage; it
         * throws if selectedPosition is -1.
         */
        PackageInfo.Package getSelectedPackage() {
            selectedPackage = packages.get(selectedPosition);
            return  selectedPackage;
        }

        /**
         * Writing the fragment's packageList here means it always refers to the card whose adapter
         * was built most recently.
         */
        FeatureAdapter(List<PackageInfo.Package> packages, PackageInfo.PackageDetails details, PackagesAdapter.PackageViewHolder cardHolder) {
            this.packages = packages;
            this.details = details;
            packageList=packages;
            this.cardHolder = cardHolder;
            if (packages != null && packages.size() > 0)
                selectedPosition = 0;
        }

        @NonNull
        @Override
        public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.package_pricing_item, parent, false);
            return new FeatureViewHolder(view);
        }

        /**
         * Row count and row text come from the feature list, while the free-trial check indexes
         * the pricing options by the same position, so the selected position must be valid in both
         * lists.
         */
        @Override
        public void onBindViewHolder(@NonNull FeatureViewHolder holder, int position) {

            holder.pricingText.setText("" + details.getFeatures().get(position));

            // For the selected row the label becomes quantity, space, duration text and the
            // free-trial string, and the button switches to the free-trial caption; without a free
            // trial the button shows the plain proceed caption.
            if (position == selectedPosition) {
                freeTrialText="";
                cardHolder.proceedButton.setText(resources.getString(R.string.btn_proceed));
                if(packages.get(position).getFreeTrial() !=null){
                    freeTrialText= packages.get(position).getFreeTrial().getDurationQuantity() +" "+
                            packages.get(position).getFreeTrial().getDurationText()+
                            resources.getString(R.string.freetrial);
                    cardHolder.proceedButton.setText(resources.getString(R.string.btn_freetrial));
                }
                // A blank label hides the second sub-heading instead of leaving an empty line on
                // the card.
                if(freeTrialText != null && freeTrialText.trim().length() > 0) {
                    cardHolder.subHeadingText2.setText(freeTrialText);
                    cardHolder.subHeadingText2.setVisibility(View.VISIBLE);
                }
                else {
                    cardHolder.subHeadingText2.setText("");
                    cardHolder.subHeadingText2.setVisibility(View.GONE);
                }

            }
        }

        /**
         * The master's feature list must not be null; an empty list shows no rows.
         */
        @Override
        public int getItemCount() {
            return details.getFeatures().size();
        }

        class FeatureViewHolder extends RecyclerView.ViewHolder {
            private TextView pricingText;

            FeatureViewHolder(@NonNull View itemView) {
                super(itemView);
                pricingText = itemView.findViewById(R.id.package_pricing);
            }
        }
    }

    /**
     * Shows the progress state and requests packages for the content path in the arguments when a
     * non-empty one is given, otherwise the general package list; both answers go to
     * paymentCallback.
     */
    private void loadPackages() {
        titleView.setVisibility(View.GONE);
        setProgressVisible(true);
        if(arguments != null && arguments.getString(AppKeys.pagePathKey) != null && arguments.getString(AppKeys.pagePathKey).length() > 0) {
            sdk.getPaymentManager().getPackagesForContentWithContentInfo(arguments.getString(AppKeys.pagePathKey), 0, paymentCallback);
        }else{
            sdk.getPaymentManager().getPackagesWithContentInfo(paymentCallback);
        }
    }

    /**
     * Stores the response in packages and either proceeds straight away, fills the list, or shows
     * a retryable error.
     */
    private PaymentManager.PaymentCallback<List<PackagesV2>> paymentCallback = new PaymentManager.PaymentCallback<List<PackagesV2>>() {
        @Override
        public void onSuccess(List<PackagesV2> responseList) {
            packages = responseList;
            setProgressVisible(false);

            if (packages != null && packages.size() != 0) {
                titleView.setVisibility(View.VISIBLE);

                // Single-package flow: exactly one package and the details entry point, so its
                // first pricing option is selected and proceeded with without showing the list.
                if (packages.size() == 1 && isSinglePackage) {
                    if (!isTabMode && getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof MainActivity))
                        isTabMode = true;
                    selectedPackage = packages.get(0).getPackageInfo().getPackages().get(0);
                    packageList = packages.get(0).getPackageInfo().getPackages();
                    proceedWithPackage(0);
                } else {
                    // The header is formatted with "3" when payment coupons are enabled, otherwise
                    // "2"; the coupon setting is compared case-insensitively with "true" and must
                    // not be null.
                    if (sdk.getApplicationManager().getAppConfigurations().getAllowPaymentCoupons().equalsIgnoreCase("true"))
                        titleView.setText(String.format(resources.getString(R.string.headerStaticTitle1), "3"));
                    else
                        titleView.setText(String.format(resources.getString(R.string.headerStaticTitle1), "2"));
                    packagesAdapter = new PackagesAdapter();
                    packagesRecyclerView.setAdapter(packagesAdapter);
                }

            } else {
                // A null or empty list is treated as "no packs available", with the same retry as
                // a failed request.
                showPlainError(true, getString(R.string.packs_not_available), "", retryListener);
                bannerImage.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(com.evberen.ottsdk.model.Error error) {
            setProgressVisible(false);
            showPlainError(true, error.getMessage(),"", retryListener);
        }
    };

    /**
     * Retry from the error view simply repeats the request with the same arguments.
     */
    private RefreshListener retryListener = new RefreshListener() {
        @Override
        public void onRefresh() {
            loadPackages();
        }
    };

    /**
     * Returns the sale price minus the first discount amount when discounts exist, otherwise the
     * sale price, turned into text by concatenation; for example 199 with a first discount of 50
     * gives the text of 149, and a null item gives an empty string.
     */
    public String getPriceText(PackageInfo.Package item) {
        if (item == null) {
            return "";
        } else {
            String msg;
            if (item.getDiscountInfo() == null) {
                msg = "" + item.getSalePrice();
            } else {
                if (item.getDiscountInfo().size() > 0) {
                    msg = "" + (item.getSalePrice() - item.getDiscountInfo().get(0).getDiscountAmount());
                } else {
                    msg = "" + item.getSalePrice();
                }
            }

            return msg;
        }

    }

    /**
     * Requires selectedPackage and packageList to be set for the given card position before the
     * call.
     */
    private void proceedWithPackage(int position) {

        if (sdk != null) {
            sdk.getApplicationManager().getAppConfigurations().getShowSignup();
            String proceedToSign=sdk.getApplicationManager().getAppConfigurations().getPackageProceedToSignup();

            // When packages are configured to lead to sign-up, users who are not logged in or
            // whose status is 0 are sent to sign-up; the position is saved so retryPendingProceed
            // can continue afterwards.
            if (proceedToSign!= null && proceedToSign.equalsIgnoreCase("true") && (sdk.getPreferenceManager().getLoggedUser() == null || sdk.getPreferenceManager().getLoggedUser().getStatus() == 0)) {
                AnalyticsManager.getInstance().logEvent(AnalyticsManager.SIGNUP_FROM_PAYMENT);

                // Remember the package so the purchase can resume after signing up
                pendingPosition = position;
                NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNUP, AppKeys.navFromPayment, null, 12, isSinglePackage, false );
                return;
            } else if (sdk.getPreferenceManager().getLoggedUser() == null || sdk.getPreferenceManager().getLoggedUser().getStatus() == 0) {
                AnalyticsManager.getInstance().logEvent(AnalyticsManager.SIGNIN_FROM_PAYMENT);

                pendingPosition = position;
                NavigationUtils.openScreenWithFlags(getActivity(), ScreenType.SIGNIN, AppKeys.navFromPayment, null, 12, isSinglePackage, false );
                return;
            }
        }

        // The symbol used for the gateway screen; it stays empty when attributes or the symbol are
        // missing.
        String currencySymbol = "";
        if (selectedPackage.getAttributes() != null) {
            if (selectedPackage.getAttributes().getCurrencySymbol() != null) {
                currencySymbol = selectedPackage.getAttributes().getCurrencySymbol().getValue();
            }
        }
        // Coupons enabled: the coupon screen also receives the currency and symbol of the first
        // option in packageList, the available-content message and whether to show the list flow;
        // otherwise the payment gateways screen is opened directly. Both get the expiry date
        // formatted as dd/MM/yy.
        if(sdk.getApplicationManager().getAppConfigurations().getAllowPaymentCoupons().equalsIgnoreCase("true")) {

            NavigationUtils.openCouponScreen(getActivity(), packages.get(position).getSupportedPaymentGateways(),
                    String.valueOf(selectedPackage.getId()), getPriceText(selectedPackage),
                    (packages.get(position).getPackageInfo().getMaster().getName()),
                    selectedPackage, packages.get(position).getPackageInfo().getMaster().getPackageType(), isTabMode, packageList.get(0).getCurrency(), String.valueOf(packageList.get(0).getAttributes().getCurrencySymbol().getValue()), packages.get(position).getAvailableContent().getMessage(),hasFreeTrial(),getFreeTrialText(),DateFormatUtils.formatTimestamp(selectedPackage.getExpiryDate()+"","dd/MM/yy"), !isSinglePackageFlow());

        }else{
            NavigationUtils.openPaymentGatewaysScreen(getActivity(), packages.get(position).getSupportedPaymentGateways(),
                    String.valueOf(selectedPackage.getId()), getPriceText(selectedPackage),
                    (packages.get(position).getPackageInfo().getMaster().getName()),
                    selectedPackage, packages.get(position).getPackageInfo().getMaster().getPackageType(), currencySymbol, isTabMode,hasFreeTrial(),getFreeTrialText(),DateFormatUtils.formatTimestamp(selectedPackage.getExpiryDate()+"","dd/MM/yy"));
        }
    }

    /**
     * True only when an option is selected and it carries free-trial data.
     */
    private boolean hasFreeTrial(){
        return (selectedPackage !=null && selectedPackage.getFreeTrial() !=null)?true:false;
    }

    /**
     * Builds "quantity durationText freetrial-string", storing it in freeTrialText; without a free
     * trial it returns just the free-trial string.
     */
    private String getFreeTrialText(){
        if (selectedPackage != null && selectedPackage.getFreeTrial() != null) {
            freeTrialText = selectedPackage.getFreeTrial().getDurationQuantity() + " " + selectedPackage.getFreeTrial().getDurationText() + " " + resources.getString(R.string.freetrial);
            return freeTrialText;
        }
        return getActivity().getResources().getString(com.watcho.R.string.freetrial);
    }

    /**
     * True only after a response with exactly one package arrived through the details entry point;
     * before loading, packages is null and this is false.
     */
    public boolean isSinglePackageFlow() {
        return packages != null && packages.size() == 1 && isSinglePackage;
    }

    /**
     * Resumes a purchase saved by proceedWithPackage; it does nothing unless packages are loaded
     * and the saved position lies inside the list.
     */
    public void retryPendingProceed() {
        if (packages != null) {
            if (pendingPosition > -1 && pendingPosition < packages.size())
                proceedWithPackage(pendingPosition);
        }
    }

    /**
     * Expandable list of a package's included content: each group is one PackageContent entry with
     * its message as header, and its single child is a grid of that content's cards.
     */
    public class PackageContentAdapter extends BaseExpandableListAdapter {

        private List<AvailableContent.PackageContent> contents;
        private Context context;
        private RecyclerView.ItemDecoration spacingDecoration;

        /**
         * getResources here requires the fragment to be attached, or it throws.
         */
        public PackageContentAdapter(Context context, List<AvailableContent.PackageContent> contents) {
            this.context = context;
            this.contents = contents;
            if (isAdded())
                this.spacingDecoration =
                        new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.card_spacing_packs_screen));
            this.spacingDecoration =
                    new GridEdgeSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.card_spacing_packs_screen),
                            getResources().getDimensionPixelSize(R.dimen.card_spacing_top_packs_screen), true);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return contents.get(groupPosition).getData().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Builds the grid row for a group: a new CardAdapter over the group's data, with 4 columns
         * for the "channels" data type and 3 for any other.
         */
        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final AvailableContent.PackageContent packageContent = (AvailableContent.PackageContent) getGroup(groupPosition);

            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.packages_content_child_recyclerview, null);
            }

            RecyclerView contentRecyclerView = (RecyclerView) convertView.findViewById(R.id.fragment_recycler_view);
            contentRecyclerView.setNestedScrollingEnabled(false);
            CardAdapter cardAdapter = new CardAdapter(context, packageContent.getData(),packageContent.getDataType());
            contentRecyclerView.setAdapter(cardAdapter);

            // The data type must not be null, or equalsIgnoreCase throws.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,
                    packageContent.getDataType().equalsIgnoreCase("channels") ? 4 : 3);
            contentRecyclerView.setHasFixedSize(true);
            contentRecyclerView.setLayoutManager(gridLayoutManager);
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group shows all of its content in a single grid row
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return contents.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return contents.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * The header view shows the group's message and is reused through convertView when the
         * list supplies one.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            AvailableContent.PackageContent packageContent = (AvailableContent.PackageContent) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.package_content_details_list_header, null);
            }

            TextView textView = (TextView) convertView
                    .findViewById(R.id.package_details_header_title);
            textView.setText(packageContent.getMessage());
            return convertView;
        }

        /**
         * Group and child ids are simply their positions, as returned by getGroupId and
         * getChildId.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Shows content cards as images in a grid, dimming channels that are not included through an
     * overlay.
     */
    public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        List<Card> cards;
        String dataType;
        ColorMatrix matrix;
        ColorMatrixColorFilter filter;

        public CardAdapter(Context context, List cards, String dataType) {
            this.context = context;
            this.cards = cards;
            this.dataType = dataType;
            matrix = new ColorMatrix();
            filter = new ColorMatrixColorFilter(matrix);
        }

        @Override
        public int getItemCount() {

            return cards.size();
        }

        /**
         * The overlay is reset to hidden first because holders are reused, then shown when any
         * marker of type "isAllowedChannel" has the value "false".
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CardViewHolder cardHolder = (CardViewHolder) holder;
            cardHolder.overlay.setVisibility(View.GONE);
            Card current = (Card) cards.get(position);
            if(current !=null && current.getDisplay() !=null && current.getDisplay().getMarkers() != null) {
                for(int i=0;i<current.getDisplay().getMarkers().size();i++){
                    if(((Card.PosterDisplay.Marker) current.getDisplay().getMarkers().get(i)).getMarkerType().equalsIgnoreCase("isAllowedChannel")){
                        if(((Card.PosterDisplay.Marker) current.getDisplay().getMarkers().get(i)).getValue().equalsIgnoreCase("false"))
                            cardHolder.overlay.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Channel logos are fitted inside the cell keeping their aspect ratio; other images
            // are stretched to fill it.
            if (dataType != null && dataType.equalsIgnoreCase("channels")) {
                ((CardViewHolder) holder).imageIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                ((CardViewHolder) holder).imageIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The relative image URL is resolved to an absolute path by the SDK media manager and
            // loaded with Glide; this line does not check the card or its display for null.
            Glide
                .with(context)
                    .load(OttSDK.getInstance().getMediaManager().getImageAbsolutePath(cards.get(position).getDisplay().getImageUrl()))
                .into(((CardViewHolder) holder).imageIcon);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.packages_content_childitem, parent, false);
            return new CardViewHolder(v);
        }

        public class CardViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageIcon;
            private View overlay;
            public CardViewHolder(View view) {
                super(view);
                imageIcon = view.findViewById(R.id.imageIcon);
                overlay = view.findViewById(R.id.overlay);
            }
        }

    }

}
