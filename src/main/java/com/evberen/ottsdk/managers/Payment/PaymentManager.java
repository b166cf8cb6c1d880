/*
 * Wraps the payment endpoints of PaymentManager's API interface. Every request goes through send,
 * which queues it on RestAdapter with the current session listener and passes both outcomes
 * straight to the caller. Unlike the catalogue manager, nothing is tracked or cancellable. Bodies
 * are either the caller's JSONObject or one assembled by object from key/value pairs, then turned
 * into a request body by RestAdapter.json. Several methods differ only in the endpoint or in the
 * fixed value they add.
 */
package com.evberen.ottsdk.managers.Payment;

import com.evberen.ottsdk.model.Error;
import com.evberen.ottsdk.model.PackagePreInfo;
import com.evberen.ottsdk.model.payments.ActivePackagesResponse;
import com.evberen.ottsdk.model.payments.AppliedCoupon;
import com.evberen.ottsdk.model.payments.CCDetails;
import com.evberen.ottsdk.model.payments.CCInfo;
import com.evberen.ottsdk.model.payments.OrderIdResponse;
import com.evberen.ottsdk.model.payments.OrderStatusResponse;
import com.evberen.ottsdk.model.payments.OrderSummaryResponse;
import com.evberen.ottsdk.model.payments.PackagesV2;
import com.evberen.ottsdk.model.payments.PayBillDetails;
import com.evberen.ottsdk.model.payments.RedeemStatus;
import com.evberen.ottsdk.model.payments.packagefeature.PackageGeneric;
import com.evberen.ottsdk.rest.api.PaymentAPI;
import com.evberen.ottsdk.rest.network.RestAdapter;
import com.evberen.ottsdk.utils.MultipleMessagesResponse;
import com.evberen.ottsdk.utils.SessionListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

/**
 * Packages, orders, cards, coupons and vouchers. The gateways themselves are the server's: this
 * manager asks for orders and their status and hands the answers on.
 * <p>
 * The "Enc" variants take the same route as their plain twins: this SDK sends no encrypted bodies.
 */
public class PaymentManager {
    /**
     * Callback shape shared by every payment request: the typed body on success, the SDK's Error
     * model on failure.
     */
    public interface PaymentCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    private final RestAdapter rest;
    private final PaymentAPI api;
    /**
     * Read at each send, so it applies only to requests queued after it is set.
     */
    private SessionListener sessionListener;

    public PaymentManager(RestAdapter rest) {
        this.rest = rest;
        this.api = rest.create(PaymentAPI.class);
    }

    /**
     * Both outcomes are forwarded untouched; no retry, tracking or post-processing happens here.
     */
    private <T> void send(Call<JsonObject> call, Type type, PaymentCallback<T> callback) {
        rest.enqueue(call, type, sessionListener, callback::onSuccess, callback::onFailure);
    }

    /**
     * Built once for the class, since the four package-list methods all parse the same
     * List<PackagesV2> shape.
     */
    private static final Type PACKAGES_V2 = new TypeToken<List<PackagesV2>>() {
    }.getType();

    public void sessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void getPackagesWithContentInfo(PaymentCallback<List<PackagesV2>> callback) {
        send(api.getPackagesWithContent(), PACKAGES_V2, callback);
    }

    public void getPackagesWithContentInfo(int page, int pageSize, String contentType, PaymentCallback<List<PackagesV2>> callback) {
        send(api.getPackagesWithContent(page, pageSize, contentType), PACKAGES_V2, callback);
    }

    /**
     * packageType is passed through as given; this class gives its values no meaning.
     */
    public void getPackagesForContentWithContentInfo(String path, int packageType, PaymentCallback<List<PackagesV2>> callback) {
        send(api.getPackagesForContentWithContent(path, packageType), PACKAGES_V2, callback);
    }

