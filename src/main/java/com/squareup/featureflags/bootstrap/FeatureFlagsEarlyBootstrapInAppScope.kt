package com.squareup.featureflags.bootstrap

import mortar.Scoped

/**
 * Parts of the feature flags library that must enter AppScope before anything reads a flag;
 * [FeatureFlagsEarlyBootstrapper] enters them.
 */
interface FeatureFlagsEarlyBootstrapInAppScope : Scoped
