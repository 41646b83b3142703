/*
 * Dagger factory that builds a PaymentActivityController from a ToastFactory. get() resolves the
 * ToastFactory and newInstance() calls the constructor with it. The binding carries SingleIn scope
 * metadata, but this factory returns a new controller on every get() call, so sharing one
 * controller with the payment activity relies on the component's caching.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import com.squareup.util.ToastFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class PaymentActivityController_Factory implements Factory<PaymentActivityController> {
  private final Provider<ToastFactory> toastFactoryProvider;

  public PaymentActivityController_Factory(Provider<ToastFactory> toastFactoryProvider) {
    this.toastFactoryProvider = toastFactoryProvider;
  }

  @Override
  public PaymentActivityController get() {
    return newInstance(toastFactoryProvider.get());
  }

  public static PaymentActivityController_Factory create(
      Provider<ToastFactory> toastFactoryProvider) {
    return new PaymentActivityController_Factory(toastFactoryProvider);
  }

  public static PaymentActivityController newInstance(ToastFactory toastFactory) {
    return new PaymentActivityController(toastFactory);
  }
}
