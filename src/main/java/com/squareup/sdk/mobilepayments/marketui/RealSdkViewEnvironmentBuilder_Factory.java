/*
 * Produces RealSdkViewEnvironmentBuilder instances for Dagger from a Device and PosDialogHelpers.
 * get resolves the device provider first and the dialog helpers second. newInstance then calls the
 * constructor with them in that order.
 */
package com.squareup.sdk.mobilepayments.marketui;

import com.squareup.container.inversion.PosDialogHelpers;
import com.squareup.util.Device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The SingleIn scope is only recorded here. get itself constructs a new builder every time, so
 * reuse within the scope relies on whoever holds this factory.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class RealSdkViewEnvironmentBuilder_Factory implements Factory<RealSdkViewEnvironmentBuilder> {
  private final Provider<Device> deviceProvider;

  private final Provider<PosDialogHelpers> posDialogHelpersProvider;

  public RealSdkViewEnvironmentBuilder_Factory(Provider<Device> deviceProvider,
      Provider<PosDialogHelpers> posDialogHelpersProvider) {
    this.deviceProvider = deviceProvider;
    this.posDialogHelpersProvider = posDialogHelpersProvider;
  }

  @Override
  public RealSdkViewEnvironmentBuilder get() {
    return newInstance(deviceProvider.get(), posDialogHelpersProvider.get());
  }

  public static RealSdkViewEnvironmentBuilder_Factory create(Provider<Device> deviceProvider,
      Provider<PosDialogHelpers> posDialogHelpersProvider) {
    return new RealSdkViewEnvironmentBuilder_Factory(deviceProvider, posDialogHelpersProvider);
  }

  public static RealSdkViewEnvironmentBuilder newInstance(Device device,
      PosDialogHelpers posDialogHelpers) {
    return new RealSdkViewEnvironmentBuilder(device, posDialogHelpers);
  }
}
