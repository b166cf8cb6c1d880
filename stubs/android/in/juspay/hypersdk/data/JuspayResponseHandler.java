// Stand-in for Juspay's HyperSDK: the handle an event can answer through (the app does not answer).
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
}
