/*
 * Holds process-wide static state and helpers used across the app. loadAppConfigurations copies
 * the SDK's app configuration into the public static switches, so it has to run after the SDK has
 * loaded its configuration; until then, screens reading those fields see the defaults declared
 * here. Countries are fetched once into OTTApplication.countryList, which setupCountryCode then
 * reads. The offline-download helpers go through the application's DAO and convert between
 * OfflineDownloadData and the list-table entity with toEntity and toData. The two AsyncTasks run
 * those lookups off the main thread and deliver the results on it.
 */
package com.evberen.ott.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evberen.ott.OTTApplication;
import com.evberen.ott.database.OfflineDownloadsListEntity;
import com.evberen.ott.database.WithoutInternetOfflineDownloadsEntity;
import com.evberen.ott.enums.PosterType;
import com.evberen.ott.interfaces.DownloadListener;
import com.evberen.ott.interfaces.OfflineDownloadDao;
import com.evberen.ott.models.BottomTemplateModel;
import com.evberen.ott.player.detail.MetaInfoFragment;
import com.evberen.ott.player.detail.UpNextFragment;
import com.evberen.ott.player.offlinedownload.OfflineDownloadData;
import com.evberen.ott.player.offlinedownload.OfflineDownloadFragment;
import com.evberen.ottsdk.OttSDK;
import com.evberen.ottsdk.enums.TenantBuildType;
import com.evberen.ottsdk.managers.Application.AppManager;
import com.evberen.ottsdk.model.Card;
import com.evberen.ottsdk.model.Country;
import com.evberen.ottsdk.model.EPGProgramsData;
import com.evberen.ottsdk.model.user.Configs;
import com.google.android.exoplayer2.offline.Download;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * App-wide helpers and the settings read from the app configuration: ads and OTP switches, the
 * country codes of the phone fields, poster grid columns, sharing, and the offline downloads
 * stored in the Room database.
 */
public class AppUtils {
    public static boolean adsEnabled = false;
    public static boolean nativeAdsEnabled = false;
    public static boolean bannerAdsEnabled = false;
    public static boolean interstitialAdsEnabled = false;
    public static boolean otpSupported = true;
    /** Seconds before an OTP may be sent again. */
    public static int otpResendDelay = 30;
    /**
     * Mirrors otpResendDelay, because loadAppConfigurations copies the delay into it on every run.
     */
    public static int otpResendTimeSeconds = 30;
    /** How often an OTP may be sent again. */
    public static int otpResendLimit = 3;
    /** The length of the OTP of the reset-password screen. */
    public static int resendOtpLimit = 6;
    /** What an '&' in a search query is sent as. */
    public static String searchReplaceString = "%26";
    public static boolean isFullScreen = false;
    /** The package index that the payment screens preselect; -1 for none. */
    public static int defaultIndex = -1;
    /** Bottom templates by template code, filled when the app loads its templates. */
    public static HashMap<String, BottomTemplateModel> modelCache = new HashMap<>();

    /**
     * These are the labels getRecordButtonText returns. The configuration's texts replace them
     * only when those texts are non-null.
     */
    private static String recordText = "Record";
    private static String stopRecordText = "Stop Recording";

    /** Told when the country list has been loaded into OTTApplication.countryList. */
    public interface CountriesCallback {
        void onLoaded();
    }

