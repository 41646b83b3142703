/*
 * Supplies a MerchantCountryCodeProvider that the authorization module builds from a
 * MerchantCountry value. Each get() call fetches MerchantCountry from its provider and routes it
 * through the static provideMerchantCountryCodeProvider. That method can also be called directly
 * when the caller already holds a MerchantCountry.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory implements Factory<MerchantCountryCodeProvider> {
  private final Provider<MerchantCountry> merchantCountryProvider;

  public MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory(
      Provider<MerchantCountry> merchantCountryProvider) {
    this.merchantCountryProvider = merchantCountryProvider;
  }

  @Override
  public MerchantCountryCodeProvider get() {
    return provideMerchantCountryCodeProvider(merchantCountryProvider.get());
  }

  // Only stores the provider. No MerchantCountry is needed to build the factory, only to call
  // get().
  public static MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory create(
      Provider<MerchantCountry> merchantCountryProvider) {
    return new MobilePaymentsSdkAuthorizationModule_ProvideMerchantCountryCodeProviderFactory(merchantCountryProvider);
  }

  public static MerchantCountryCodeProvider provideMerchantCountryCodeProvider(
      MerchantCountry merchantCountry) {
    // Calls the module through its INSTANCE object. A null return throws NullPointerException from
    // checkNotNullFromProvides instead of being injected.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantCountryCodeProvider(merchantCountry));
  }
}
