// Stand-in for the partner video app's launcher library, which no registry serves: only the members the app calls.
package in.startv.hotstar.hotstarlauncher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a content item in the partner app: the app's own launch activity, given the content id and
 * type and the caller's extras. Where the app is not installed, launch() throws
 * ActivityNotFoundException and handleLaunchFailure() sends the user to its store page.
 */
public class HotstarLauncher {
    static final String PARTNER_PACKAGE = "in.startv.hotstar";
    private final Context context;
    private String contentType;
    private String contentId;
    private HashMap<String, String> extras = new HashMap<>();

    public HotstarLauncher(Context context) {
        this.context = context;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        extras.put("USER_ID", userId);
    }

    public void setUserEmail(String email) {
        extras.put("EMAIL", email);
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras.putAll(extras);
    }

    public void launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PARTNER_PACKAGE);
        if (intent == null) {
            throw new ActivityNotFoundException("The partner app is not installed");
        }
        intent.putExtra("CONTENT_TYPE", contentType);
        intent.putExtra("CONTENT_ID", contentId);
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            intent.putExtra(extra.getKey(), extra.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void handleLaunchFailure() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PARTNER_PACKAGE));
        store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(store);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
