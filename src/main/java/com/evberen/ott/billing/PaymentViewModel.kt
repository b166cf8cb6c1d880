/*
 * Gives payment screens a handle on the shared BillingRepository that is tied to the screen's
 * lifecycle. The repository is fetched and initialized when this view model is created. Each
 * purchase call is passed through unchanged. The repository's data-source connections end when the
 * view model is cleared.
 */
package com.evberen.ott.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evberen.ott.billing.billingrepo.BillingRepository
import com.evberen.ott.interfaces.InAppStatusListener

/**
 * The payment screens' way to Google Play billing: the process-wide BillingRepository, connected
 * while a screen holds this model and disconnected when the screen is gone.
 */
class PaymentViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BillingRepository.getInstance(application)

    init {
        repository.initialize()
    }

    fun launchBillingFlow(activity: Activity, listener: InAppStatusListener, sku: String, skuType: String, index: Int) =
        repository.launchBillingFlow(activity, listener, sku, skuType, index)

    fun validateAndAcknowledge(force: Boolean, skuType: String) = repository.validateAndAcknowledge(force, skuType)

    fun validateAndConsume(force: Boolean) = repository.validateAndConsume(force)

    /**
     * Runs once, when the owning screen is gone for good rather than on rotation, so the billing
     * connection survives configuration changes.
     */
    override fun onCleared() {
        repository.endDataSourceConnections()
    }
}