    public void getPackagesForContentWithContentInfo(String path, int page, int pageSize, String contentType, int packageType, PaymentCallback<List<PackagesV2>> callback) {
        send(api.getPackagesForContentWithContent(path, page, pageSize, contentType, packageType), PACKAGES_V2, callback);
    }

    public void getPackagesGeneric(String skipPackageContent, String couponCode, PaymentCallback<PackageGeneric> callback) {
        send(api.getPackagesGeneric(skipPackageContent, couponCode), PackageGeneric.class, callback);
    }

    public void getPackagesForContentV2(String path, int packageType, PaymentCallback<PackageGeneric> callback) {
        send(api.getPackagesForContentV2(path, packageType), PackageGeneric.class, callback);
    }

    public void getPackagesToUpgradeDowngrade(String skipPackageContent, boolean isUpgrade, String couponCode, PaymentCallback<PackageGeneric> callback) {
        send(api.getPackagesForUpgradeDowngrade(skipPackageContent, isUpgrade, couponCode), PackageGeneric.class, callback);
    }

    public void addOrChangePlan(String skipPackageContent, boolean isChangePlan, String gateway, String packageId, String couponCode, PaymentCallback<PackageGeneric> callback) {
        // The boolean becomes the action string: true sends "change_plan", false sends "add_plan".
        send(api.addOrChangePlan(skipPackageContent, isChangePlan ? "change_plan" : "add_plan", gateway, packageId, couponCode), PackageGeneric.class, callback);
    }

    public void getActivePackages(PaymentCallback<List<ActivePackagesResponse>> callback) {
        send(api.getActivePackages(), new TypeToken<List<ActivePackagesResponse>>() {
        }.getType(), callback);
    }

    public void getPackagePreInfo(JSONObject body, PaymentCallback<PackagePreInfo> callback) {
        send(api.getPackagePreInfo(rest.json(body)), PackagePreInfo.class, callback);
    }

    public void getOrderId(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
        send(api.getOrderId(rest.json(body)), OrderIdResponse.class, callback);
    }

    /**
     * Same endpoint and body as getOrderId; it exists only as a second name for the same call.
     */
    public void getOrderIdEnc(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
        getOrderId(body, callback);
    }

    /**
     * Also delegates to getOrderId unchanged, so all three order-id methods reach one endpoint.
     */
    public void getEncryptedOrderId(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
        getOrderId(body, callback);
    }

    public void getOrderSummary(JSONObject body, PaymentCallback<OrderSummaryResponse> callback) {
        send(api.getOrderSummary(rest.json(body)), OrderSummaryResponse.class, callback);
    }

    public void getOrderStatus(String orderId, PaymentCallback<OrderStatusResponse> callback) {
        // The current time in milliseconds is sent as a string, so repeated status polls for one
        // order never carry identical arguments.
        send(api.getOrderStatus(orderId, String.valueOf(System.currentTimeMillis())), OrderStatusResponse.class, callback);
    }

    public void getPaymentStatus(String orderId, String gateway, PaymentCallback<String> callback) {
        // The status comes back as raw text; this method doesn't parse it.
        send(api.getPaymentStatus(orderId, gateway), String.class, callback);
    }

    public void upgradePackage(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
        send(api.upgradePackage(rest.json(body)), OrderIdResponse.class, callback);
    }

    public void changePackage(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
        send(api.changePackage(rest.json(body)), OrderIdResponse.class, callback);
    }

    public void changePlan(String orderId, String packageId, String gateway, PaymentCallback<OrderIdResponse> callback) {
        send(api.changePlan(orderId, packageId, gateway), OrderIdResponse.class, callback);
    }

    public void giftPack(String mobile, String packageId, PaymentCallback<OrderIdResponse> callback) {
        // A null mobile or package id leaves that key out entirely, because org.json's put removes
        // a key whose value is null.
        send(api.giftPack(rest.json(object("mobile", mobile, "package_id", packageId))), OrderIdResponse.class, callback);
    }

