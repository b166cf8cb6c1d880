/*
 * Switches one context's resources to another locale in place and does nothing when either
 * argument is null.
 */
package com.evberen.ott.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a locale to a context's resources, so strings come in that language from then on.
 */
public class LocaleHelper {

    public static void setLocale(Context context, Locale locale) {
        if (context == null || locale == null) {
            return;
        }
        Resources resources = context.getResources();
        // The live configuration is copied and only its locale is changed, so every other setting
        // (density, orientation, font scale) carries over when updateConfiguration applies it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
