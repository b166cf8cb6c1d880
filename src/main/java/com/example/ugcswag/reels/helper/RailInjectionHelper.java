/*
 * Walks a list of playlist rails fetched from APIServiceLayer and loads each rail's playlist
 * content one at a time, handing every loaded rail to a CommonApiCallBack. getScreenWidgets starts
 * the walk by storing the list and resetting indexValue; getScreenListingPlayList picks the item
 * at indexValue, and getPlaylistAllDetailsById fetches it, advances indexValue and calls back into
 * getScreenListingPlayList. Fetches therefore run in list order, one after another. The callback
 * gets onFinish once the index passes the end, or onFailure when the list is empty. The Activity
 * passed in must also be a LifecycleOwner, because each fetch is observed on it.
 */
package com.example.ugcswag.reels.helper;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.example.ugcswag.reels.Constants.AppConstants;
import com.example.ugcswag.reels.baseCategoryModel.BaseCategory;
import com.example.ugcswag.reels.baseCategoryModel.ItemsItem;
import com.example.ugcswag.reels.baseCategoryModel.ListAllPlayListResponse;
import com.example.ugcswag.reels.beanModelV3.RailCommonData;
import com.example.ugcswag.reels.commonCallBacks.CommonApiCallBack;
import com.example.ugcswag.reels.helper.ksPreferenceKeys.KsPreferenceKeys;
import com.example.ugcswag.reels.douvideo.serviceLayer.APIServiceLayer;
import com.google.gson.Gson;

import java.util.List;

public class RailInjectionHelper extends AndroidViewModel {

    private ListAllPlayListResponse listAllPlayListResponse;
    /**
     * Rails being walked; set from each emission of the playlist data and read by
     * getScreenListingPlayList and getScreenWidget.
     */
    private List<ItemsItem> listbaseCategories;
    /**
     * Position of the next rail to load in listbaseCategories, shared by the recursive walk.
     */
    private int indexValue = 0;
    private List<BaseCategory> baseCategories;
    private KsPreferenceKeys preference;

    public RailInjectionHelper(@NonNull Application application) {
        super(application);
    }


    private void getPlaylistAllDetailsById(Activity context, ItemsItem screenWidget, CommonApiCallBack commonApiCallBack) {
        String playListId = String.valueOf(screenWidget.getId());
        // Requests the playlist's content, passing 0 and 20 as the last two arguments.
        APIServiceLayer.getInstance().getPlayListAllById(playListId, 0, 20).observe((LifecycleOwner) context, playListContentResponse -> {
            if (playListContentResponse != null && playListContentResponse.getData() != null) {
                commonApiCallBack.onSuccess(new RailCommonData(playListContentResponse.getData(), screenWidget, false));
                indexValue++;
                getScreenListingPlayList(context, commonApiCallBack);
            } else {
                // Advancing even when the response or its data is null skips that rail, so one
                // failed playlist does not stop the rails after it.
                indexValue++;
                getScreenListingPlayList(context, commonApiCallBack);
            }

        });
    }


    private void getRailDetailsAll(Activity context, ItemsItem screenWidget, CommonApiCallBack commonApiCallBack) {
        getPlaylistAllDetailsById(context, screenWidget, commonApiCallBack);
    }

    private void getScreenListingPlayList(Activity context, CommonApiCallBack commonApiCallBack) {
        Log.d("", "getScreenListingPlayList: " + new Gson().toJson(listbaseCategories));
        // Ends the recursion: with 3 rails, indexes 0, 1 and 2 each start a fetch, and index 3
        // reaches onFinish.
        if (indexValue < listbaseCategories.size()) {
            ItemsItem screenWidget = listbaseCategories.get(indexValue);
            if (screenWidget.getContentType() != null) {
                screenWidget.getContentType();
            }
            getRailDetailsAll(context, screenWidget, commonApiCallBack);
        } else {
            commonApiCallBack.onFinish();
        }

    }


    /**
     * Returns the content size of the first category whose name is non-null and whose reference
     * name equals "special_playlist" or the CONTINUE_WATCHING constant name, ignoring case;
     * returns 0 when the list is null or empty, or when no category matches.
     */
    public int getContentSize() {
        int contentLength = 0;
        if (baseCategories != null && baseCategories.size() > 0) {
            for (int i = 0; i < baseCategories.size(); i++) {
                BaseCategory className = baseCategories.get(i);
                if (className.getName() != null) {
                    if (className.getReferenceName() != null) {
                        if (className.getReferenceName().equalsIgnoreCase("special_playlist") || className.getReferenceName().equalsIgnoreCase(AppConstants.ContentType.CONTINUE_WATCHING.name())) {
                            contentLength = className.getContentSize();
                            break;
                        }
                    }
                }
            }
        }
        return contentLength;
    }

    /**
     * Returns the first rail with a non-null title, or null if none has one or the list is null or
     * empty.
     */
    public ItemsItem getScreenWidget() {
        if (listbaseCategories != null && listbaseCategories.size() > 0) {
            for (int i = 0; i < listbaseCategories.size(); i++) {
                ItemsItem className = listbaseCategories.get(i);
                if (className.getTitle() != null) {
                    return className;
                }
            }
        }
        return null;
    }

    public void getScreenWidgets(Activity Context, String apiCallName, CommonApiCallBack commonApiCallBack) {
        // Reset both here and on each emission, so every new list is walked again from its first
        // rail.
        indexValue = 0;
        APIServiceLayer.getInstance().getPlayListData().observe((LifecycleOwner) Context, itemsItems -> {
            this.listbaseCategories = itemsItems;
            indexValue = 0;
            if (itemsItems.size() > 0) {
                getScreenListingPlayList(Context, commonApiCallBack);
            } else {
                commonApiCallBack.onFailure(new Throwable("No Data"));
            }

        });
    }

}
