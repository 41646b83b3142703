package com.squareup.datadog.feature

import javax.inject.Provider

/**
 * This holds a feature and a label for tracking purposes.
 */
internal data class FeatureDetail(val feature: Provider<out DatadogFeature>, val featureLabel: String)
