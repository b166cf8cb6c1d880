// Stand-in for Microsoft Clarity: its settings.
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.List;

public class ClarityConfig {
    public final String projectId;
    public final String userId;
    public final LogLevel logLevel;
    public final ApplicationFramework applicationFramework;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel, boolean allowMeteredNetworkUsage,
                         boolean enableWebViewCapture, List<String> allowedDomains, ApplicationFramework applicationFramework,
                         List<String> allowedActivities, List<String> disallowedActivities, boolean disableOnLowEndDevices) {
        // Only these four settings are kept; the other arguments are dropped, though Clarity's
        // config holds them all.
        this.projectId = projectId;
        this.userId = userId;
        this.logLevel = logLevel;
        this.applicationFramework = applicationFramework;
    }
}
