/*
 * Lists the packs the user has selected in one category of the host activity's shared menu list,
 * lets the user remove them, and starts checkout. onCreateView reads packId from the arguments,
 * and onActivityCreated then runs refresh, which calls buildRows and rebuildSelection to filter
 * the activity's menuItems into selectedItems and show them through a PaymentsRowController
 * adapter. The activity's isSelected flags decide what is selected: removing a row clears the
 * matching flags, so later rebuilds leave that row out. The continue button checks the login and
 * OTP state, joins the package ids and names, sums the prices and opens a payment screen chosen by
 * the first item's gateway code.
 */
package com.evberen.ott.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.watcho.R;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.controllers.PaymentsRowController;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.interfaces.RecyclerItemListener;
import com.evberen.ott.interfaces.RefreshListener;
import com.evberen.ott.interfaces.TitleHost;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ott.utils.PaginationScrollListener;
import com.evberen.ott.utils.SpacingItemDecoration;
import com.evberen.ott.widget.MenuItemWidget;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.utils.OttLog;

import java.util.ArrayList;
import java.util.List;

public class SelectedPacksFragment extends ErrorStateFragment implements RecyclerItemListener {

    /**
     * Created in onCreateView and also handed to the pagination listener made in
     * createScrollListener.
     */
    public LinearLayoutManager layoutManager;
    private OttSDK sdk;
    private Context activity;
    private Bundle arguments;
    public RecyclerView recyclerView;
    PaginationScrollListener scrollListener;
    private String tag = this.getClass().getSimpleName();
    /**
     * Shared by the RecyclerView and every PaymentsRowController built here, so row views can be
     * reused when buildRows replaces the controller.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private Resources resources;
    private TitleHost host;
    private PaymentsRowController rowController;
    public AppCompatButton continueButton;
    private View rootView1;
    /**
     * Filled by rebuildSelection and shrunk by onItemRemoved, which removes entries by the index
     * it receives; the continue button reads it to build the purchase.
     */
    private List<MenuItemWidget> selectedItems = new ArrayList<>();
    /**
     * Category filter for rebuildSelection; it stays 0 unless the fragment arguments set it in
     * onCreateView.
     */
    private int packId = 0;
    /**
     * Passed to showPlainError when the last pack is removed, so the error action goes back
     * through the activity.
     */
    RefreshListener backListener = new RefreshListener() {
        @Override
        public void onRefresh() {
            ((LoadScreenActivity) getActivity()).onBackPressed();
        }
    };

    /**
     * Scans every item of every menu widget in the activity and keeps those whose categoryId
     * equals packId and whose isSelected is set, adding one MenuItemWidget per match. With two
     * matches, selectedItems gets two widgets and both wrap a list of those two items.
     */
    private void rebuildSelection() {
        // The host activity must be a LoadScreenActivity, or this cast throws.
        List<MenuItemWidget> menuItems = ((LoadScreenActivity)getActivity()).menuItems;
        // every widget added here wraps the same growing list of selected items
        List<PaymentsFragment.PurchaseItem> purchaseItems = new ArrayList<>();
        // Cleared first so repeated refreshes replace the selection instead of appending to it.
        selectedItems.clear();
        for (int i = 0; i < menuItems.size(); i++) {
            for (int j = 0; j < menuItems.get(i).getItems().size(); j++) {
                if (menuItems.get(i).getItems().get(j).categoryId == packId && menuItems.get(i).getItems().get(j).isSelected) {
                    purchaseItems.add(menuItems.get(i).getItems().get(j));
                    MenuItemWidget menuItemWidget = new MenuItemWidget(purchaseItems);
                    selectedItems.add(menuItemWidget);
                }
            }
        }
    }


    /**
     * Turns a duration code into a localized label, ignoring case: "w" and "W" both give the
     * weekly string. Any other code comes back unchanged, and a null code makes the string switch
     * throw NullPointerException.
     */
    private String getDurationLabel(String code) {
        switch (code) {
            case "D":
            case "d":
                return getString(R.string.daily);
            case "W":
            case "w":
                return getString(R.string.weekly);
            case "M":
            case "m":
                return getString(R.string.montly);
            default:
                return code;
        }
    }

