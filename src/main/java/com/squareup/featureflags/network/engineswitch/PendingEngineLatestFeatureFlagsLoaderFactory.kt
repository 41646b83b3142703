package com.squareup.featureflags.network.engineswitch

import com.squareup.featureflags.network.LatestFeatureFlagsLoader

/** Makes a loader that fetches the flags of an engine the app is about to switch to. */
interface PendingEngineLatestFeatureFlagsLoaderFactory {
  fun create(): LatestFeatureFlagsLoader
}
