package com.evberen.ott.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evberen.ott.player.detail.UpNextFragment;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager;
import com.evberen.ottsdk.model.ContentPage;
import com.watcho.R;

/**
 * The page of an item being watched, in the host's player container: the player area (with a
 * message over it where the item can't be played, such as one that needs a subscription or a rent)
 * and, below it, the content's details and "up next" sections (UpNextFragment, which holds the meta
 * info). It fetches the item's page from its path.
 */
public class PlayerFragment extends Fragment {
    private static final String PATH_KEY = "player_path";

    /** The page shown; null until it has been fetched. */
    public ContentPage content;
    private TextView messageView;
    private UpNextFragment detailsFragment;

    public static PlayerFragment newInstance(String path) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString(PATH_KEY, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        messageView = view.findViewById(R.id.player_message);
        detailsFragment = new UpNextFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.player_details_container, detailsFragment).commit();
        String path = getArguments() != null ? getArguments().getString(PATH_KEY) : null;
        if (path != null && OttSDK.getInstance() != null) {
            detailsFragment.setLoading(true);
            OttSDK.getInstance().getMediaManager().getPageContent(path, new MediaCatalogManager.MediaCatalogCallback<ContentPage>() {
                @Override
                public void onSuccess(ContentPage page) {
                    if (!isAdded()) {
                        return;
                    }
                    content = page;
                    detailsFragment.showContent(page);
                }

                @Override
                public void onFailure(com.evberen.ottsdk.model.Error error) {
                    if (!isAdded()) {
                        return;
                    }
                    detailsFragment.setLoading(false);
                    showPlayerMessage(true, error != null ? error.getMessage() : "");
                }
            });
        }
        return view;
    }

    /** Shows (or hides) a message over the player area, e.g. why the item can't be played. */
    public void showPlayerMessage(boolean show, String message) {
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
