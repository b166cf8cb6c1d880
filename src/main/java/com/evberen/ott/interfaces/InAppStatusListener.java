package com.evberen.ott.interfaces;

/**
 * Callback interface for in-app payment status updates.
 */

public interface InAppStatusListener {
    /**
     * Called when the status of an in-app purchase changes.
     * 
     * @param status  The status of the in-app purchase.
     * @param response Additional response code associated with the status change.
     */
    void onInAppStatus(Object status, int response);
    /**
     * Reports whether a payment flow ended in success; the parameter is a boxed Boolean, so null
     * is possible and should be checked before unboxing.
     */
    void onPaymentFinished(Boolean isSuccess);

}