    /** Reads the switches above from the app configuration; absent values keep their defaults. */
    public static void loadAppConfigurations() {
        OttSDK sdk = OttSDK.getInstance();
        // Returns before touching any field when the SDK or its configuration is not ready, so the
        // defaults or the earlier values stay.
        if (sdk == null || sdk.getApplicationManager() == null || sdk.getApplicationManager().getAppConfigurations() == null) {
            return;
        }
        Configs config = sdk.getApplicationManager().getAppConfigurations();
        nativeAdsEnabled = isTrue(config.getSupportNativeAds());
        bannerAdsEnabled = isTrue(config.getSupportBannerAds());
        interstitialAdsEnabled = isTrue(config.getSupportInterstitialAds());
        // Video ads have no switch of their own, so they show up only through adsEnabled.
        adsEnabled = nativeAdsEnabled || bannerAdsEnabled || interstitialAdsEnabled || isTrue(config.getSupportVideoAds());
        // Only an explicit value changes this switch, so an absent setting leaves OTP on. The ad
        // switches above, by contrast, turn false when their setting is absent.
        if (config.getIsOTPSupported() != null) {
            otpSupported = isTrue(config.getIsOTPSupported());
        }
        // A missing or non-numeric value keeps the current number. For example, "45" gives 45,
        // while "abc" keeps 30.
        otpResendDelay = toInt(config.getEnableOtpResendBtnIn(), otpResendDelay);
        otpResendTimeSeconds = otpResendDelay;
        otpResendLimit = toInt(config.getResendOtpLimit(), otpResendLimit);
        resendOtpLimit = toInt(config.getOtpMaxLength(), resendOtpLimit);
        // An empty string is ignored, so the configuration can never make searchReplaceString
        // empty.
        if (config.getSearchReplaceString() != null && !config.getSearchReplaceString().isEmpty()) {
            searchReplaceString = config.getSearchReplaceString();
        }
        if (config.getButtonRecord() != null) {
            recordText = config.getButtonRecord();
        }
        if (config.getButtonStopRecord() != null) {
            stopRecordText = config.getButtonStopRecord();
        }
    }

    /**
     * Only the text true counts, in any case and with surrounding spaces allowed. So " TRUE " is
     * true, while "1", "yes" and null are false.
     */
    private static boolean isTrue(String value) {
        return value != null && value.trim().equalsIgnoreCase("true");
    }

    /**
     * A null value fails with a NullPointerException in trim, and the RuntimeException catch turns
     * that into the fallback just like a parse failure.
     */
    private static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** 40 is the record button's text, 41 the stop-recording one. */
    public static String getRecordButtonText(int code) {
        // Any code other than 41, not only 40, yields the record label.
        return code == 41 ? stopRecordText : recordText;
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context gives false without asking NetworkUtils.
        return context != null && NetworkUtils.isNetworkConnected(context);
    }

    public static TenantBuildType getTenantBuildType(Context context) {
        return BuildConfig.TENANT_BUILD_TYPE;
    }

    public static String getTenantApiKey(Context context) {
        return BuildConfig.TENANT_API_KEY;
    }

    public static String getConfigKey() {
        return BuildConfig.ATTRIBUTION_KEY;
    }

    /** Moves the app's clock to the configured primary time zone, when one is set. */
    public static void syncTimezone(Activity activity) {
        OttSDK sdk = OttSDK.getInstance();
        if (sdk != null && sdk.getApplicationManager() != null && sdk.getApplicationManager().getAppConfigurations() != null) {
            String zone = sdk.getApplicationManager().getAppConfigurations().getPrimaryTimeZone();
            if (zone != null && !zone.trim().isEmpty()) {
                // TimeZone.getTimeZone returns GMT for an id it does not recognise. setDefault
                // changes the zone for every later date calculation in the whole process.
                TimeZone.setDefault(TimeZone.getTimeZone(zone.trim()));
            }
        }
    }

