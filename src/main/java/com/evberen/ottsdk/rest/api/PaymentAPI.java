/*
 * Declares the Retrofit calls for subscriptions and payments: listing packages, saved cards,
 * checkout and order status, plan changes, vouchers and coupons, cancellation and in-app purchase
 * events. Input travels in one of three ways: as a caller-built RequestBody, as form fields, or as
 * query parameters. Every response is an untyped JsonObject. Several methods post to a shared send
 * path under /service or /payment and leave the body to carry the operation. Other pairs share one
 * path and differ only in their parameters.
 */
package com.evberen.ottsdk.rest.api;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentAPI {
    @GET("/service/api/auth/user/activepackages")
    Call<JsonObject> getActivePackages();

    @GET("/service/api/auth/addon/packages")
    Call<JsonObject> getAddOnPackages(@Query("package") Integer packageId);

    @GET("/service/api/auth/user/creditcards")
    Call<JsonObject> getCCDetails();

    /**
     * Same path as the overload above. A null gateway is omitted, which gives the no-argument
     * request.
     */
    @GET("/service/api/auth/user/creditcards")
    Call<JsonObject> getCCDetails(@Query("gateway") String stripekey);

    @GET("/package/api/v1/packages/list")
    Call<JsonObject> getPackages();

    @GET("/package/api/v1/packages/info")
    Call<JsonObject> getPackagesWithContent();


    /**
     * updateCCDetailsEnc and getOrderIdEnc post to the same /service send path, as do their
     * MediaCatalogAPI counterparts. Only the body distinguishes them.
     */
    @POST("/service/api/v1/send")
    Call<JsonObject> updateCCDetailsEnc(@Body RequestBody requestBody);

    @POST("/payment/api/v1/change/package")
    Call<JsonObject> changePackage(@Body RequestBody body);

    /**
     * changePackageEnc, changePlanEnc and upgradePackageEnc all post to /payment/api/v1/send with
     * different caller-built bodies.
     */
    @POST("/payment/api/v1/send")
    Call<JsonObject> changePackageEnc(@Body RequestBody body);

    /**
     * packageId is a long and skip_package_content a boolean, so both are always in the query.
     */
    @GET("/package/api/v1/change/packages/list")
    Call<JsonObject> getPackageUpGradeDownGrade(@Query("package_id") long packageId, @Query("skip_package_content") boolean skip_package_content);

    /**
     * Form fields go in a URL-encoded body. Retrofit skips any field whose value is null.
     */
    @FormUrlEncoded
    @POST("/payment/api/v1/change/plan")
    Call<JsonObject> changePlan(@Field("order_id") String order_id, @Field("package_id") String package_id, @Field("gateway") String gateway);

    @POST("/payment/api/v1/send")
    Call<JsonObject> changePlanEnc(@Body RequestBody body);

    @POST("/payment/api/v1/add/card/details")
    Call<JsonObject> addCard(@Body RequestBody body);

    /**
     * No leading slash, and a service/payment prefix rather than payment/api, so this resolves
     * under the base URL's path.
     */
    @POST("service/payment/v1/send")
    Call<JsonObject> addCardEncrypted(@Body RequestBody requestBody);

    /**
     * Also written without a leading slash, so it is resolved relative to the base URL's path.
     */
    @POST("payment/api/v1/delete/card/details")
    Call<JsonObject> deleteCard(@Body RequestBody requestBody);

    @POST("/payment/api/v1/order/checkout")
    Call<JsonObject> getOrderId(@Body RequestBody requestBody);

    @POST("/service/api/v1/send")
    Call<JsonObject> getOrderIdEnc(@Body RequestBody requestBody);

    @POST("/payment/api/v1/order/summary")
    Call<JsonObject> getOrderSummary(@Body RequestBody requestBody);

    /**
     * The second argument is sent under the key time, whatever its Java name.
     */
    @GET("/payment/api/v1/order/status")
    Call<JsonObject> getOrderStatus(@Query("order_id") String order_id, @Query("time") String gatewaycode);

    @FormUrlEncoded
    @POST("/service/api/v1/voucher/apply")
    Call<JsonObject> redeemVoucher(@Field("voucher_code") String voucherCode, @Field("package_id") String packageID);

    @GET("/payment/api/v1/cellulant/get/api")
    Call<JsonObject> getCellulantPackDetails(@Query("package_id") String packageId);

    @FormUrlEncoded
    @POST("/payment/api/v1/mpesa/enquiry/request")
    Call<JsonObject> getPaymentStatus(@Field("order_id") String order_id, @Field("gateway") String gateway);

    @POST("/payment/api/v1/razor/securelink")
    Call<JsonObject> getResendSecureLink(@Body RequestBody requestBody);

    /**
     * Builds exactly the same request as cancelSubscription further down. packageId is a boxed
     * Long, so null drops the field.
     */
    @FormUrlEncoded
    @POST("/payment/api/v1/cancel/subscription")
    Call<JsonObject> addOnCancelSubscription(@Field("package_id") Long packageId, @Field("gateway") String gategway, @Field("reason") String reason);

    @GET("/payment/api/gateway/list")
    Call<JsonObject> getPaymentGateWay(@Query("tenant_code") String tenantCode);

    /**
     * One of four methods on packages/v2/info. partner_id is a primitive int and always sent,
     * while the String keys are dropped when null.
     */
    @GET("/package/api/v2/packages/info")
    Call<JsonObject> getPackagesByPartner(@Query("skip_package_content") String skipPackageContent, @Query("partner_id") int pid);

    @POST("/payment/api/v1/signup/package/pre/info")
    Call<JsonObject> getSignupPackagePreInfo(@Body RequestBody requestBody);

    @POST("/payment/api/v1/change/package/pre/info")
    Call<JsonObject> getPackagePreInfo(@Body RequestBody requestBody);

    /**
     * Same v2 info path as getPackagesByPartner, but takes coupon_code instead of partner_id.
     */
    @GET("/package/api/v2/packages/info")
    Call<JsonObject> getPackagesGeneric(@Query("skip_package_content") String skipPackageContent, @Query("coupon_code") String couponCode);


    @POST("/payment/api/v1/package/downgrade")
    Call<JsonObject> downgradePackage(@Body RequestBody requestBody);

    @POST("/payment/api/v1/send")
    Call<JsonObject> upgradePackageEnc(@Body RequestBody requestBody);

    @POST("/payment/api/v1/package/upgrade")
    Call<JsonObject> upgradePackage(@Body RequestBody encryptBody);


    /**
     * Identical in path and fields to addOnCancelSubscription.
     */
    @FormUrlEncoded
    @POST("/payment/api/v1/cancel/subscription")
    Call<JsonObject> cancelSubscription(@Field("package_id") Long packageId, @Field("gateway") String gategway, @Field("reason") String reason);

    /**
     * No leading slash, so it resolves against the base URL's path.
     */
    @GET("package/api/v1/get/cancel/reasons")
    Call<JsonObject> getCancelSubReasonsList();

    @GET("/service/api/v1/get/auth/token")
    Call<JsonObject> getCancelSubscriptionToken();

    /**
     * v1 packages/for/content. getPackagesForContentV2 sends the same two keys to the v2 path.
     */
    @GET("/package/api/v1/packages/for/content")
    Call<JsonObject> getPackagesForContent(@Query("path") String path, @Query("package_type")int package_type);

    @GET("/package/api/v1/packages/info/for/content")
    Call<JsonObject> getPackagesForContentWithContent(@Query("path") String path, @Query("package_type")int package_type);

    @POST("/payment/api/v1/package/resubscribe")
    Call<JsonObject> resubscribePackage(@Body RequestBody requestBody);

    @POST("/service/payment/v1/paypal/agreement/execute")
    Call<JsonObject> agreementPayPalPayment(@Body RequestBody requestBody);

    @POST("/service/payment/v1/paypal/execute")
    Call<JsonObject> executePayPalPayment(@Body RequestBody requestBody);

    @GET("/service/api/auth/transaction/history")
    Call<JsonObject> getTransactionHistory(@Query("page") int page, @Query("count") int count);

    /**
     * Paged overload of getPackagesWithContent. page and page_size are ints and always present.
     */
    @GET("/package/api/v1/packages/info")
    Call<JsonObject> getPackagesWithContent(@Query("page") int page, @Query("page_size") int pagesize, @Query("content_type") String content_types);

    @POST("/payment/api/v1/gift/packages")
    Call<JsonObject> giftPack(@Body RequestBody requestBody);

    @GET("/package/api/v2/partner/list")
    Call<JsonObject> getPartnersList(@Query("code") String packagechange);

    @POST("/payment/api/v1/payment/inapp/gateway/events")
    Call<JsonObject> updateAmazonReceipts(@Body RequestBody requestBody);

    @POST("/payment/api/v1/payment/inapp/purchase/request")
    Call<JsonObject> purchaseRequestDetails(@Body RequestBody requestBody);

    /**
     * Paged overload of the info-for-content call. Both ints and package_type are always sent; a
     * null content_type is dropped.
     */
    @GET("/package/api/v1/packages/info/for/content")
    Call<JsonObject> getPackagesForContentWithContent(@Query("path") String path, @Query("page") int page, @Query("page_size") int page_size, @Query("content_type") String content_type, @Query("package_type") int package_type);

    /**
     * Same v2 info path. Each String key is omitted when null, so any subset of context, gateway,
     * package_id and coupon_code can be sent.
     */
    @GET("/package/api/v2/packages/info")
    Call<JsonObject> addOrChangePlan(@Query("skip_package_content") String value, @Query("context") String context, @Query("gateway") String gatewayData, @Query("package_id") String code, @Query("coupon_code") String couponCode);

    /**
     * is_upgrade is a primitive boolean, so it is always present, even when only a coupon is
     * meant.
     */
    @GET("/package/api/v2/packages/info")
    Call<JsonObject> getPackagesForUpgradeDowngrade(@Query("skip_package_content") String value,@Query("is_upgrade") boolean upgrade, @Query("coupon_code") String couponCode);

    @POST("/payment/api/v1/payment/capture")
    Call<JsonObject> completeRazorPayment(@Body RequestBody request);

    @GET("/payment/api/v1/braintree/token")
    Call<JsonObject> getClientToken(@Query("currency") String currency);

    @POST("/package/api/v1/package/cart")
    Call<JsonObject> applyCoupon(@Body RequestBody body);

    @GET("/payment/api/v1/payment/instructions")
    Call<JsonObject> getPayBillDetails(@Query ("package_id") String id);

    @GET("/package/api/v2/packages/for/content")
    Call<JsonObject> getPackagesForContentV2(@Query("path") String path, @Query("package_type") int package_type);

    @POST("/payment/api/v1/resubscription/check")
    Call<JsonObject> resubscriptionCheck(@Body RequestBody body);
}
