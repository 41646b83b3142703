package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares or reads
 * DeviceProfileIdProvider, so it binds nothing.
 */
@Module
@ContributesTo(AppScope::class)
public interface RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775
