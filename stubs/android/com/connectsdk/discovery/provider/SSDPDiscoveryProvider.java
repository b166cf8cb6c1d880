// Stand-in for the Connect SDK (casting to TVs), which no registry serves: only the members the app calls.
package com.connectsdk.discovery.provider;

/** A discovery protocol that services are registered with; it finds no device on this host. */
public class SSDPDiscoveryProvider {
}
