// Stand-in for Juspay's HyperSDK (a payment gateway's checkout; not served here): only the members
// the app calls. A payment it is asked to process ends unpaid: the callback gets a process_result
// whose status is "user_aborted", unless a test sets another status first.
package in.juspay.hyperinteg;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServiceHolder {
    /** The status the next processed payment ends with; tests may set it. */
    public static String nextStatus = "user_aborted";

    private final FragmentActivity activity;
    private HyperPaymentsCallbackAdapter callback;

    public HyperServiceHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCallback(HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
    }

    public void process(JSONObject sdkPayload) {
        if (callback == null) {
            return;
        }
        try {
            JSONObject payload = new JSONObject()
                    .put("status", nextStatus)
                    .put("orderId", sdkPayload.optJSONObject("payload") != null ? sdkPayload.getJSONObject("payload").optString("orderId") : "");
            JSONObject event = new JSONObject().put("event", "process_result").put("payload", payload)
                    .put("requestId", sdkPayload.optString("requestId"));
            // Answers at once, on the calling thread, and never uses the activity; HyperSDK
            // instead shows its checkout and reports when the user leaves it.
            callback.onEvent(event, new JuspayResponseHandler() {
            });
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
