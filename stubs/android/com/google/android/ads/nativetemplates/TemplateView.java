// Stand-in for the native ad templates (a sample library of the ads SDK that no registry serves): only the members the app calls; with no ads served, nothing is ever shown in it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        // The ad is only kept; the library's template fills its views with the ad's content.
        this.nativeAd = nativeAd;
    }
}
