// Stand-in for the CleverTap engagement SDK: what renders its push messages.
package com.clevertap.android.sdk.interfaces;

public interface NotificationHandler {
}
