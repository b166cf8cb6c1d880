// Stand-in for CleverTap's push templates (not served): the handler the app registers for its push
// messages. It has no templates of its own: a CleverTap message is shown as CleverTap's plain notification.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.pushnotification.PushType;

public class PushTemplateNotificationHandler implements NotificationHandler {
    @Override
    public boolean onMessageReceived(Context context, Bundle message, String pushType) {
        CleverTapAPI.createNotification(context, message);
        return true;
    }

    @Override
    public boolean onNewToken(Context context, String token, PushType pushType) {
        return true;
    }
}
