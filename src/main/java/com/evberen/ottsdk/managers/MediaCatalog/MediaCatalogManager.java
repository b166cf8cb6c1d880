package com.evberen.ottsdk.managers.MediaCatalog;

import com.evberen.ottsdk.model.BottomTemplate;
import com.evberen.ottsdk.model.BottomTemplateInfo;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.ContentPage;
import com.evberen.ottsdk.model.DeeplinkInfo;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.model.EPGUserChannels;
import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.FormData;
import com.evberen.ottsdk.model.NotificationDetailsInfo;
import com.evberen.ottsdk.model.PageData;
import com.evberen.ottsdk.model.SearchCategoryData;
import com.evberen.ottsdk.model.SearchSortingData;
import com.evberen.ottsdk.model.Section;
import com.evberen.ottsdk.model.UserPrograms;
import com.evberen.ottsdk.utils.SessionListener;

import org.json.JSONObject;

import java.util.List;

public class MediaCatalogManager {
    public interface MediaCatalogCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    public void cancelAll() {
    }

    public void deleteContentFromContinueWatch(JSONObject content, MediaCatalogCallback<String> callback) {
    }

    public void getAllBottomTemplates(MediaCatalogCallback<List<BottomTemplate>> callback) {
    }

    public void getBottomTemplateInfo(String templateCode, String path, MediaCatalogCallback<BottomTemplateInfo> callback) {
    }

    public void getCurrenEpochTime(MediaCatalogCallback<String> callback) {
    }

    public void getDeeplinkInfo(String path, MediaCatalogCallback<DeeplinkInfo> callback) {
    }

    public void getEPGChannels(int skipTabs, String filter, String timeZone, MediaCatalogCallback<EPGUserChannels> callback) {
    }

    public void getEPGPrograms(String channelIds, String startTime, String endTime, String timeZone, MediaCatalogCallback<EPGProgramsData> callback) {
    }

    public void getFormData(String code, String path, MediaCatalogCallback<FormData> callback) {
    }

    public void getHotstarDetails(String channelName, String isChannel, MediaCatalogCallback<JSONObject> callback) {
    }

    public String getImageAbsolutePath(String imageUrl) {
        return null;
    }

    public void getNotificationDetails(String networkCode, MediaCatalogCallback<NotificationDetailsInfo> callback) {
    }

    public void getPageContent(String path, MediaCatalogCallback<ContentPage> callback) {
    }

    public void getPageContent(String path, boolean refresh, MediaCatalogCallback<ContentPage> callback) {
    }

    public void getPageSectionContent(String path, String code, int offset, int count, String sort, String filter, MediaCatalogCallback<List<Section.SectionData>> callback) {
    }

    public void getPageSectionContent(String path, String code, int offset, int count, String sort, String filter, boolean hasDynamicExpression, MediaCatalogCallback<List<PageData>> callback) {
    }

    public void getSearchResults(String query, MediaCatalogCallback<List<Card>> callback) {
    }

    public void getSearchResultsByCategory(String query, int page, int pageSize, MediaCatalogCallback<List<SearchCategoryData>> callback) {
    }

    public void getSearchResultsBySorting(String query, int pageSize, String lastDoc, String lastSearchOrder, String bucket, MediaCatalogCallback<SearchSortingData> callback) {
    }

    public void getSearchSuggestions(String query, boolean v3, MediaCatalogCallback<List<String>> callback) {
    }

    public void getUpdateNotificationDetails(String networkCode, String isActive, MediaCatalogCallback<JSONObject> callback) {
    }

    public void getUserEPGData(String channelIds, String startTime, String endTime, String timeZone, MediaCatalogCallback<UserPrograms> callback) {
    }

    public void sessionListener(SessionListener listener) {
    }

    public void submitFormData(String type, String path, String code, String value, MediaCatalogCallback<String> callback) {
    }

    public void updateOfflineDownload(JSONObject download, MediaCatalogCallback<String> callback) {
    }

    public void updateRecording(String recordingId, MediaCatalogCallback<String> callback) {
    }
}
