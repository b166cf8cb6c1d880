/*
 * Shows a content page whose path is found under the "usp" key in the static page paths setting,
 * with a continue button that leads to payments. onCreate picks the paths from the language
 * configuration or the app configuration, finds the "usp" entry and starts an asynchronous page
 * request. The callback fills the header title, the background when no USP image URL is
 * configured, and dataRows for UspRowAdapter. UspRowAdapter binds each row's image and text
 * elements, and a button element configures the fragment's continue button. The flag helpOpened
 * stops the help link and the continue button from opening a second screen until onResume resets
 * it.
 */
package com.evberen.ott.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.watcho.R;
import com.evberen.ott.FeatureFlags;
import com.evberen.ott.OTTApplication;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.enums.ListType;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.Device;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.Content;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.user.Configs;

import java.util.ArrayList;
import java.util.List;

public class UspPageFragment extends Fragment {
    /**
     * Read in onCreate. When it is not blank, onCreateView uses it as the background, and the
     * page's own background image is skipped.
     */
    private String uspImageUrl = "";
    private RelativeLayout rootLayout;
    private TextView headerTitle;
    private RecyclerView recyclerView;
    private TextView helpView;
    private OttSDK sdk;
    /**
     * One guard shared by the help link and the continue button, reset to false in onResume.
     */
    private boolean helpOpened = false;
    /**
     * Holds comma-separated "key:path" entries, such as "about:/a,usp:/u", which gives uspPagePath
     * "/u".
     */
    private String staticPagePaths;
    private String uspPagePath;
    /**
     * Filled by the page callback and read by UspRowAdapter, one row per entry.
     */
    private List<Content.DataRow> dataRows = new ArrayList<>();
    private UspRowAdapter rowAdapter;
    private AppCompatButton continueButton;
    private ProgressBar progressBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = OttSDK.getInstance();
        // When no shared instance exists, a new mobile instance is created from the activity.
        if (sdk == null) {
            sdk = OttSDK.getNewInstance(getActivity(), Device.MOBILE);
        }