    /** Fetches the countries once into OTTApplication.countryList, then tells the callback. */
    public static void loadCountries(final CountriesCallback callback) {
        OttSDK sdk = OttSDK.getInstance();
        if (sdk == null || sdk.getApplicationManager() == null) {
            return;
        }
        sdk.getApplicationManager().getCountriesList(new AppManager.AppManagerCallback<List<Country>>() {
            @Override
            public void onSuccess(List<Country> countries) {
                // Only an empty list is filled, so a repeated load never adds the countries twice.
                // The callback is told in either case.
                if (countries != null && OTTApplication.countryList.isEmpty()) {
                    OTTApplication.countryList.addAll(countries);
                }
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            // On failure the callback is never called, and the list stays as it was.
            @Override
            public void onFailure(com.evberen.ottsdk.model.Error error) {
            }
        });
    }

    public static void fetchCountries(CountriesCallback callback) {
        loadCountries(callback);
    }

    /**
     * Writes "+ISD" of the country at index of OTTApplication.countryList into the field; an index
     * outside the list picks the country of the user's IP, else the first country.
     */
    public static void setupCountryCode(Activity activity, EditText field, int index) {
        List<Country> countries = OTTApplication.countryList;
        // With no countries loaded, the field is left untouched.
        if (field == null || countries.isEmpty()) {
            return;
        }
        Country country = null;
        if (index >= 0 && index < countries.size()) {
            country = countries.get(index);
        } else {
            String ipCountry = null;
            OttSDK sdk = OttSDK.getInstance();
            if (sdk != null && sdk.getPreferenceManager() != null && sdk.getPreferenceManager().getIpInfo() != null) {
                ipCountry = sdk.getPreferenceManager().getIpInfo().getCountryCode();
            }
            for (Country c : countries) {
                // A missing IP country leaves ipCountry null, and equalsIgnoreCase(null) is false,
                // so the first country is chosen. Otherwise case is ignored: an IP code "in"
                // matches a country whose code is "IN".
                if (c.getCode() != null && c.getCode().equalsIgnoreCase(ipCountry)) {
                    country = c;
                    break;
                }
            }
            if (country == null) {
                country = countries.get(0);
            }
        }
        // A country without an ISD code clears the field rather than showing a bare "+".
        field.setText(country.getIsdCode() != null ? "+" + country.getIsdCode() : "");
    }

    /**
     * Grid columns for a card's poster shape: 4 for circles and icons, 3 for portrait sheets,
     * rollers and boxes, 2 for landscape posters; one more on a screen at least 600dp wide.
     */
    public static int getPosterColumns(Card card, Context context) {
        if (card == null || context == null) {
            // Null input gives 0 rather than a column count.
            return 0;
        }
        int columns;
        switch (PosterType.getPosterType(card.getCardType())) {
            case CIRCLE_POSTER:
            case ICON_POSTER:
            case NETWORK_POSTER:
                columns = 4;
                break;
            case SHEET_POSTER:
            case SHEET_POSTER2:
            case ROLLER_POSTER:
            case ROLLER_POSTER2:
            case BOX_POSTER:
            case SQUARE_POSTER:
                columns = 3;
                break;
            default:
                columns = 2;
        }
        // smallestScreenWidthDp does not change with orientation, so a wide screen gets the extra
        // column in both portrait and landscape. For example, a sheet poster on a 720dp screen
        // gives 3 + 1 = 4, while a landscape poster on a phone stays at 2.
        if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            columns++;
        }
        return columns;
    }

    /** Opens a card tapped in a grid or search result, as a rail's card opens. */
    public static void handleRecordClick(Object item, int position, View view, int action, FragmentActivity activity, Fragment fragment) {
        if (item != null && activity != null) {
            NavigationUtils.handleCardClick(fragment, activity, item, "", "");
        }
    }