    public void completeRazorPayPayment(String orderId, String paymentId, String razorpayOrderId, String signature, String gateway, PaymentCallback<OrderIdResponse> callback) {
        send(api.completeRazorPayment(rest.json(object("order_id", orderId, "payment_id", paymentId,
                "razorpay_order_id", razorpayOrderId, "signature", signature, "gateway", gateway))), OrderIdResponse.class, callback);
    }

    /**
     * Uses the same completion endpoint as the success path but sends error_code and description
     * instead of the payment ids.
     */
    public void completeRazorPayPaymentOnFailure(String orderId, String errorCode, String description, PaymentCallback<OrderIdResponse> callback) {
        send(api.completeRazorPayment(rest.json(object("order_id", orderId, "error_code", errorCode,
                "description", description))), OrderIdResponse.class, callback);
    }

    /**
     * Also targets the completion endpoint, sending the caller's object exactly as given.
     */
    public void doPaymentCapture(JSONObject payment, PaymentCallback<OrderIdResponse> callback) {
        send(api.completeRazorPayment(rest.json(payment)), OrderIdResponse.class, callback);
    }

    public void executePayPalPayment(String merchantTransactionId, String transactionId, String isAgreement, boolean isRecurring, PaymentCallback<String> callback) {
        JSONObject body = object("merchant_transaction_id", merchantTransactionId, "transaction_id", transactionId, "is_agreement", isAgreement);
        // One body serves both endpoints; isRecurring only picks the agreement endpoint over the
        // one-time execute endpoint.
        send(isRecurring ? api.agreementPayPalPayment(rest.json(body)) : api.executePayPalPayment(rest.json(body)), String.class, callback);
    }

    public void getClientToken(String currency, PaymentCallback<String> callback) {
        send(api.getClientToken(currency), String.class, callback);
    }

    public void getCCDetails(PaymentCallback<List<CCDetails>> callback) {
        send(api.getCCDetails(), new TypeToken<List<CCDetails>>() {
        }.getType(), callback);
    }

    /**
     * Same result type as the overload above, but narrowed to the given gateway.
     */
    public void getCCDetails(String gateway, PaymentCallback<List<CCDetails>> callback) {
        send(api.getCCDetails(gateway), new TypeToken<List<CCDetails>>() {
        }.getType(), callback);
    }

    public void addCard(JSONObject card, PaymentCallback<MultipleMessagesResponse> callback) {
        send(api.addCard(rest.json(card)), MultipleMessagesResponse.class, callback);
    }

    public void deleteCard(JSONObject card, PaymentCallback<String> callback) {
        send(api.deleteCard(rest.json(card)), String.class, callback);
    }

    /**
     * Card updates exist only on the shared send path; the body tells the server what to do.
     */
    public void updateCCDetailsEnc(JSONObject card, PaymentCallback<CCInfo> callback) {
        send(api.updateCCDetailsEnc(rest.json(card)), CCInfo.class, callback);
    }

    public void applyCoupon(List<Long> packageIds, String couponCode, PaymentCallback<AppliedCoupon> callback) {
        // The ids become a JSON array. For example, [12, 34] with code "X" is sent as
        // {"package_ids":[12,34],"coupon_code":"X"}.
        JSONObject body = object("package_ids", new JSONArray(packageIds), "coupon_code", couponCode);
        send(api.applyCoupon(rest.json(body)), AppliedCoupon.class, callback);
    }

    public void redeemVoucher(String voucherCode, String packageId, PaymentCallback<RedeemStatus> callback) {
        send(api.redeemVoucher(voucherCode, packageId), RedeemStatus.class, callback);
    }

    public void getPayBillNumber(String packageId, PaymentCallback<PayBillDetails> callback) {
        send(api.getPayBillDetails(packageId), PayBillDetails.class, callback);
    }

    /**
     * Arguments must alternate between a String key and its value. A non-String key fails the
     * cast, and an odd count makes the last key read past the end of the array.
     */
    private static JSONObject object(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // A rejected put becomes an unchecked exception, so callers of object need no try
            // block.
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
