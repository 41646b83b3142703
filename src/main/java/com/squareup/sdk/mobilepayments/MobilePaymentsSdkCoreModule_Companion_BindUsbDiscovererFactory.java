/*
 * Turns a UsbDiscoverer into a mortar Scoped by handing it to
 * MobilePaymentsSdkCoreModule.Companion.bindUsbDiscoverer. The binding carries the ForScope
 * qualifier recorded in QualifierMetadata, so its key differs from an unqualified Scoped binding.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.usb.UsbDiscoverer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mortar.Scoped;

@ScopeMetadata
@QualifierMetadata("com.squareup.dagger.ForScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory implements Factory<Scoped> {
  private final Provider<UsbDiscoverer> usbDiscovererProvider;

  public MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory(
      Provider<UsbDiscoverer> usbDiscovererProvider) {
    this.usbDiscovererProvider = usbDiscovererProvider;
  }

  @Override
  public Scoped get() {
    // Each call asks the provider for a UsbDiscoverer. No instance is held between calls.
    return bindUsbDiscoverer(usbDiscovererProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory create(
      Provider<UsbDiscoverer> usbDiscovererProvider) {
    return new MobilePaymentsSdkCoreModule_Companion_BindUsbDiscovererFactory(usbDiscovererProvider);
  }

  public static Scoped bindUsbDiscoverer(UsbDiscoverer usbDiscoverer) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.bindUsbDiscoverer(usbDiscoverer));
  }
}
