// Stand-in for the CleverTap engagement SDK: the device id callback.
package com.clevertap.android.sdk.interfaces;

public interface OnInitCleverTapIDListener {
    void onInitCleverTapID(String cleverTapID);
}
