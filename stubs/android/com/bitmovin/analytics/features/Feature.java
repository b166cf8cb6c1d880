// Stand-in for the Bitmovin analytics collector, which no registry here serves: only the members the app calls.
package com.bitmovin.analytics.features;

public abstract class Feature<TConfigContainer, TConfig> {
}
