// Stand-in for CleverTap's push templates: the handler the app registers for its push messages.
package com.clevertap.android.pushtemplates;

import com.clevertap.android.sdk.interfaces.NotificationHandler;

public class PushTemplateNotificationHandler implements NotificationHandler {
}
