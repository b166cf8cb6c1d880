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
import com.evberen.ottsdk.utils.MultipleMessagesResponse;
import com.evberen.ottsdk.utils.SessionListener;

import org.json.JSONObject;

import java.util.List;

public class PaymentManager {
    public interface PaymentCallback<T> {
        void onSuccess(T data);

        void onFailure(Error error);
    }

    public void addCard(JSONObject card, PaymentCallback<MultipleMessagesResponse> callback) {
    }

    public void addOrChangePlan(String skipPackageContent, boolean isChangePlan, String gateway, String packageId, String couponCode, PaymentCallback<PackageGeneric> callback) {
    }

    public void applyCoupon(List<Long> packageIds, String couponCode, PaymentCallback<AppliedCoupon> callback) {
    }

    public void changePackage(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
    }

    public void changePlan(String orderId, String packageId, String gateway, PaymentCallback<OrderIdResponse> callback) {
    }

    public void completeRazorPayPayment(String orderId, String paymentId, String razorpayOrderId, String signature, String gateway, PaymentCallback<OrderIdResponse> callback) {
    }

    public void completeRazorPayPaymentOnFailure(String orderId, String errorCode, String description, PaymentCallback<OrderIdResponse> callback) {
    }

    public void deleteCard(JSONObject card, PaymentCallback<String> callback) {
    }

    public void doPaymentCapture(JSONObject payment, PaymentCallback<OrderIdResponse> callback) {
    }

    public void executePayPalPayment(String merchantTransactionId, String transactionId, String isAgreement, boolean isRecurring, PaymentCallback<String> callback) {
    }

    public void getActivePackages(PaymentCallback<List<ActivePackagesResponse>> callback) {
    }

    public void getCCDetails(PaymentCallback<List<CCDetails>> callback) {
    }

    public void getCCDetails(String gateway, PaymentCallback<List<CCDetails>> callback) {
    }

    public void getClientToken(String currency, PaymentCallback<String> callback) {
    }

    public void getEncryptedOrderId(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
    }

    public void getOrderId(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
    }

    public void getOrderIdEnc(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
    }

    public void getOrderStatus(String orderId, PaymentCallback<OrderStatusResponse> callback) {
    }

    public void getOrderSummary(JSONObject body, PaymentCallback<OrderSummaryResponse> callback) {
    }

    public void getPackagePreInfo(JSONObject body, PaymentCallback<PackagePreInfo> callback) {
    }

    public void getPackagesForContentV2(String path, int packageType, PaymentCallback<PackageGeneric> callback) {
    }

    public void getPackagesForContentWithContentInfo(String path, int packageType, PaymentCallback<List<PackagesV2>> callback) {
    }

    public void getPackagesForContentWithContentInfo(String path, int page, int pageSize, String contentType, int packageType, PaymentCallback<List<PackagesV2>> callback) {
    }

    public void getPackagesGeneric(String skipPackageContent, String couponCode, PaymentCallback<PackageGeneric> callback) {
    }

    public void getPackagesToUpgradeDowngrade(String skipPackageContent, boolean isUpgrade, String couponCode, PaymentCallback<PackageGeneric> callback) {
    }

    public void getPackagesWithContentInfo(PaymentCallback<List<PackagesV2>> callback) {
    }

    public void getPackagesWithContentInfo(int page, int pageSize, String contentType, PaymentCallback<List<PackagesV2>> callback) {
    }

    public void getPayBillNumber(String packageId, PaymentCallback<PayBillDetails> callback) {
    }

    public void getPaymentStatus(String orderId, String gateway, PaymentCallback<String> callback) {
    }

    public void giftPack(String mobile, String packageId, PaymentCallback<OrderIdResponse> callback) {
    }

    public void redeemVoucher(String voucherCode, String packageId, PaymentCallback<RedeemStatus> callback) {
    }

    public void sessionListener(SessionListener listener) {
    }

    public void updateCCDetailsEnc(JSONObject card, PaymentCallback<CCInfo> callback) {
    }

    public void upgradePackage(JSONObject body, PaymentCallback<OrderIdResponse> callback) {
    }
}
