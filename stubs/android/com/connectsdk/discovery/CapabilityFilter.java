// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.discovery;

/** The capabilities a discovered device must have to be reported (no device is discovered here). */
public class CapabilityFilter {
    public CapabilityFilter(String... capabilities) {
    }
}
