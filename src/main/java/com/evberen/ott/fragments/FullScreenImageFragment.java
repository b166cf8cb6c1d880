/*
 * Reads a start position and a list of images from the fragment arguments when attached, then
 * shows the images in a ViewPager through FullscreenImageAdapter. After a short delay the pager
 * moves to the start position. The support action bar is hidden each time the fragment resumes,
 * and nothing here shows it again.
 */
package com.evberen.ott.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.watcho.R;
import com.evberen.ott.Assymetric.FullscreenImageAdapter;
import com.evberen.ott.models.ItemImage;
import com.evberen.ott.utils.AppKeys;

import java.util.List;

/**
 * Shows a list of images in a pager, starting at the position passed in the arguments.
 */
public class FullScreenImageFragment extends ErrorStateFragment {
    /**
     * Stays null if the arguments lack the image key, and is passed to the adapter as it is.
     */
    private List<ItemImage> images;
    private ViewPager pager;
    /**
     * Defaults to the first page when no position argument is given.
     */
    private int initialPosition = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if(args != null) {
            if(args.containsKey(AppKeys.positionKey)) {
                initialPosition = args.getInt(AppKeys.positionKey);
            }

            if(args.containsKey(AppKeys.listImagesKey)) {
                images = args.getParcelableArrayList(AppKeys.listImagesKey);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_image, container, false);

        pager = view.findViewById(R.id.pager);

        // With clip-to-padding off, neighbouring pages can draw into the pager's padding; the page
        // margin puts 12 px between them.
        pager.setClipToPadding(false);
        pager.setPageMargin(12);

        FullscreenImageAdapter mAdapter = new FullscreenImageAdapter(getActivity(), images);
        pager.setAdapter(mAdapter);

        // The jump to the start page is posted to run 100 ms later instead of right after
        // setAdapter.
        pager.postDelayed(new Runnable() {
            @Override
            public void run() {

                pager.setCurrentItem(initialPosition);
            }
        }, 100L);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }
    }
}