    /** Shares the text, with the image when there is one, through the system share sheet. */
    public static void shareContent(Activity activity, Bitmap image, String text) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        if (image != null) {
            try {
                // insertImage writes the bitmap into the shared image store on every call and
                // returns its content Uri as text, or null when it cannot.
                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image, "share", null);
                if (path != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    intent.setType("image/*");
                }
            } catch (RuntimeException ignored) {
            }
        }
        // A null chooser title lets the system use its default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Turns the view clockwise from 0 to 180 degrees, and keeps it there. */
    public static void rotateClockwise(Activity activity, View view) {
        rotate(view, 0f, 180f);
    }

    /** Turns the view back from 180 to 0 degrees. */
    public static void rotateCounterClockwise(Activity activity, View view) {
        rotate(view, 180f, 0f);
    }

    private static void rotate(View view, float from, float to) {
        // The pivot is at 0.5 of the view's own width and height, which is its centre.
        RotateAnimation rotation = new RotateAnimation(from, to, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(200);
        // fillAfter keeps the end angle once the 200 ms are over. That is why the
        // counter-clockwise turn starts from 180 degrees, so it continues from where the view was
        // left.
        rotation.setFillAfter(true);
        view.startAnimation(rotation);
    }

    /** An amount with two decimals, e.g. 9.5 as "9.50". */
    public static String formatAmount(Double amount) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale is. A null
        // amount is shown as "0.00".
        return String.format(Locale.US, "%.2f", amount != null ? amount : 0d);
    }

    /** The brand of a card number from its leading digits, "" when unknown. */
    public static String getCardBrand(String number) {
        // Non-digits are stripped first, so "4111 1111-1111-1111" is read as 4111111111111111 and
        // gives visa.
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (digits.startsWith("4")) return "visa";
        if (digits.matches("^(5[1-5]|2[2-7]).*")) return "mastercard";
        if (digits.matches("^3[47].*")) return "amex";
        if (digits.matches("^(6011|65|64[4-9]).*")) return "discover";
        // Diners covers prefixes 300 to 305, 36 and 38. Prefix 35 is left for jcb below, and 34
        // and 37 were already taken as amex above.
        if (digits.matches("^3(0[0-5]|[68]).*")) return "diners";
        if (digits.matches("^35.*")) return "jcb";
        return "";
    }

    /** The program's start in epoch milliseconds, from its display markers; 0 when absent. */
    public static long getProgramStartTime(EPGProgramsData.Program program) {
        // Marker text that is not a whole number, such as "12.5", also gives 0 through toLong.
        EPGProgramsData.ProgramMarkers markers = program.getDisplay() != null ? program.getDisplay().getMarkers() : null;
        return markers != null && markers.getStartTime() != null ? toLong(markers.getStartTime().getValue()) : 0L;
    }

    public static long getProgramEndTime(EPGProgramsData.Program program) {
        EPGProgramsData.ProgramMarkers markers = program.getDisplay() != null ? program.getDisplay().getMarkers() : null;
        return markers != null && markers.getEndTime() != null ? toLong(markers.getEndTime().getValue()) : 0L;
    }

    /**
     * A null value fails in trim and is caught like a parse error, giving 0.
     */
    private static long toLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /**
     * Keeps the text to maxLines lines followed by the given link text; tapping the link shows
     * the whole text. expand false leaves the text whole.
     */
    public static void setExpandableText(final Context context, final TextView textView, final int maxLines, final String linkText, boolean expand) {
        CharSequence current = textView.getText();
        // Text that carries an UnderlineClickableSpan is the shortened form this method built on
        // an earlier call.
        boolean shortened = current instanceof android.text.Spanned
                && ((android.text.Spanned) current).getSpans(0, current.length(), UnderlineClickableSpan.class).length > 0;
        // The tag keeps the full text. It is replaced only when unset or when the shown text is
        // not the shortened form, so a second call never stores the "... link" text as the
        // original.
        if (textView.getTag() == null || !shortened) {
            textView.setTag(current);
        }
        if (!expand || maxLines <= 0) {
            return;
        }
        // The work is posted so that it measures after layout. Before layout, getLayout is null
        // and the runnable gives up.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLayout() == null || textView.getLineCount() <= maxLines) {
                    return;
                }
                int end = Math.max(0, textView.getLayout().getLineEnd(maxLines - 1) - linkText.length() - 4);
                String shortText = textView.getTag().toString().substring(0, end) + "... " + linkText;
                android.text.SpannableString spannable = new android.text.SpannableString(shortText);
                // The span covers only the trailing link text, and it is drawn without an
                // underline.
                spannable.setSpan(new UnderlineClickableSpan(false) {
                    @Override
                    public void onClick(View widget) {
                        // Puts the full text back as plain text, so the next call sees no span and
                        // stores it as the tag again.
                        textView.setText(textView.getTag().toString());
                    }
                }, shortText.length() - linkText.length(), shortText.length(), 0);
                // LinkMovementMethod is what routes taps to the ClickableSpan; without it, onClick
                // never fires.
                textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
                textView.setText(spannable, TextView.BufferType.SPANNABLE);
            }
        });
    }

    /** A clickable span drawn with or without an underline. */
    public abstract static class UnderlineClickableSpan extends ClickableSpan {
        private final boolean underline;

        public UnderlineClickableSpan(boolean underline) {
            this.underline = underline;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The super call applies the link colour and the default underline. The flag then
            // overrides only the underline.
            super.updateDrawState(paint);
            paint.setUnderlineText(underline);
        }
    }

    /** Bytes as "12.3 MB" and the like. */
    public static String formatFileSize(long bytes) {
        // Below 1024 the raw count is shown without decimals, for example "1023 B". Negative
        // counts also take this branch.
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Divides until the value is under 1024 or the unit reaches TB. For example, 1536 gives
        // "1.5 KB" and 5,368,709,120 gives "5.0 GB", while anything beyond TB stays in TB, such as
        // "2048.0 TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** A percentage with one decimal, e.g. 42.5. */
    public static String formatRating(float percent) {
        // Locale.US fixes the decimal dot whatever the device locale is.
        return String.format(Locale.US, "%.1f", percent);
    }

    /** A time left as "2d 3h", "3h 20m" or "20m"; "" when nothing is left. */
    public static String formatDuration(long millis) {
        // Counts whole minutes only and drops seconds. For example, 184,800,000 ms is 3,080
        // minutes, which is 2 days, 3 hours and 20 minutes, shown as "2d 3h". Anything under a
        // minute, or a negative value, gives "".
        long minutes = millis / 60000L;
        long days = minutes / (24 * 60);
        long hours = (minutes / 60) % 24;
        long mins = minutes % 60;
        if (days > 0) return days + "d " + hours + "h";
        if (hours > 0) return hours + "h " + mins + "m";
        if (mins > 0) return mins + "m";
        return "";
    }

    // Offline downloads. The table's columns are those of OfflineDownloadData (see
    // OfflineDownloadsDaoImpl), filled from the entity's fields in declaration order.

    private static OfflineDownloadDao dao() {
        // Returns null while the application or its DAO is not available, and every caller below
        // treats that as nothing stored.
        OTTApplication application = OTTApplication.getInstance();
        return application != null ? application.getOfflineDao() : null;
    }

    /**
     * Maps each field to a fixed column, and toData reads the same columns back, so a saved
     * download round-trips. The one exception is that a null target path comes back as the path.
     * The status column holds the path and the title column holds the user id, and the lookups
     * below rely on this.
     */
    static OfflineDownloadsListEntity toEntity(OfflineDownloadData data) {
        OfflineDownloadsListEntity entity = new OfflineDownloadsListEntity();
        entity.setContentId(data.getTargetPath() != null ? data.getTargetPath() : data.getPath());
        entity.setTitle(data.getUserId());
        entity.setSubtitle(data.getImageUrl());
        entity.setPosterUrl(data.getTitle());
        entity.setAssetId(data.getSubTitle());
        entity.setStatus(data.getPath());
        entity.setDownloadUrl(data.getCode());
        entity.setThumbnailUrl(data.getSiteUrl());
        entity.setExpiryTime(data.getExpiryTime());
        entity.setDrmLicense(data.getContentSize());
        entity.setMimeType(data.getContentDuration());
        entity.setFilePath(data.getDownloadedPercentage());
        entity.setCompleted(data.getDownloadInProgress());
        entity.setErrorMessage(data.getLicenseUrl());
        entity.setAutoRenew(data.isDrm());
        return entity;
    }

    static OfflineDownloadData toData(OfflineDownloadsListEntity entity) {
        OfflineDownloadData data = new OfflineDownloadData();
        data.setTargetPath(entity.getContentId());
        data.setUserId(entity.getTitle());
        data.setImageUrl(entity.getSubtitle());
        data.setTitle(entity.getPosterUrl());
        data.setSubTitle(entity.getAssetId());
        data.setPath(entity.getStatus());
        data.setCode(entity.getDownloadUrl());
        data.setSiteUrl(entity.getThumbnailUrl());
        // A null expiry column leaves OfflineDownloadData's own expiry value in place.
        if (entity.getExpiryTime() != null) {
            data.setExpiryTime(entity.getExpiryTime());
        }
        data.setContentSize(entity.getDrmLicense());
        data.setContentDuration(entity.getMimeType());
        data.setDownloadedPercentage(entity.getFilePath());
        data.setDownloadInProgress(entity.getCompleted());
        data.setLicenseUrl(entity.getErrorMessage());
        data.setDrm(entity.getAutoRenew());
        return data;
    }

    /** Stores (or replaces) the download's row; false when the database is not there. */
    public static boolean saveOfflineDownload(OfflineDownloadData data) {
        OfflineDownloadDao dao = dao();
        if (dao == null || data == null) {
            return false;
        }
        dao.insertDownload(toEntity(data));
        return true;
    }

    public static void saveOfflineData(OfflineDownloadData data) {
        saveOfflineDownload(data);
    }

    /** Records the download in the list kept for downloads made without internet. */
    public static void insertWithoutInternetDownload(OfflineDownloadData data) {
        OfflineDownloadDao dao = dao();
        if (dao == null || data == null) {
            return;
        }
        // Goes through toEntity so that both tables give each column the same meaning. Only
        // content id, title, subtitle, poster, asset id, status and expiry are copied across.
        OfflineDownloadsListEntity row = toEntity(data);
        WithoutInternetOfflineDownloadsEntity entity = new WithoutInternetOfflineDownloadsEntity();
        entity.setContentId(row.getContentId());
        entity.setTitle(row.getTitle());
        entity.setSubtitle(row.getSubtitle());
        entity.setPosterUrl(row.getPosterUrl());
        entity.setAssetId(row.getAssetId());
        entity.setStatus(row.getStatus());
        entity.setExpiryTime(row.getExpiryTime());
        dao.insertWithoutInternet(entity);
    }

    /**
     * Drops the stored download of the content path (the callers' delete and cancel flows), then
     * tells the listener it was removed at position (-1 for one of several).
     */
    public static void insertOfflineDownload(OTTApplication application, String contentPath, int position,
                                             OfflineDownloadData data, DownloadListener listener) {
        OfflineDownloadDao dao = dao();
        if (dao != null && contentPath != null) {
            // The status column holds each download's path, so this lookup finds every row of the
            // content path, and all of them are deleted.
            for (OfflineDownloadsListEntity entity : dao.getDownloadsByStatus(contentPath)) {
                dao.deleteDownload(entity);
            }
        }
        if (listener != null) {
            // The listener is told with true whether or not a row was found and whether or not the
            // database exists.
            listener.onDownloadStateChanged(contentPath, true, position, data);
        }
    }

    /** Whether the content path is stored as downloaded for the profile. */
    public static boolean isDownloaded(Activity activity, String contentPath, String profileId) {
        OfflineDownloadDao dao = dao();
        if (dao == null || contentPath == null) {
            return false;
        }
        for (OfflineDownloadsListEntity entity : dao.getDownloadsByStatus(contentPath)) {
            // The title column holds the data's user id, so profileId is compared with it. A null
            // profileId accepts a row belonging to any user.
            if (profileId == null || profileId.equals(entity.getTitle())) {
                return true;
            }
        }
        return false;
    }

    private static String loggedUserId() {
        OttSDK sdk = OttSDK.getInstance();
        if (sdk != null && sdk.getPreferenceManager() != null && sdk.getPreferenceManager().getLoggedUser() != null) {
            // Falls back to "" when no user is signed in.
            return String.valueOf(sdk.getPreferenceManager().getLoggedUser().getUserId());
        }
        return "";
    }

    /**
     * Loads the signed-in user's downloads off the main thread (only those of the content path
     * when byPath), and hands them to the screen that asked: the downloads list, a content's
     * meta info or the up-next pager.
     */
    public static class OfflineDownloadListTask extends AsyncTask<Void, Void, List<OfflineDownloadData>> {
        private final Fragment owner;
        private final String contentPath;
        private final boolean byPath;

        public OfflineDownloadListTask(Fragment owner, String contentPath, boolean byPath, Activity activity) {
            this.owner = owner;
            this.contentPath = contentPath;
            this.byPath = byPath;
        }

        @Override
        protected List<OfflineDownloadData> doInBackground(Void... voids) {
            List<OfflineDownloadData> items = new ArrayList<>();
            OfflineDownloadDao dao = dao();
            if (dao == null) {
                return items;
            }
            for (OfflineDownloadsListEntity entity : dao.getDownloadsByUser(loggedUserId())) {
                OfflineDownloadData data = toData(entity);
                // The query filters by user, and this line filters by the data's path, which comes
                // from the status column.
                if (!byPath || (contentPath != null && contentPath.equals(data.getPath()))) {
                    items.add(data);
                }
            }
            return items;
        }

        @Override
        protected void onPostExecute(List<OfflineDownloadData> items) {
            // Runs on the main thread. If the owner is of any other type, the list is dropped.
            if (owner instanceof OfflineDownloadFragment) {
                ((OfflineDownloadFragment) owner).setDownloadItems(items);
            } else if (owner instanceof MetaInfoFragment) {
                ((MetaInfoFragment) owner).onOfflineDownloadsLoaded(items);
            } else if (owner instanceof UpNextFragment) {
                ((UpNextFragment) owner).showDownloads(items);
            }
        }
    }

    /**
     * Finds the stored data of a running download (by its media Uri) when the caller has none in
     * memory, and hands the download's progress to the download tracker with it.
     */
    public static class OfflineDownloadLoader extends AsyncTask<Void, Void, OfflineDownloadData> {
        private final String caller;
        private final Uri uri;
        private final Download download;

        public OfflineDownloadLoader(String caller, Uri uri, Download download) {
            this.caller = caller;
            this.uri = uri;
            this.download = download;
        }

        @Override
        protected OfflineDownloadData doInBackground(Void... voids) {
            OfflineDownloadDao dao = dao();
            if (dao == null || uri == null) {
                return null;
            }
            String key = uri.toString();
            // Scans every row and matches the Uri's text against the site URL or the target path,
            // returning the first hit.
            for (OfflineDownloadsListEntity entity : dao.getAll()) {
                OfflineDownloadData data = toData(entity);
                if (key.equals(data.getSiteUrl()) || key.equals(data.getTargetPath())) {
                    return data;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(OfflineDownloadData data) {
            OTTApplication application = OTTApplication.getInstance();
            if (data != null && application != null && application.getDownloadTracker() != null) {
                AppLogger.debug(caller, "progress of " + data.getPath());
                // The Uri's hashCode is passed as the id, so the same Uri always gives the same
                // number. When no row matched, the tracker is not called at all.
                application.getDownloadTracker().updateDownloadProgress(uri.hashCode(), download, data);
            }
        }
    }
}
