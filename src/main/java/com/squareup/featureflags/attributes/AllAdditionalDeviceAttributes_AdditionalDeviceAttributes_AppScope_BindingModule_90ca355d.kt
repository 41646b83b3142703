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
public interface AllAdditionalDeviceAttributes_AdditionalDeviceAttributes_AppScope_BindingModule_90ca355d
