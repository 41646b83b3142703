/*
 * Builds MobilePaymentsSdkSessionExpiredHandler instances for Dagger from one authentication
 * holder dependency. The component calls create once with a provider, then calls get whenever it
 * needs a handler. Each get pulls a holder from that provider and passes it to newInstance, which
 * runs the handler constructor.
 */
package com.squareup.sdk.mobilepayments.authorization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentsSdkSessionExpiredHandler_Factory implements Factory<MobilePaymentsSdkSessionExpiredHandler> {
  private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

  public MobilePaymentsSdkSessionExpiredHandler_Factory(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public MobilePaymentsSdkSessionExpiredHandler get() {
    // Nothing is cached here, so each call constructs a new handler. Any reuse within the SingleIn
    // scope recorded above must come from whoever holds this factory.
    return newInstance(authHolderProvider.get());
  }

  public static MobilePaymentsSdkSessionExpiredHandler_Factory create(
      Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
    return new MobilePaymentsSdkSessionExpiredHandler_Factory(authHolderProvider);
  }

  public static MobilePaymentsSdkSessionExpiredHandler newInstance(
      MobilePaymentsSdkAuthenticationHolder authHolder) {
    return new MobilePaymentsSdkSessionExpiredHandler(authHolder);
  }
}
