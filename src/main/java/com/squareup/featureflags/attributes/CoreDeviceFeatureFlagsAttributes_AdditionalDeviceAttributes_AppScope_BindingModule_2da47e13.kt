package com.squareup.featureflags.attributes

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or reads
 * AdditionalDeviceAttributes, so it binds nothing.
 */
@Module
@ContributesTo(AppScope::class)
public interface CoreDeviceFeatureFlagsAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_2da47e13
