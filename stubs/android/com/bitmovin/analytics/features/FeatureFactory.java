// Stand-in for the Bitmovin analytics collector, which no registry here serves: only the members the app calls.
package com.bitmovin.analytics.features;

import com.bitmovin.analytics.license.FeatureConfigContainer;

import java.util.Collection;

public interface FeatureFactory {
    Collection<Feature<FeatureConfigContainer, ?>> createFeatures();
}
