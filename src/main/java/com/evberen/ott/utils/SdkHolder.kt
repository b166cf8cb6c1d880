/*
 * Lazily creates one OttSDK instance and caches the managers and configs taken from it in
 * companion-level fields. Every getter checks its cached field first, so the first call fixes the
 * instance used by all later calls, whatever context they pass. Managers come through getSdk, and
 * configs come through getAppManager. A null SDK therefore leaves every dependent value null, and
 * each getter tries again on its next call.
 */
package com.evberen.ott.utils

import android.content.Context
import android.text.TextUtils
import com.evberen.ottsdk.OttSDK
import com.evberen.ottsdk.managers.Application.AppManager
import com.evberen.ottsdk.managers.MediaCatalog.MediaCatalogManager
import com.evberen.ottsdk.managers.Preferences.PreferenceManager
import com.evberen.ottsdk.model.user.Configs
import java.lang.ref.WeakReference

class SdkHolder {

    companion object SdkAccessor {
        private var sdk: OttSDK? = null
        private var appManager: AppManager? = null
        private var configs: Configs? = null
        private var mediaManager: MediaCatalogManager? = null
        private var preferenceManager: PreferenceManager? = null

        fun getSdk(context: Context): OttSDK? {
            if (sdk == null) {
                // The WeakReference is dereferenced immediately, so the SDK receives the context
                // itself rather than a weakly held one.
                sdk = OttSDK.getNewInstance(WeakReference(context).get(),
                    Constants.SDK_ENVIRONMENT)
            }
            return sdk
        }

        fun getConfigs(context: Context): Configs? {
            if (configs == null) {
                configs = getAppManager(context)?.appConfigurations
            }
            return configs
        }
        fun getAppManager(context: Context): AppManager? {
            if (appManager == null) {
                appManager = getSdk(context)?.applicationManager
            }
            return appManager
        }
        fun getMediaCatalogManager(context: Context): MediaCatalogManager? {
            if (mediaManager == null) {
                mediaManager = getSdk(context)?.mediaManager
            }
            return mediaManager
        }

        fun getPreferenceManager(context: Context): PreferenceManager? {
            if (preferenceManager == null) {
                preferenceManager = getSdk(context)?.preferenceManager
            }
            return preferenceManager
        }

        // Falls back to the given URL when no absolute path is available
        fun resolveImagePath(context: Context, imageUrl: String): String? {
            // A null manager, a null path or an empty string all skip the early return, so in each
            // of those cases callers get imageUrl back instead of null.
            getMediaCatalogManager(context)?.getImageAbsolutePath(imageUrl)?.let {
                if (!TextUtils.isEmpty(it))
                    return it
            }
            return imageUrl
        }

    }
}
