/*
 * Walks the payment screens from a signed-in MainActivity into LoadScreenActivity, checking what
 * each screen sends to the backend and shows back. Most tests start from packagesPage() or
 * sportsMonthlyContinued(). They then pick a plan, apply coupons, fill card forms or confirm
 * dialogs, and read the orders the backend recorded as JSON objects. Gateway results are supplied
 * by the test itself: it calls the checkout callbacks on the screen and hands a purchase to
 * BillingRepository. Every helper action ends in harness.settle(), so assertions see the state
 * after replies are handled.
 */
package com.evberen.ott.fragments.payment;

import static com.evberen.ott.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evberen.ott.AppHarness;
import com.evberen.ott.MainActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.evberen.ott.activity.LoadScreenActivity;
import com.evberen.ott.billing.billingrepo.BillingRepository;
import com.evberen.ott.enums.ScreenType;
import com.evberen.ott.utils.AppKeys;
import com.evberen.ott.utils.NavigationUtils;
import com.evberen.ottsdk.OttSDK;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.watcho.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The payment screens from the app's own start (splash, sign-in through the SDK, MainActivity), against the
 * streaming stand-in on this machine, where nothing is ever paid: orders stay pending.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void aPlanChosenOnThePackagesPageIsOrderedAndStaysPending() {
        // Five plan rows are expected. The list is laid out first so that its holders and texts
        // exist.
        LoadScreenActivity screen = packagesPage();
        NewPackageFragment packages = (NewPackageFragment) screen.getSupportFragmentManager().findFragmentByTag("packagefragment");
        RecyclerView rows = packages.getView().findViewById(R.id.packagesRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(texts(rows).containsAll(java.util.Arrays.asList("Basic Monthly", "Basic Yearly", "Premium Monthly", "Sports Monthly", "Classics Monthly")));

        // Row 0 is Basic Monthly, and its summary shows the name and the full total.
        PaymentSummaryFragment summary = orderSummary(screen, 0);
        assertEquals("Basic Monthly", text(summary, R.id.package_name));
        assertEquals("\u20b999.00", text(summary, R.id.total_amount));
        // Proceeding records the order in the backend and starts the gateway's checkout activity,
        // so both are checked after one click.
        click(summary, R.id.action_proceed);

        // orders() lists the recorded orders, and index 0 is the one made here. Status P is what a
        // pending order reads.
        JsonObject order = harness.backend.orders().get(0);
        assertEquals("1011", order.get("packageId").getAsString());
        assertEquals("razorpay", order.get("gateway").getAsString());
        assertEquals("P", order.get("status").getAsString());
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(harness.app).getNextStartedActivity().getComponent().getClassName());

        // the gateway's checkout reports a cancelled payment: the order fails and the result page says so
        screen.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user", null);
        harness.settle();
        // The JsonObject read before the callback now says F, so the backend updates the recorded
        // order in place.
        assertEquals("F", order.get("status").getAsString());
        Fragment result = screen.getSupportFragmentManager().findFragmentByTag("paymentSuccess");
        // The fragment tagged paymentSuccess also shows failures. It puts Payment failed: before
        // the gateway's message and makes the retry button visible.
        assertEquals("Payment failed: Payment cancelled by user", text(result, R.id.subscribe_success_text));
        assertEquals(View.VISIBLE, result.getView().findViewById(R.id.retry_button).getVisibility());
    }

    @Test
    public void aPaymentTheCheckoutReportsIsNotTakenAsPaid() {
        LoadScreenActivity screen = packagesPage();
        click(orderSummary(screen, 0), R.id.action_proceed);
        // The success callback is called directly with an empty PaymentData. The order still reads
        // P, and the toast joins Payment not received . with the do-not-press-back string.
        screen.onPaymentSuccess("pay_123", new PaymentData());
        harness.settle();
        assertEquals("P", harness.backend.orders().get(0).get("status").getAsString());
        assertEquals("Payment not received . " + screen.getString(R.string.donotpressback), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payBillInstructionsShowTheAmountAndNumbersOrTheError() {
        LoadScreenActivity screen = packagesPage();
        // The bill screen is opened directly with a package id, the mobile-money gateway and a
        // duration, and it shows the instructions for that package.
        Bundle bill = new Bundle();
        bill.putString(AppKeys.purchaseIdsKey, "1011");
        bill.putString(AppKeys.gatewayKey, AppKeys.mpesaGateway);
        bill.putString(AppKeys.purchaseDurationKey, "Monthly");
        NavigationUtils.showScreenFragment(screen, ScreenType.MOBILE, bill);
        harness.settle();
        Fragment status = screen.getSupportFragmentManager().findFragmentByTag("mobilepay");
        // The user's number 9876543210 is shown as 0919876543210, with 0 and 91 in front.
        assertEquals("512345", text(status, R.id.payment_paybillnumber_value));
        assertEquals("\u20b999.00", text(status, R.id.payment_amount_value));
        assertEquals("0919876543210", text(status, R.id.payment_number_value));

        // Reusing the bundle with an unknown package id replaces the fragment under the same tag.
        // Its instruction card is hidden, and the backend's message is shown instead.
        bill.putString(AppKeys.purchaseIdsKey, "9999");
        NavigationUtils.showScreenFragment(screen, ScreenType.MOBILE, bill);
        harness.settle();
        status = screen.getSupportFragmentManager().findFragmentByTag("mobilepay");
        assertEquals(View.GONE, status.getView().findViewById(R.id.payment_card).getVisibility());
        assertEquals("No such package", text(status, R.id.payment_error_message));
    }

    @Test
    public void anUnknownCouponIsRefusedAndAKnownOneLowersTheTotal() {
        PaymentSummaryFragment summary = orderSummary(packagesPage(), 0);
        // The coupon field is revealed by tapping the promo text first. An unknown code is
        // refused, with Invalid coupon in the promo status text.
        click(summary, R.id.havePromoText);
        ((EditText) summary.getView().findViewById(R.id.couponEditText)).setText("BOGUS");
        click(summary, R.id.promoApplyBtn);
        assertEquals("Invalid coupon", text(summary, R.id.promosuccess_text));

        ((EditText) summary.getView().findViewById(R.id.couponEditText)).setText("welcome10");
        // Lowercase welcome10 is accepted and shown uppercased, and the total falls from 99.00 to
        // 89.10, a discount of 9.90.
        click(summary, R.id.promoApplyBtn);
        assertEquals("WELCOME10", text(summary, R.id.coupn_success_code));
        assertEquals("\u20b989.10", text(summary, R.id.total_amount));
    }

    @Test
    public void aPlayPlanGoesThroughBillingAndOnlyAReportedPurchaseBecomesAPendingOrder() throws Exception {
        LoadScreenActivity screen = packagesPage();
        // Row 2's add button goes to billing, not to the order summary, so the packages page stays
        // in the layout frame.
        NewPackageFragment packages = addPlan(screen, 2);
        // no store on this machine: nothing bought, no order
        assertTrue(harness.backend.orders().isEmpty());
        assertEquals(packages, screen.getSupportFragmentManager().findFragmentById(R.id.layout_frame));

        // the store's answer, given by the test: the purchase goes to the backend as a Play order, which stays pending
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.7\",\"packageName\":\"com.watcho\",\"productId\":\"watcho_premium_monthly\","
                + "\"purchaseState\":0,\"purchaseToken\":\"token-7\",\"purchaseTime\":1,\"acknowledged\":false}", "signature");
        // Response code 0 is the billing library's OK code. The purchase's product id is matched
        // to package 1021 in the recorded order.
        BillingRepository.Companion.getInstance(harness.app).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        harness.settle();
        JsonObject order = harness.backend.orders().get(0);
        // The order is recorded with the googleinapp gateway and stays pending.
        assertEquals("googleinapp", order.get("gateway").getAsString());
        assertEquals("1021", order.get("packageId").getAsString());
        assertEquals("P", order.get("status").getAsString());
    }

    @Test
    public void cardsAddedFromSavedCardsAreListedAndOneCanBeRemoved() {
        LoadScreenActivity screen = packagesPage();
        NavigationUtils.showScreenFragment(screen, ScreenType.SAVED_CARDS, null);
        harness.settle();
        // Two cards are added in turn through the same form. Each pass opens the add form from the
        // saved-cards page, fills it and submits it.
        for (String number : new String[]{"4111111111111111", "5500000000000004"}) {
            click(screen.getSupportFragmentManager().findFragmentByTag("SavedCardsFragment"), R.id.addCard);
            Fragment add = screen.getSupportFragmentManager().findFragmentByTag("AddNewCardFragment");
            View form = add.getView();
            ((EditText) form.findViewById(R.id.nameOnYourCardEditText)).setText("Asha Rao");
            ((EditText) form.findViewById(R.id.cardNumberEditText)).setText(number);
            ((Spinner) form.findViewById(R.id.cardExpiryMonthSpinner)).setSelection(12);
            ((Spinner) form.findViewById(R.id.cardExpiryYearSpinner)).setSelection(3);
            ((EditText) form.findViewById(R.id.cvvEditText)).setText("123");
            ((EditText) form.findViewById(R.id.zipcodeEditText)).setText("560001");
            // settle() lets the spinner selections and field watchers take effect before the form
            // is submitted.
            harness.settle();
            click(add, R.id.addCard);
        }
        Fragment saved = screen.getSupportFragmentManager().findFragmentByTag("SavedCardsFragment");
        RecyclerView list = saved.getView().findViewById(R.id.saved_card_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Only the last four digits show, behind masked groups: 4111111111111111 becomes XXXX -
        // XXXX - XXXX - 1111. The rows follow the order the cards were added in.
        assertEquals(java.util.Arrays.asList("XXXX - XXXX - XXXX - 1111", "XXXX - XXXX - XXXX - 0004"), cardNumbers(list));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_card).performClick();
        harness.settle();
        // Removing asks for confirmation in a dialog tagged remove_saved_card_dialog, and its
        // positive button removes the first card.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("remove_saved_card_dialog");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        harness.settle();
        // The list is laid out again so its holders match the new contents, and only the second
        // card remains.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(java.util.Collections.singletonList("XXXX - XXXX - XXXX - 0004"), cardNumbers(list));
    }

    @Test
    public void aPlanPaidByCardGoesToTheCardPageWhichRefusesAnEmptyNameOrExpiredCardAndPaysNothing() {
        LoadScreenActivity screen = packagesPage();
        // Row 4 is paid by card, so adding it opens the card details page tagged ccdetails instead
        // of the order summary.
        addPlan(screen, 4);
        Fragment card = screen.getSupportFragmentManager().findFragmentByTag("ccdetails");
        assertEquals("Classics Plan", text(card, R.id.packageName));
        assertEquals("$79.0/month", text(card, R.id.packagePrice));
        // Continuing with an empty form stops at the name check.
        click(card, R.id.continueButton);
        assertEquals(screen.getString(R.string.error_card_name), text(card, R.id.cardnameErrorText));

        View form = card.getView();
        ((EditText) form.findViewById(R.id.nameOnYourCardEditText)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.cardNumberEditText)).setText("4111111111111111");
        ((EditText) form.findViewById(R.id.cvvEditText)).setText("123");
        ((EditText) form.findViewById(R.id.zipcodeEditText)).setText("560001");
        String thisYear = String.valueOf(java.time.Year.now().getValue());
        select(form.findViewById(R.id.cardExpiryMonthSpinner), "01");
        select(form.findViewById(R.id.cardExpiryYearSpinner), thisYear);
        // With month 01 and the current year chosen, continuing shows the expiry-month error, and
        // no order is recorded.
        click(card, R.id.continueButton);
        assertEquals(screen.getString(R.string.error_card_expiry_month), text(card, R.id.cardExpiryDateErrorText));
        assertTrue(harness.backend.orders().isEmpty());

        // With the year two ahead, the checks pass. The order goes to the backend with the
        // braintree gateway for package 1041 and stays pending.
        select(form.findViewById(R.id.cardExpiryYearSpinner), String.valueOf(java.time.Year.now().getValue() + 2));
        click(card, R.id.continueButton);
        JsonObject order = harness.backend.orders().get(0);
        assertEquals("braintree", order.get("gateway").getAsString());
        assertEquals("1041", order.get("packageId").getAsString());
        assertEquals("P", order.get("status").getAsString());
    }

    @Test
    public void payPalShowsThePlanAndWhatChangesAndPaysNothing() {
        LoadScreenActivity screen = packagesPage();
        // The bundle supplies everything the PayPal screen renders. Duration M shows as /month,
        // and value 99.0 in USD shows as $99.0.
        Bundle pack = new Bundle();
        pack.putString(AppKeys.purchaseIdsKey, "1011");
        pack.putString(AppKeys.purchasedPackagesKey, "Basic Monthly");
        pack.putString(AppKeys.purchaseDurationKey, "M");
        pack.putString(AppKeys.selectedGatewayKey, "paypal");
        pack.putString(AppKeys.currencyKey, "USD");
        pack.putDouble(AppKeys.purchaseValueKey, 99.0);
        NavigationUtils.showScreenFragment(screen, ScreenType.PAY_PAL_PAYMENT, pack);
        harness.settle();
        Fragment payPal = screen.getSupportFragmentManager().findFragmentByTag("PayPalPaymentFragment");
        assertEquals("Basic Monthly Plan", text(payPal, R.id.packageName));
        assertEquals("$99.0/month", text(payPal, R.id.packagePrice));
        assertEquals("Your plan changes to Basic Monthly once paid", text(payPal, R.id.pack_description));
        // Pressing the PayPal button records no order.
        click(payPal, R.id.paypal_button);
        assertTrue(harness.backend.orders().isEmpty());
    }

    @Test
    public void aSavedCardIsUpdatedFromBillingInfo() throws Exception {
        MainActivity main = harness.signedInHome();
        // A card is added straight through the SDK so that the update screen has a row to list.
        OttSDK.getInstance().getPaymentManager().addCard(new org.json.JSONObject().put("card_number", "4111111111111111")
                .put("card_type", "visa").put("gateway", "braintree"), new AppHarness.Ignore<>());
        harness.settle();
        NavigationUtils.openLoadScreen(main, ScreenType.UPDATE_CARD, "settings");
        // openLoadScreen starts an activity rather than a fragment, so the recorded intent is
        // followed to reach the LoadScreenActivity.
        LoadScreenActivity screen = (LoadScreenActivity) harness.follow(shadowOf(harness.app).getNextStartedActivity());
        Fragment update = screen.getSupportFragmentManager().findFragmentByTag("updateCard");
        RecyclerView list = update.getView().findViewById(R.id.billing_info);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The saved card shows as XXXX and its last four digits: 4111111111111111 gives XXXX1111.
        assertEquals("XXXX1111", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectedcard)).getText().toString());
        // The row's update button opens the edit form inside the same fragment's view.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.update_button).performClick();
        harness.settle();
        View form = update.getView();
        ((EditText) form.findViewById(R.id.nameOnYourCardEditText)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.cardNumberEditText)).setText("4000000000000002");
        ((EditText) form.findViewById(R.id.cardExpiryDate)).setText((java.time.Year.now().getValue() + 2) + "12");
        ((EditText) form.findViewById(R.id.cvvEditText)).setText("123");
        ((EditText) form.findViewById(R.id.addressEditText)).setText("MG Road");
        ((EditText) form.findViewById(R.id.zipcodeEditText)).setText("560001");
        // On success a toast confirms the change, and row 0, once laid out again, shows the new
        // card's last four digits, 0002.
        click(update, R.id.continueButton);
        assertEquals(screen.getString(R.string.update_card_success), ShadowToast.getTextOfLatestToast());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("XXXX0002", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectedcard)).getText().toString());
    }

    @Test
    public void aPlanPickedFromThePackagesListIsSummarisedAndOrderedThroughItsGateway() {
        LoadScreenActivity screen = sportsMonthlyContinued();
        Fragment summary = screen.getSupportFragmentManager().findFragmentByTag("orderSummaryFragment");
        // The summary reached from the plans list shows the total as a currency code followed by
        // the amount.
        assertEquals("INR 149.0", text(summary, R.id.total_amount));
        // Proceeding only raises a confirmation dialog, and no order exists until it is accepted.
        click(summary, R.id.action_proceed);
        assertTrue(harness.backend.orders().isEmpty());
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("paymentconfirmationdialog");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        harness.settle();
        // Accepting records a pending order for package 1031 with the stripe gateway.
        JsonObject order = harness.backend.orders().get(0);
        assertEquals("1031", order.get("packageId").getAsString());
        assertEquals("stripe", order.get("gateway").getAsString());
        assertEquals("P", order.get("status").getAsString());
    }

    @Test
    public void aFailedOrderStatusRequestLeavesThePendingOrderPolledAndClaimsNoFailure() {
        LoadScreenActivity screen = sportsMonthlyContinued();
        // The order summary is taken straight from the fragment manager by its tag.
        click(screen.getSupportFragmentManager().findFragmentByTag("orderSummaryFragment"), R.id.action_proceed);
        // the first status check of the order is refused, as by a service briefly unavailable
        harness.backend.refuseNext("/payment/api/v1/order/status");
        // The dialog is confirmed after the refusal is set up, so the refused request is the
        // status check that follows the new order.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("paymentconfirmationdialog");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        harness.settle();

        // the next poll, 10 s on, asks again and shows the order still pending
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        harness.settle();
        // The second status reply still says pending, so the toast reports non-receipt. At no
        // point was the transaction-failed text toasted, because the refused request is not
        // treated as a failure.
        assertEquals("Payment not received", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast(screen.getString(R.string.sry_transaction_failed)));
    }

    @Test
    public void thePackagesTabListsThePackagesAndItsCouponLowersWhatTheGatewaysAsk() {
        MainActivity main = harness.signedInHome();
        // The packages tab inside MainActivity is a separate list of four plan groups. The first
        // card's proceed button opens the coupon page in the same activity.
        main.selectMenuItem("packages");
        harness.settle();
        PackagesFragment tab = (PackagesFragment) main.getSupportFragmentManager().findFragmentByTag("packages");
        RecyclerView cards = tab.getView().findViewById(R.id.packages_recycler_view);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        assertEquals(4, cards.getAdapter().getItemCount());
        assertTrue(texts(cards).containsAll(java.util.Arrays.asList("Basic", "Premium", "Sports", "Classics")));
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_proceed).performClick();
        harness.settle();

        Fragment coupon = main.getSupportFragmentManager().findFragmentByTag("promocodefragment");
        // Here the amount has one decimal: 99.0 before the coupon and 89.1 after it.
        assertEquals("INR \u20b999.0", text(coupon, R.id.total_amount));
        // Tapping this text view reveals the coupon field.
        click(coupon, R.id.textView);
        ((EditText) coupon.getView().findViewById(R.id.coupon_code)).setText("welcome10");
        click(coupon, R.id.coupon_apply);
        assertEquals("INR \u20b989.1", text(coupon, R.id.total_amount));
        // The gateway list's summary line carries the discounted amount, and still no order is
        // recorded.
        click(coupon, R.id.action_proceed);

        Fragment gateways = main.getSupportFragmentManager().findFragmentByTag(ScreenType.PAYMENT_GATEWAYS_SCREEN.toString());
        assertTrue(text(gateways, R.id.selectedPackText).endsWith("Amount payable: INR \u20b989.1"));
        assertTrue(harness.backend.orders().isEmpty());
    }

    @Test
    public void aStripeCardPaymentEndsUnpaidWithTheOrderPending() {
        // the stand-in's configuration names no Stripe key, as Stripe's server can't be had: Pay confirms nothing
        LoadScreenActivity screen = packagesPage();
        // Row 3 is Sports Monthly. Proceeding records a stripe order before the card page appears.
        PaymentSummaryFragment summary = orderSummary(screen, 3);
        assertEquals("Sports Monthly", text(summary, R.id.package_name));
        click(summary, R.id.action_proceed);
        JsonObject order = harness.backend.orders().get(0);
        assertEquals("stripe", order.get("gateway").getAsString());

        Fragment stripe = screen.getSupportFragmentManager().findFragmentByTag("stripefragment");
        assertEquals("Sports", text(stripe, R.id.packageName));
        // The card widget is filled through its setters and settled, so the pay button sees a
        // complete card.
        com.stripe.android.view.CardInputWidget card = stripe.getView().findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, java.time.Year.now().getValue() + 2);
        card.setCvcCode("123");
        harness.settle();
        // Paying leaves the order at P and keeps the Stripe page in the layout frame.
        click(stripe, R.id.payButton);
        assertEquals("P", order.get("status").getAsString());
        assertEquals(stripe, screen.getSupportFragmentManager().findFragmentById(R.id.layout_frame));
    }

    @Test
    public void payingForAnotherMobileOrdersThePlanForThatNumber() {
        LoadScreenActivity screen = packagesPage();
        // The gift screen is opened with a package and a gateway, and it appears under the tag
        // gifgpack.
        Bundle pack = new Bundle();
        pack.putString(AppKeys.purchaseIdsKey, "1011");
        pack.putString(AppKeys.gatewayKey, "razorpay");
        NavigationUtils.showScreenFragment(screen, ScreenType.GIFT_PACKS, pack);
        harness.settle();
        Fragment gift = screen.getSupportFragmentManager().findFragmentByTag("gifgpack");
        ((EditText) gift.getView().findViewById(R.id.mobilenumberEditText)).setText("12345");
        // Five digits are refused with the invalid-mobile error on the layout, and no order is
        // recorded.
        click(gift, R.id.submit_button);
        assertEquals(screen.getString(R.string.error_invalid_mobile), ((TextInputLayout) gift.getView().findViewById(R.id.enterMobileLayout)).getError());
        assertTrue(harness.backend.orders().isEmpty());

        ((EditText) gift.getView().findViewById(R.id.mobilenumberEditText)).setText("9812345678");
        // A valid number creates the order for that number. The stored mobile ends with the typed
        // digits, and the started payment page carries the new order's id.
        click(gift, R.id.submit_button);
        JsonObject order = harness.backend.orders().get(0);
        assertTrue(order.get("mobile").getAsString().endsWith("9812345678"));
        assertEquals("1011", order.get("packageId").getAsString());
        assertEquals("P", order.get("status").getAsString());
        Intent payPage = shadowOf(harness.app).getNextStartedActivity();
        assertEquals(order.get("orderId").getAsString(), payPage.getStringExtra(AppKeys.orderIdLowerKey));
    }

    @Test
    public void aVoucherIsAskedForAndAnUnknownOneRefused() {
        MainActivity main = harness.signedInHome();
        NavigationUtils.openLoadScreen(main, ScreenType.REDEEM_VOUCHER, "settings");
        LoadScreenActivity screen = (LoadScreenActivity) harness.follow(shadowOf(harness.app).getNextStartedActivity());
        Fragment voucher = screen.getSupportFragmentManager().findFragmentByTag("RedeemVoucherFragment");
        // Applying with an empty field shows the inline error view.
        click(voucher, R.id.applyButton);
        assertEquals(View.VISIBLE, voucher.getView().findViewById(R.id.error).getVisibility());

        ((EditText) voucher.getView().findViewById(R.id.voucher_edit_text)).setText("FREEMONTH");
        // An unknown code is refused with a toast, and no order is recorded.
        click(voucher, R.id.applyButton);
        assertEquals("Invalid voucher code", ShadowToast.getTextOfLatestToast());
        assertTrue(harness.backend.orders().isEmpty());
    }

    /** The packages page as the home screen opens it (the plans list on the load screen). */
    /** The plans list from the signed-in home, with Sports Monthly chosen and Continue tapped: its order summary. */
    private LoadScreenActivity sportsMonthlyContinued() {
        // openPlans starts a new LoadScreenActivity, which follow() brings up from the recorded
        // intent.
        MainActivity main = harness.signedInHome();
        main.openPlans(null, false, AppKeys.navFromHome);
        LoadScreenActivity screen = (LoadScreenActivity) harness.follow(shadowOf(harness.app).getNextStartedActivity());
        Fragment list = screen.getSupportFragmentManager().findFragmentByTag("paymentsmainfragment");
        // an option of a later row (the packs' rows: Basic, Premium, Sports): the tap chooses it, not the first row's
        View row = AppHarness.find(list.getView(), "INR Sports Monthly");
        // find returns the view that shows the text, often a TextView inside the row. The loop
        // climbs to the nearest clickable ancestor, which holds the row's click handler.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        harness.settle();
        // Continue takes the chosen plan to its order summary, tagged orderSummaryFragment.
        AppHarness.find(list.getView(), "Continue").performClick();
        harness.settle();
        return screen;
    }

    private LoadScreenActivity packagesPage() {
        MainActivity main = harness.signedInHome();
        // openPlansList starts LoadScreenActivity, and the intent recorded by the application
        // shadow is followed to get that activity.
        main.openPlansList("home", null);
        return (LoadScreenActivity) harness.follow(shadowOf(harness.app).getNextStartedActivity());
    }

    /** Chooses a plan's row on the packages page and continues to the order summary. */
    private PaymentSummaryFragment orderSummary(LoadScreenActivity screen, int row) {
        // This summary is tagged orderSummaryfragment with a lower-case f, unlike the
        // orderSummaryFragment reached from the plans list.
        addPlan(screen, row);
        return (PaymentSummaryFragment) screen.getSupportFragmentManager().findFragmentByTag("orderSummaryfragment");
    }

    /** Chooses a plan's row on the packages page and presses its add button. */
    private NewPackageFragment addPlan(LoadScreenActivity screen, int row) {
        // The list is laid out so the row's holder exists. The row tap picks the plan, and the add
        // button then acts on that choice, so the order of the two taps matters.
        NewPackageFragment packages = (NewPackageFragment) screen.getSupportFragmentManager().findFragmentByTag("packagefragment");
        RecyclerView rows = packages.getView().findViewById(R.id.packagesRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        click(packages, R.id.addPackage_button);
        return packages;
    }

    /**
     * Reads the masked number in each row, in adapter order. The list must already be laid out
     * tall enough to hold every row.
     */
    private static List<String> cardNumbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            numbers.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.saved_card_number)).getText().toString());
        }
        return numbers;
    }

    /**
     * Selects the adapter item equal to value. With several matches the last one stays selected,
     * and with none the selection is left as it was. It settles so the spinner's listeners run.
     */
    private void select(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (value.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
            }
        }
        harness.settle();
    }

    /**
     * Each click here is followed by settle(), so callers can assert on the outcome straight away.
     */
    private void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        harness.settle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
