/*
 * Declares one method that injects dependencies into an OTTApplication instance.
 */
package com.evberen.ott;

public interface ApplicationInjector {
    void inject(OTTApplication application);
}