    @NonNull
    private PaginationScrollListener createScrollListener() {
        // Its onLoadMore does not append a page; it reruns refresh, which rebuilds every row from
        // the activity's list.
        return new PaginationScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int i, RecyclerView recyclerView) {
                refresh();
            }
        };
    }

    private void refresh(){
        buildRows();
    }

    /**
     * Builds a new controller in option-two-B mode on each call, rebuilds the selection, hands it
     * over, hides the progress shown in onActivityCreated and then attaches the adapter. It
     * replaces the controller made in onCreateView.
     */
    private void buildRows() {
        rowController = new PaymentsRowController(this, viewPool, AppKeys.optionTwoB);
        rowController.setFilterDuplicates(true);
        rebuildSelection();
        rowController.setData(selectedItems, false);
        hideLoading();
        if (selectedItems != null && selectedItems.size()+1 == rowController.getAdapter().getCopyOfModels().size()) {
            rowController.setData(selectedItems, false);
        }
        // The view may not exist yet; in that case only the controller and selection are updated.
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(rowController.getAdapter());
        }
    }

    private void hideLoading() {
        setProgressVisible(false);
    }


    /**
     * Clears isSelected on every activity item with the same categoryId and packageId as the
     * removed one, so the next rebuildSelection leaves it out. All matches are cleared, not only
     * the first.
     */
    private void clearSelectedFlag(PaymentsFragment.PurchaseItem itemItem) {
        List<MenuItemWidget> menuItems = ((LoadScreenActivity)getActivity()).menuItems;
        List<PaymentsFragment.PurchaseItem> purchaseItems = new ArrayList<>();
        for (int i = 0; i < menuItems.size(); i++) {
            for (int j = 0; j < menuItems.get(i).getItems().size(); j++) {
                if(menuItems.get(i).getItems().get(j).categoryId == itemItem.categoryId &&
                        menuItems.get(i).getItems().get(j).packageId == itemItem.packageId) {
                    ((LoadScreenActivity) getActivity()).menuItems.get(i).getItems().get(j).isSelected = false;
                }
            }
        }
    }

    @Override
    public void onItemChanged(Object o) {

    }

    @Override
    public void onItemClicked(Object o, int i, View view, int i1) {

    }

    /**
     * Removes the widget at index j, clears the item's flag in the activity's list and then pushes
     * the shorter list to the controller. The object must be a PurchaseItem or the cast throws.
     */
    @Override
    public void onItemRemoved(Object o, int j) {
        selectedItems.remove(j);
        clearSelectedFlag((PaymentsFragment.PurchaseItem) o);
        rowController.setData(selectedItems, false);
        // With no packs left, the continue button is hidden and an error offering a way back
        // replaces the list.
        if (selectedItems.size() < 1) {
            continueButton.setVisibility(View.INVISIBLE);
            showPlainError(true, getString(R.string.no_selected_packs), "", backListener);
        }
    }

    /**
     * onCreateView has already run, so packId is set before refresh filters on it. The progress
     * shown here is hidden again in buildRows.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.activity = getActivity();
        this.arguments = getArguments();
        setProgressVisible(true);
        refresh();
        scrollListener = createScrollListener();
    }

    @Override
    public void onAttach(Context context) {
        // The resources and the TitleHost are cached for onResume, which sets the title. The
        // context must implement TitleHost or the cast throws.
        super.onAttach(context);
        this.resources = context.getResources();
        this.host = (TitleHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        rootView1 = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.selected_packs_layout, viewGroup, false);
        bindViews(rootView1);
        recyclerView = (RecyclerView) rootView1.findViewById(R.id.selected_package_items);
        continueButton = (AppCompatButton) rootView1.findViewById(R.id.continue_button);
        // Orientation value 1 is LinearLayoutManager.VERTICAL, so the list scrolls vertically and
        // is not reversed.
        layoutManager = new LinearLayoutManager(rootView1.getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setNestedScrollingEnabled(false);
        // The same side-padding dimension is used on all four sides.
        recyclerView.setPadding(getActivity().getResources().getDimensionPixelSize(R.dimen.list_side_padding),
                getActivity().getResources().getDimensionPixelSize(R.dimen.list_side_padding),
                getResources().getDimensionPixelSize(R.dimen.list_side_padding),
                getActivity().getResources().getDimensionPixelSize(R.dimen.list_side_padding));
        recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity().getResources()
                .getDimensionPixelSize(R.dimen.card_spacing), 0, 0, getActivity().getResources()
                .getDimensionPixelSize(R.dimen.list_side_padding), true));

        sdk = OttSDK.getInstance();

        // Initial controller in option-zero mode; buildRows later replaces it.
        rowController = new PaymentsRowController(this, viewPool, AppKeys.optionZero);
        rowController.setFilterDuplicates(true);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when no pack is selected.
                if (selectedItems != null && selectedItems.size() > 0) {

                    if (sdk != null) {
                        // A missing user or a user with status 0 is sent to sign-in with request
                        // code 12, and checkout stops.
                        if (sdk.getPreferenceManager().getLoggedUser() == null || sdk.getPreferenceManager().getLoggedUser().getStatus().intValue() == 0) {
                            NavigationUtils.openScreenWithExtra(getActivity(), ScreenType.SIGNIN, AppKeys.navFromPayment, null, 12);
                            return;
                        } else if (sdk.getApplicationManager() != null && sdk.getApplicationManager().getAppConfigurations() != null) {
                            String isOtpSupported = sdk.getApplicationManager().getAppConfigurations().getIsOTPSupported();
                            // When the configuration reports OTP support as "true" and a status-1
                            // user has neither a verified phone number nor a verified email, the
                            // user goes to OTP verification and checkout stops.
                            if (isOtpSupported != null && isOtpSupported.equalsIgnoreCase("true") && sdk.getPreferenceManager().getLoggedUser().getStatus().intValue() == 1
                                    && !sdk.getPreferenceManager().getLoggedUser().getIsPhoneNumberVerified() && !sdk.getPreferenceManager().getLoggedUser().getIsEmailVerified()) {
                                NavigationUtils.openScreenWithExtra(getActivity(), ScreenType.OTP_VERIFY, AppKeys.navFromPayment, null, 12);
                                return;
                            }
                        }
                    }

                    Bundle bundle;
                    String ids = "";
                    String pkgs = "";
                    Intent intent = new Intent();
                    double value = 0.0;

                    // Reading widget i's list at index i relies on rebuildSelection giving every
                    // widget the same list in selection order, so step i reads the i-th selected
                    // item. Ids and names get a trailing comma each, and sale prices are added up.
                    for(int i =0;i < selectedItems.size();i++){
                        ids = ids+selectedItems.get(i).getItems().get(i).packageId+",";
                        value =  value + selectedItems.get(i).getItems().get(i).packageDetails.getSalePrice();
                        pkgs = pkgs+selectedItems.get(i).getItems().get(i).masterName+",";
                    }
                    // Drops the final comma: ids 5 and 9 give "5,9" instead of "5,9,".
                    if(ids != null && ids.endsWith(",")){
                        ids = ids.substring(0,ids.length() - 1);
                    }
                    if(pkgs != null && pkgs.endsWith(",")){
                        pkgs = pkgs.substring(0,pkgs.length() - 1);
                    }

                    OttLog.error("Purchase ids",ids);
                    ScreenType screenType;
                    // The first item's gateway code decides the screen for the whole selection.
                    // PayPal gets the raw numeric total, while M-Pesa and the default path get a
                    // "currency amount" string.
                    if (selectedItems.get(0).getItems().get(0).gatewayCode.equalsIgnoreCase(AppKeys.paypalGateway)) {
                        intent.putExtra(AppKeys.purchaseIdsKey, ids);
                        intent.putExtra(AppKeys.purchaseValueKey, value);
                        intent.putExtra(AppKeys.purchasedPackagesKey, pkgs);
                        intent.putExtra(AppKeys.gatewayKey, selectedItems.get(0).getItems().get(0).gatewayCode);
                        // The Intent is never started; it only collects extras for the bundle
                        // passed to the next fragment.
                        bundle = intent.getExtras();
                        screenType = ScreenType.CREDIT_CARD;
                        NavigationUtils.showScreenFragment(getActivity(), screenType, bundle);
                    } else if (selectedItems.get(0).getItems().get(0).gatewayCode.equalsIgnoreCase(AppKeys.mpesaGateway)) {


                        intent.putExtra(AppKeys.purchaseIdsKey, ids);
                        intent.putExtra(AppKeys.gatewayKey, selectedItems.get(0).getItems().get(0).gatewayCode);
                        intent.putExtra(AppKeys.purchaseValueKey, selectedItems.get(0).getItems().get(0).packageDetails.getCurrency() +" "+value);
                        intent.putExtra(AppKeys.purchasedPackagesKey, pkgs);
                            // Several packs get the fixed label "Selected Packs", and a single
                            // pack gets its duration label from getDurationLabel.
                            if(selectedItems != null && selectedItems.size() > 1 ){
                                intent.putExtra(AppKeys.purchaseDurationKey, "Selected Packs");
                            } else if(selectedItems != null && selectedItems.size() == 1 ){
                                intent.putExtra(AppKeys.purchaseDurationKey, getDurationLabel(selectedItems.get(0).getItems().get(0).packageDetails.getDurationCode()));
                            } else {
                                intent.putExtra(AppKeys.purchaseDurationKey, "");
                            }
                        screenType = ScreenType.MOBILE;
                        bundle = intent.getExtras();
                        NavigationUtils.showScreenFragment(getActivity(), screenType, bundle);

                    } else {
                        intent.putExtra(AppKeys.purchaseIdsKey, ids);
                        intent.putExtra(AppKeys.gatewayKey, selectedItems.get(0).getItems().get(0).gatewayCode);
                        intent.putExtra(AppKeys.purchaseValueKey,selectedItems.get(0).getItems().get(0).packageDetails.getCurrency() + " "+ value);
                        intent.putExtra(AppKeys.purchasedPackagesKey, pkgs);
                        bundle = intent.getExtras();
                        screenType = ScreenType.EMAIL_ADDRESS;
                        NavigationUtils.showScreenFragment(getActivity(), screenType, bundle);
                    }

                }
            }
        });
        Bundle arguments1 = getArguments();
        if (arguments1 != null) {
            // Without arguments packId stays 0, so only category-0 items are shown.
            packId = arguments1.getInt(AppKeys.payTabPosition);
        }

        return rootView1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title comes back after returning from a screen that changed
        // it.
        host.setTitle(resources.getString(R.string.selectedpackages));
    }

}
