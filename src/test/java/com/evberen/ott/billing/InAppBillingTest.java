/*
 * Tests PaymentViewModel over the process-wide BillingRepository inside a bare FragmentActivity,
 * under the plain Application so the app's own start does not run. Screen records what the view
 * model reports to its listener. The first test shows that launching a flow alone reports nothing
 * and leaves no purchase in progress. The second hands a purchase to the repository's store
 * callback, then passes a failed verdict through validateAndAcknowledge and expects it as the
 * finished flag.
 */
package com.evberen.ott.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evberen.ott.billing.billingrepo.BillingRepository;
import com.evberen.ott.enums.InAppType;
import com.evberen.ott.interfaces.InAppStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * In-app billing as the package screen drives it: its view model over the process-wide
 * BillingRepository. Without a store on this machine nothing is bought; only the test's own
 * store callback makes a purchase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppBillingTest {

    /**
     * state starts at -1 and finished at null, so a test can tell a call that never came from one
     * that carried a value.
     */
    static class Screen implements InAppStatusListener {
        Object purchase;
        int state = -1;
        Boolean finished;

        @Override
        public void onInAppStatus(Object status, int response) {
            purchase = status;
            state = response;
        }

        @Override
        public void onPaymentFinished(Boolean isSuccess) {
            finished = isSuccess;
        }
    }

    /**
     * A new activity per call, so ViewModelProviders hands each test its own PaymentViewModel.
     */
    private FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void withoutAStoreTheBillingFlowBuysNothing() {
        FragmentActivity activity = activity();
        PaymentViewModel model = ViewModelProviders.of(activity).get(PaymentViewModel.class);
        Screen screen = new Screen();

        model.launchBillingFlow(activity, screen, "watcho_basic_monthly", InAppType.SUBSCRIPTION.getValue(), 0);
        // Idling runs whatever the launch posted to the main looper before the listener's fields
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.purchase);
        assertNull(screen.finished);
        // The repository fetched through its companion for the application is the same instance
        // the view model works over.
        assertTrue(!BillingRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getPurchaseInProgress());
    }

    @Test
    public void aPurchaseTheStoreReportsReachesTheScreenAndFinishesOnceVerified() throws Exception {
        FragmentActivity activity = activity();
        PaymentViewModel model = ViewModelProviders.of(activity).get(PaymentViewModel.class);
        Screen screen = new Screen();
        model.launchBillingFlow(activity, screen, "watcho_basic_monthly", InAppType.SUBSCRIPTION.getValue(), 0);
        shadowOf(Looper.getMainLooper()).idle();

        // the store's answer, given by the test
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"watcho_basic_monthly\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "signature");
        BillingRepository repository = BillingRepository.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Response code 0 is the billing library's OK. The listener has the purchase by the next
        // line, since nothing is idled before the assertions.
        repository.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));

        assertSame(purchase, screen.purchase);
        // A raw purchaseState of 0 in the JSON comes out of Purchase as PURCHASED. finished is
        // still null, because the purchase is reported but not yet verified.
        assertEquals(Purchase.PurchaseState.PURCHASED, screen.state);
        assertNull(screen.finished);

        // the backend's verdict on the order comes back through the view model, as NewPackageFragment passes it
        model.validateAndAcknowledge(false, InAppType.SUBSCRIPTION.getValue());
        // A false verdict comes out as Boolean.FALSE on the screen's finished flag.
        assertEquals(Boolean.FALSE, screen.finished);
    }
}
