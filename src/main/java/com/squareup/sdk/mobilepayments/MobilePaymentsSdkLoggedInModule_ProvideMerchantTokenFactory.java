/*
 * Supplies a merchant token String by passing the String from its provider through
 * MobilePaymentsSdkLoggedInModule.INSTANCE.provideMerchantToken and null-checking the result.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded, unlike the sibling factories, so this metadata asks for no reuse of
 * one token instance. Each get also runs the module call again.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.squareup.user.MerchantToken",
    "com.squareup.user.MaybeMerchantToken"
})
@DaggerGenerated
public final class MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory implements Factory<String> {
  private final Provider<String> merchantTokenProvider;

  public MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory(
      Provider<String> merchantTokenProvider) {
    this.merchantTokenProvider = merchantTokenProvider;
  }

  @Override
  public String get() {
    return provideMerchantToken(merchantTokenProvider.get());
  }

  public static MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory create(
      Provider<String> merchantTokenProvider) {
    return new MobilePaymentsSdkLoggedInModule_ProvideMerchantTokenFactory(merchantTokenProvider);
  }

  public static String provideMerchantToken(String merchantToken) {
    // checkNotNullFromProvides turns a null token into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkLoggedInModule.INSTANCE.provideMerchantToken(merchantToken));
  }
}