        Configs config = OTTApplication.getConfigForLanguage();
        // The language configuration's paths are used when multilingual is enabled and it has its
        // own; otherwise the application configuration value is used.
        if (FeatureFlags.multilingualEnabled && OTTApplication.multilingualConfigList != null && config != null &&
                config.getStaticPagePaths() != null && !config.getStaticPagePaths().trim().isEmpty()) {
            staticPagePaths = config.getStaticPagePaths();
        } else {
            staticPagePaths = sdk.getApplicationManager().getAppConfigurations().getStaticPagePaths();
        }
        uspImageUrl = sdk.getApplicationManager().getAppConfigurations().getUspPageImageMobileUrl();
        // Only a string with at least one comma is parsed; a single entry with no comma leaves
        // uspPagePath null, and no page is requested.
        if (staticPagePaths != null && staticPagePaths.trim().length() > 0 && staticPagePaths.contains(",")) {
            String[] pagePaths = staticPagePaths.split(",");
            for (int i = 0; i < pagePaths.length; i++) {
                // Entries without a colon are skipped, the key is compared ignoring case, and the
                // first "usp" entry wins.
                if (pagePaths[i].contains(":")) {
                    String[] paths = pagePaths[i].split(":");
                    if (paths[0].equalsIgnoreCase("usp")) {
                        uspPagePath = paths[1];
                        break;
                    }
                }
            }

            if (uspPagePath != null && uspPagePath.trim().length() > 0) {
                loadPage();
            }
        }
    }

    private void loadPage() {
        // The request starts from onCreate, so the response may arrive before or after the view
        // exists.
        sdk.getMediaManager().getPageContent(uspPagePath,
                true, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
                    @SuppressLint("ShowToast")
                    @Override
                    public void onSuccess(ContentPage contentPage) {
                        // The response is ignored when the fragment is detached or onCreateView
                        // has not yet set the views.
                        if (getActivity() == null || headerTitle == null) {
                            return;
                        }
                        int contentSize = contentPage.getPageData().size();
                        for (int i = 0; i < contentSize; i++) {
                            PageData pageData = contentPage.getPageData().get(i);
                            contentPage.getPageInfo();
                            // Only "content" panes are used. Each such pane overwrites the title,
                            // appends its rows and installs a new adapter.
                            if (pageData.getPaneType().equalsIgnoreCase("content")) {
                                headerTitle.setText(pageData.getContent().getTitle());
                                headerTitle.setVisibility(View.VISIBLE);
                                try {
                                    // The page's background image is loaded only when no USP image
                                    // URL is configured.
                                    if (uspImageUrl == null || uspImageUrl.trim().length() == 0) {
                                        com.bumptech.glide.Glide.with(getActivity())
                                                .asBitmap()
                                                .load(OttSDK.getInstance().getMediaManager()
                                                        .getImageAbsolutePath(pageData.getContent().getBackgroundImage()))
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                                                        if (getActivity() == null) {
                                                            return;
                                                        }
                                                        Bitmap clockBitmap = resource;
                                                        BitmapDrawable clockDrawable = new BitmapDrawable(getActivity().getResources(), clockBitmap);
                                                        rootLayout.setBackground(clockDrawable);
                                                    }
                                                });
                                    }
                                } catch (IllegalArgumentException e) {
                                }

                                List<Content.DataRow> pageDataRows = pageData.getContent().getDataRows();

                                if (pageDataRows.size() > 0) {
                                    // Rows are appended, so a second content pane adds to those
                                    // from the first.
                                    dataRows.addAll(pageDataRows);
                                }

                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                recyclerView.setHasFixedSize(true);
                                rowAdapter = new UspRowAdapter();
                                recyclerView.setAdapter(rowAdapter);

                            }
                        }
                    }

                    // A failed request leaves the page without content.
                    @Override
                    public void onFailure(com.evberen.ottsdk.model.Error error) {

                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.usp_page, null);
        rootLayout = (RelativeLayout) view.findViewById(R.id.usp_relative_layout);
        headerTitle = (TextView) view.findViewById(R.id.headerTitle);
        helpView = (TextView) view.findViewById(R.id.help);
        recyclerView = (RecyclerView) view.findViewById(R.id.usp_recyclerview);
        continueButton = (AppCompatButton) view.findViewById(R.id.continue_button);
        // Hidden until a bound row contains a button element.
        continueButton.setVisibility(View.GONE);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard stops repeated taps from opening the help list twice before the user
                // returns; the list opens with the USP origin and request code 29.
                if (!helpOpened) {
                    helpOpened = true;
                    NavigationUtils.openListScreen(getActivity(), ListType.HELP_OPTIONS, null, AppKeys.fromUsp, 29, "");
                }
            }
        });

        // The configured image takes priority and is loaded as soon as the view is built.
        if (uspImageUrl != null && uspImageUrl.trim().length() > 0) {
            try {
                com.bumptech.glide.Glide.with(getActivity())
                        .asBitmap()
                        .load(uspImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                                // The bitmap arrives asynchronously, so a detached fragment skips
                                // setting the background.
                                if (getActivity() == null) {
                                    return;
                                }
                                Bitmap clockBitmap = resource;
                                BitmapDrawable clockDrawable = new BitmapDrawable(getActivity().getResources(), clockBitmap);
                                rootLayout.setBackground(clockDrawable);
                            }
                        });
            } catch (IllegalArgumentException e) {
            }
        }

        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        helpOpened = false;
    }


    /**
     * One item per data row. Each element is bound by its type, and button elements change the
     * fragment's continue button, not the row view.
     */
    private class UspRowAdapter extends RecyclerView.Adapter<UspRowAdapter.UspItemViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull UspItemViewHolder holder, int position) {
            // An image element loads into the row's image, a text element sets the title, and a
            // later text element in the same row overwrites an earlier one.
            List<Content.Elements> rowElements = dataRows.get(position).getElements();
            int eleSize = rowElements.size();
            for (int j = 0; j < eleSize; j++) {
                // element type =  image, text, or button etc
                if (rowElements.get(j).getElementType().equalsIgnoreCase("image")) {
                    com.bumptech.glide.Glide.with(UspPageFragment.this.getActivity())
                            .load(OttSDK.getInstance().getMediaManager()
                                    .getImageAbsolutePath(rowElements.get(j).getData()))
                            .into(holder.image);
                } else if (rowElements.get(j).getElementType().equalsIgnoreCase("text")) {
                    holder.title.setText(rowElements.get(j).getData());
                } else if (rowElements.get(j).getElementType().equalsIgnoreCase("button")) {
                    // Several button elements leave the text and listener of the last one bound.
                    continueButton.setVisibility(View.VISIBLE);
                    continueButton.setText(rowElements.get(j).getData());
                    continueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same guard as the help link, so only one screen opens per visit.
                            // The payments screen opens with an empty payment type and the USP
                            // origin marker.
                            if (!helpOpened) {
                                helpOpened = true;
                                final Intent intent = new Intent(getActivity(), LoadScreenActivity.class);
                                intent.putExtra(AppKeys.screenType, ScreenType.PAYMENTS);
                                intent.putExtra(AppKeys.paymentTypeKey, "");
                                intent.putExtra(AppKeys.navFromKey, AppKeys.fromUsp);
                                UspPageFragment.this.startActivity(intent);
                            }
                        }
                    });
                }
            }
        }

        @NonNull
        @Override
        public UspItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.usp_page_item, parent, false);
            // Row items cannot take focus, so focus stays on the help link and the continue
            // button.
            itemView.setFocusableInTouchMode(false);
            itemView.setFocusable(false);

            return new UspItemViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // Counts the rows collected so far; the list is empty until the page callback fills
            // it.
            return dataRows.size();
        }

        class UspItemViewHolder extends RecyclerView.ViewHolder {
            private TextView title;
            private ImageView image;

            public UspItemViewHolder(@NonNull View v) {
                super(v);
                image = v.findViewById(R.id.usp_item_img);
                title = v.findViewById(R.id.usp_item_title);
            }
        }

    }

}
