/*
 * Wraps the Google Play Billing client in one shared instance that loads product IDs, runs
 * purchases and settles them for the app. initialize() must run first: it reads comma-separated
 * product IDs from the OttSDK configuration into SkuCatalog, builds the lateinit client and
 * connects; a successful setup queries product details and any existing purchases.
 * launchBillingFlow looks up one product and opens the Play purchase screen, and the result comes
 * back through onPurchasesUpdated. A purchased item reaches the listener through processPurchase,
 * which stores it in pendingPurchase and paymentState. The caller then calls validateAndConsume or
 * validateAndAcknowledge, which settle pendingPurchase and report onPaymentFinished, so these
 * mutable fields are shared across asynchronous callbacks and the calls must come in this order.
 */
package com.evberen.ott.billing.billingrepo

import android.app.Activity
import android.app.Application
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.evberen.ott.enums.InAppType
import com.evberen.ott.interfaces.InAppStatusListener
import com.evberen.ott.utils.AppLogger
import com.evberen.ottsdk.OttSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements both Play listener interfaces so the same instance can be handed to the client
 * builder for purchase updates and to startConnection for connection events.
 */
class BillingRepository private constructor(private val application: Application): BillingClientStateListener, PurchasesUpdatedListener {
    companion object {
        @Volatile
        private var INSTANCE: BillingRepository? = null
        fun getInstance(application: Application): BillingRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(application).also { INSTANCE = it }
            }
    }

    /**
     * A single object shared by every caller; its lists are replaced only by initialize and only
     * when the matching configuration value is present, otherwise they stay empty.
     */
    private object SkuCatalog {
        var subscriptionSkus = ArrayList<String>()
        var consumableSkus = ArrayList<String>()
        var nonConsumableSkus = ArrayList<String>()
    }

    private lateinit var playStoreBillingClient: BillingClient
    private var listener: InAppStatusListener? = null
    /**
     * Set true when a purchase is handed to the listener, and cleared when processPurchase starts
     * and by both validate methods.
     */
    var purchaseInProgress = false
    /**
     * The purchase most recently handed to the listener; the validate methods settle this one, and
     * neither of them resets it.
     */
    var pendingPurchase: Purchase? = null
    private var subscriptionSku: String? = null
    private var consumableSku: String? = null
    private var nonConsumableSku: String? = null
    private val tag = "BillingRepository"
    /**
     * Stays -1 until a purchase arrives. It is 1 for a purchase delivered through
     * onPurchasesUpdated and 2 for one found by queryPurchases. Only the value 1 makes the
     * validate methods call onPaymentFinished.
     */
    var paymentState: Int = -1
    /**
     * Play product type, either "inapp" or "subs", derived in launchBillingFlow; it decides which
     * kind of purchase queryPurchases fetches.
     */
    private var skuType: String = "subs"
    /**
     * InAppType value of the last launched flow; onBillingSetupFinished uses it to pick which
     * SkuCatalog list to query.
     */
    private var productType: String = InAppType.SUBSCRIPTION.value

    /**
     * Each of the three configuration values is copied only when it is non-null and still
     * non-empty after trim { it <= ' ' }, which strips spaces and control characters from both
     * ends. The stored value is the untrimmed original.
     */
    fun initialize() {
        if (OttSDK.getInstance() != null && OttSDK.getInstance().applicationManager != null && OttSDK.getInstance()
                .applicationManager.appConfigurations != null
        ) {
            if (OttSDK.getInstance().applicationManager.appConfigurations.googleInAppSubscriptionSku != null && OttSDK.getInstance()
                    .applicationManager.appConfigurations.googleInAppSubscriptionSku.trim { it <= ' ' }.length > 0
            ) {
                subscriptionSku =
                    OttSDK.getInstance().applicationManager?.appConfigurations?.googleInAppSubscriptionSku
            }
            if (OttSDK.getInstance().applicationManager.appConfigurations.googleInAppConsumableSku != null && OttSDK.getInstance()
                    .applicationManager.appConfigurations.googleInAppConsumableSku.trim { it <= ' ' }.length > 0
            ) {
                consumableSku =
                    OttSDK.getInstance().applicationManager?.appConfigurations?.googleInAppConsumableSku
            }
            if (OttSDK.getInstance().applicationManager.appConfigurations.googleInAppNonConsumableSku != null && OttSDK.getInstance()
                    .applicationManager.appConfigurations.googleInAppNonConsumableSku.trim { it <= ' ' }.length > 0
            ) {
                nonConsumableSku = OttSDK.getInstance().applicationManager?.appConfigurations?.googleInAppNonConsumableSku
            }
        }
        // The split does not trim its parts: "a,b" gives ["a", "b"], but "a, b" gives ["a", " b"],
        // and the second ID keeps its leading space.
        if (subscriptionSku != null) {
            SkuCatalog.subscriptionSkus =
                ArrayList(subscriptionSku!!.split(","))
        }
        if (consumableSku != null) {
            SkuCatalog.consumableSkus =
                ArrayList(consumableSku!!.split(","))
        }
        if (nonConsumableSku != null) {
            SkuCatalog.nonConsumableSkus =
                ArrayList(nonConsumableSku!!.split(","))
        }
        AppLogger.debug(tag, "startDataSourceConnections")
        // Builds a fresh client on every call, so initialize must precede launchBillingFlow,
        // queryPurchases and the other methods that use playStoreBillingClient.
        initBillingClient()
        Log.d("DEBUG", "startDataSourceConnections")
    }

    /**
     * Closes the Play connection; the client must be built by initialize before this is called, or
     * the lateinit access throws.
     */
    fun endDataSourceConnections() {
        playStoreBillingClient.endConnection()
        AppLogger.debug(tag, "startDataSourceConnections")
        Log.d("DEBUG", "endDataSourceConnections")
    }

    /**
     * index picks which subscription offer of the product is bought. For example, passing
     * InAppType.CONSUMABLE.value sets this.skuType to "inapp", so both the product lookup and a
     * later queryPurchases use in-app items.
     */
    fun launchBillingFlow(activity: Activity, listener: InAppStatusListener, sku: String, skuType: String, index: Int) {
        Log.d("DEBUG", "launchBillingFlow sku + " + sku)
        productType = skuType
        this.skuType = if(productType == InAppType.CONSUMABLE.value || productType == InAppType.NONCONSUMABLE.value){
            "inapp"
        }else{
            "subs"
        }
        this.listener = listener
        val skuList = ArrayList<String>()
        skuList.add(sku)
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(if (this.skuType == "inapp") "inapp" else "subs")
                .build())

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        AppLogger.info(tag, "selected SKU is :: $sku")
        // Runs asynchronously; response code 0 is OK in the Play Billing library. If the list
        // comes back empty, no flow starts and the listener hears nothing.
        playStoreBillingClient.queryProductDetailsAsync(params) { billingResult: BillingResult, productDetailsList ->
            if (billingResult.responseCode == 0) {
                if (productDetailsList.size > 0) {
                    Log.d("DEBUG", "launchBillingFlow sku $productDetailsList")
                    // The offer token comes from the index-th subscription offer of the first
                    // result, so index must be within that offer list when the product is a
                    // subscription.
                    val flowPurchaseInfo = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsList[0]).setOfferToken(productDetailsList[0].subscriptionOfferDetails?.get(index)?.offerToken.toString())
                        .build()
                    val list = listOf(flowPurchaseInfo)
                    // The purchase outcome does not arrive here; Play delivers it later to
                    // onPurchasesUpdated.
                    val responseCode =
                        playStoreBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build())
                }
            } else {
                Log.d("DEBUG", "launchBillingFlow message " + billingResult.debugMessage)
                AppLogger.info(tag, billingResult.debugMessage)
            }
        }
    }

    /**
     * Only logs the first returned product; skuType is used only in the log text, and nothing is
     * stored for later use.
     */
    fun queryProductDetails(skuType: String, skuList: ArrayList<QueryProductDetailsParams.Product>) {
        Log.d("DEBUG", "queryProductDetailsAsync $skuList")
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(skuList)
            .build()
        // uses queryProductDetailsAsync method of our BillingClient
        AppLogger.debug(tag, "queryProductDetailsAsync for $skuType")
        playStoreBillingClient.queryProductDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == 0) {
                Log.d("DEBUG", "queryProductDetailsAsync skudetailslist " + skuDetailsList.getOrNull(0))
            } else {
                Log.d("DEBUG", "queryProductDetailsAsync debugmessage+ " + billingResult.debugMessage)
                AppLogger.info(tag, billingResult.debugMessage)
            }
        }
    }

    /**
     * enablePendingPurchases lets purchases in the pending state be delivered, and
     * setListener(this) routes every purchase update to onPurchasesUpdated.
     */
    private fun initBillingClient() {
        Log.d("DEBUG", "instantiateAndConnectToPlayBillingService")
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToBillingService()
    }

    /**
     * Returns true when a connection attempt starts and false when the client is already ready;
     * the attempt's outcome arrives in onBillingSetupFinished. No caller in this class uses the
     * return value.
     */
    private fun connectToBillingService(): Boolean {
        AppLogger.debug(tag, "connectToPlayBillingService")
        Log.d("DEBUG", "connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * On code 0 (OK) the catalog list chosen by productType is queried, with every product tagged
     * "subs", and then existing purchases are restored. Before any launchBillingFlow, productType
     * is the subscription value, so the subscription list is used.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            0 -> {
                AppLogger.debug(tag, "onBillingSetupFinished successfully")
                Log.d("DEBUG", "onBillingSetupFinished successfully")
                val skuList = ArrayList<String>()
                if (productType == InAppType.CONSUMABLE.value) {
                    skuList.addAll(SkuCatalog.consumableSkus)
                } else if (productType == InAppType.NONCONSUMABLE.value) {
                    skuList.addAll(SkuCatalog.nonConsumableSkus)
                }else {
                    skuList.addAll(SkuCatalog.subscriptionSkus)
                }

                val productList = ArrayList<QueryProductDetailsParams.Product>()
                for (skuDetails in skuList) {
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(skuDetails).setProductType("subs").build())
                }
                queryProductDetails(
                    skuType, productList
                )
                queryPurchases()
            }

            // Code 3 is BILLING_UNAVAILABLE; it is only logged, and no reconnect is tried.
            3 -> {
                AppLogger.debug(tag, billingResult.debugMessage)
                Log.d("DEBUG", " billingResult.BILLING_UNAVAILABLE ${billingResult.debugMessage}")
            }
            else -> {
                AppLogger.debug(tag, billingResult.debugMessage)
                Log.d("DEBUG", " billingResult. else ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Code -1 (service disconnected) starts a reconnect but still returns false, so the caller
     * skips its subscription query this time.
     */
    private fun isSubscriptionSupported2(): Boolean {
        val billingResult: BillingResult = playStoreBillingClient.isFeatureSupported("subscriptions")
        var result = false
        when (billingResult.responseCode) {
            0 -> result = true
            -1 -> {
                connectToBillingService()
            }
            else -> {
                AppLogger.error("INAPP", "isSubscriptionSupported() error: " + billingResult.debugMessage)
            }
        }
        return result
    }

    /**
     * Reconnects at once with no delay; each successful setup runs the product and purchase
     * queries again.
     */
    override fun onBillingServiceDisconnected() {
        AppLogger.debug(tag, "onBillingServiceDisconnected")
        connectToBillingService()
    }

    /**
     * Only one of the two queries runs per call, chosen by skuType, so purchasesResult holds a
     * single product type. When skuType is "subs" and subscriptions are unsupported, nothing is
     * queried.
     */
    fun queryPurchases() {
        Log.d("DEBUG", "queryPurchasesAsync")
        AppLogger.debug(tag, "queryPurchasesAsync called")
        val purchasesResult = HashSet<Purchase>()

        if(skuType == "inapp"){
            playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build()) { billingResult, list ->
                AppLogger.debug(tag, "queryPurchasesAsync INAPP results: ${list.size}")
                Log.d("DEBUG", "queryPurchasesAsync INAPP results: ${list.size}")
                purchasesResult.addAll(list)
                processPurchases(purchasesResult)
            }
        }else if (isSubscriptionSupported2()) {
                playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build()) { billingResult, list ->
                purchasesResult.addAll(list)
                    AppLogger.debug(tag, "queryPurchasesAsync SUBS results: ${list.size}")
                    Log.d("DEBUG", "queryPurchasesAsync SUBS results: ${list.size}")
                processPurchases(purchasesResult)
            }
        }
    }

    /**
     * Code 0 hands only the first purchase of the list on; its own purchaseState is passed as
     * paymentState, so a completed purchase gives 1. Code 7 (item already owned) queries existing
     * purchases so the owned item reaches the listener. Code -1 reconnects.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (billingResult.responseCode) {
            0 -> {
                Log.d("DEBUG", "onPurchasesUpdated ${list?.get(0)}")
                list?.let { processPurchase(it[0],  list[0].purchaseState) }
            }
            7 -> {
                Log.d("DEBUG", "onPurchasesUpdated ${billingResult.debugMessage}")
                AppLogger.debug(tag, billingResult.debugMessage)
                queryPurchases()
            }
            -1 -> connectToBillingService()
            else -> {
                Log.d("DEBUG", "onPurchasesUpdated else ${billingResult.debugMessage}")
                AppLogger.warn(tag, billingResult.debugMessage)
            }
        }
    }

    /**
     * Consuming a purchase lets the same product be bought again. The consume results are only
     * logged, and nothing is reported to the listener.
     */
    private fun handleConsumablePurchases(purchases: List<Purchase>) {
        Log.d("DEBUG", "handleConsumablePurchasesAsync")
        AppLogger.debug(tag, "handleConsumablePurchasesAsync called")
        for (purch in purchases) {
            AppLogger.debug(tag, "handleConsumablePurchasesAsync foreach it is $purch")
            Log.d("DEBUG", "handleConsumablePurchasesAsync foreach it is $purch")
            val consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purch.purchaseToken).build()
            playStoreBillingClient.consumeAsync(consumeParams){
                billingResult,outToken->
                if(billingResult.responseCode == 0){
                    Log.d("DEBUG", "handleConsumablePurchasesAsync success $purch")

                }else{
                    AppLogger.error(tag, billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * paymentState comes from the caller: onPurchasesUpdated passes the purchase state, which is 1
     * for a completed purchase, and processPurchases passes 2. Purchases in state 2 (pending) are
     * only logged, and the listener is not told about them.
     */
    private fun processPurchase(purchase: Purchase, paymentState : Int) {
        Log.d("DEBUG", "processPurchase paymentState $paymentState")
        purchaseInProgress = false
        AppLogger.debug(tag, "processPurchases called")
        val validPurchases = HashSet<Purchase>(1)
        AppLogger.debug(tag, "processPurchases newBatch content $purchase")
        if (purchase.purchaseState == 1) {
            Log.d(tag, "processPurchases  " + purchase.originalJson)
            purchaseInProgress = true
            pendingPurchase = purchase
            this.paymentState = paymentState
            this.listener?.onInAppStatus(purchase, this.paymentState)
        } else if (purchase.purchaseState == 2) {
            Log.d("DEBUG", "Received a pending purchase of SKU: " + purchase.products)
            AppLogger.debug(tag, "Received a pending purchase of SKU: " + purchase.products)
        }
    }

    /**
     * With force false, nothing is consumed. Either way, onPaymentFinished fires only when
     * paymentState is 1, so a purchase restored by processPurchases (state 2) is settled without
     * that callback.
     */
    fun validateAndConsume(force: Boolean) {
        purchaseInProgress = false
        if (force) {
            AppLogger.debug(tag, "validateAndConsume called")
            val validPurchases = HashSet<Purchase>(1)
            pendingPurchase?.let { validPurchases.add(it) }
            validPurchases.forEach {
                for(subscriptSkus in it.products){
                    // The predicate tests the current product ID, not the element, so the whole
                    // set lands on one side. For example, products ["coins"] with "coins" in
                    // consumableSkus puts the purchase in first; otherwise first is empty and
                    // nothing is consumed.
                    val pair= validPurchases.partition {
                        SkuCatalog.consumableSkus.contains(subscriptSkus)
                    }
                    val subsList= pair.first
                    val otherList= pair.second

                    Log.d("DEBUG", "handleConsumablePurchasesAsync  $subsList")
                    handleConsumablePurchases(subsList)
                }
            }
            if (paymentState == 1) {
                listener?.onPaymentFinished(true)
            }
        } else {
            if (paymentState == 1) {
                listener?.onPaymentFinished(false)
            }
        }
    }

    /**
     * The skuType parameter shadows the field and picks the catalog to check. A value matching
     * neither branch acknowledges nothing but still reaches the onPaymentFinished check below.
     */
    fun validateAndAcknowledge(force: Boolean, skuType: String) {
        purchaseInProgress = false
        if (force) {
            AppLogger.debug(tag, "validateAndAcknowledge called")
            val validPurchases = HashSet<Purchase>(1)
            pendingPurchase?.let { validPurchases.add(it) }
            if (skuType == InAppType.SUBSCRIPTION.value) {
                validPurchases.forEach {
                    for (subscriptSkus in it.products) {

                        // Same whole-set split as in validateAndConsume, checked against the
                        // subscription catalog.
                        val pair = validPurchases.partition {
                            SkuCatalog.subscriptionSkus.contains(subscriptSkus)
                        }
                        val subsList = pair.first
                        val otherList = pair.second

                        Log.d("DEBUG", "acknowledgeNonConsumablePurchases  $subsList")
                        acknowledgeNonConsumablePurchases(subsList)
                    }
                }
            } else if (skuType == InAppType.NONCONSUMABLE.value) {
                // Same split, checked against the non-consumable catalog.
                validPurchases.forEach {
                    for (subscriptSkus in it.products) {
                        val pair = validPurchases.partition {
                            SkuCatalog.nonConsumableSkus.contains(subscriptSkus)
                        }
                        val subsList = pair.first
                        val otherList = pair.second
                        Log.d("DEBUG", "acknowledgeNonConsumablePurchases  $subsList")
                        acknowledgeNonConsumablePurchases(subsList)
                    }
                }
            }

            // Same rule as consumption: only a paymentState of 1 produces onPaymentFinished.
            if (paymentState == 1) {
                listener?.onPaymentFinished(true)
            }
        } else {
            if (paymentState == 1) {
                listener?.onPaymentFinished(false)
            }
        }
    }

    /**
     * Hands the first purchased, not yet acknowledged purchase over to processPurchase.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) = CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
        // Each call starts a new scope that no lifecycle owns, so the listener callback reached
        // through processPurchase runs on a Dispatchers.Default thread, not the main thread.
        AppLogger.debug(tag, "processPurchases called")
        Log.d("DEBUG", "processPurchases newBatch content $purchasesResult")
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        AppLogger.debug(tag, "processPurchases newBatch content $purchasesResult")
        // The flag limits the handover to one purchase per batch; since HashSet order is
        // unspecified, which unacknowledged purchase goes first is not fixed.
        var isPurchase = false
        for (purchase in purchasesResult) {
            if (purchase.purchaseState == 1) {
                if (!purchase.isAcknowledged) {
                    AppLogger.debug(tag, "processPurchases  " + purchase.originalJson)
                    Log.d("DEBUG", "processPurchases  " + purchase.originalJson)
                    if(!isPurchase) {
                        purchaseInProgress = true
                        pendingPurchase = purchase
                        // Marks the purchase as restored, not freshly bought, so the validate
                        // methods do not call onPaymentFinished for it.
                        paymentState = 2
                        processPurchase(purchase, paymentState)
                        isPurchase = true
                    }
                }
            } else if (purchase.purchaseState == 2) {
                AppLogger.debug(tag, "Received a pending purchase of SKU: " + purchase.products)
                Log.d("DEBUG", "Received a pending purchase of SKU: " + purchase.products)
            }
        }
    }

    /**
     * A null list returns early. The location string is built from the logged user's ID, plus
     * ",email" when the trimmed email is longer than 3 characters (user ID 42 gives "42," followed
     * by the email), but it is only logged and not sent with the acknowledgement.
     */
    private fun acknowledgeNonConsumablePurchases(purchases: List<Purchase>?) {
        if (purchases == null) return
        var location = ""
        AppLogger.info(tag, "acknowledgeNonConsumablePurchasesAsync  Called ")
        if (OttSDK.getInstance() != null && OttSDK.getInstance().preferenceManager.loggedUser != null) {
            location = OttSDK.getInstance().preferenceManager.loggedUser!!.userId!!.toString() + ""
            if (OttSDK.getInstance()
                    .preferenceManager.loggedUser.email != null && OttSDK.getInstance()
                    .preferenceManager.loggedUser.email.trim { it <= ' ' }.length > 3
            ) {
                location += "," + OttSDK.getInstance().preferenceManager.loggedUser.email
            }
        }
        AppLogger.info(tag, "developer payload  $location")
        purchases.forEach { purchase ->
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            // Results are only logged. An acknowledgement that fails leaves the purchase
            // unacknowledged, so the next queryPurchases passes it to processPurchases and then to
            // the listener again.
            playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams
            ) { billingResult: BillingResult ->
                if (billingResult.responseCode == 0) {
                    AppLogger.info(tag, "acknowledgeNonConsumablePurchasesAsync  success ")
                } else {
                    AppLogger.debug(
                        tag,
                        "acknowledgeNonConsumablePurchasesAsync response is " + billingResult.debugMessage
                    )
                }
            }
        }
    }
}
