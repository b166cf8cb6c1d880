// Stand-in for the Google Mobile Ads SDK (an ad service; no served version holds both the nativead and formats APIs the app calls): only the members the app calls. It serves no ads: every load ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code the ad service gives when it has no ad to fill the request with. */
    public static final int ERROR_CODE_NO_FILL = 3;
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        // This text differs from the SDK's, which gives the error as JSON, with cause and response
        // info too.
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
