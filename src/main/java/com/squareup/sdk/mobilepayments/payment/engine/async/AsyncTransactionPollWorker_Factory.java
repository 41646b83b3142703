/*
 * Creates poll workers by pairing a payment id given at call time with a PaymentServiceClient
 * taken from a provider. Because get needs that id, this class offers get(String) rather than a
 * no-argument get. The adapter in AsyncTransactionPollWorker_Factory_Impl exposes it through
 * AsyncTransactionPollWorker.Factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async;

import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.DaggerGenerated;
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
public final class AsyncTransactionPollWorker_Factory {
  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  public AsyncTransactionPollWorker_Factory(
      Provider<PaymentServiceClient> paymentServiceClientProvider) {
    this.paymentServiceClientProvider = paymentServiceClientProvider;
  }

  public AsyncTransactionPollWorker get(String paymentId) {
    // The provider is asked for a client on every call, so each worker gets whatever instance the
    // provider returns at that moment.
    return newInstance(paymentId, paymentServiceClientProvider.get());
  }

  public static AsyncTransactionPollWorker_Factory create(
      Provider<PaymentServiceClient> paymentServiceClientProvider) {
    return new AsyncTransactionPollWorker_Factory(paymentServiceClientProvider);
  }

  public static AsyncTransactionPollWorker newInstance(String paymentId,
      PaymentServiceClient paymentServiceClient) {
    // Takes a ready client, so a caller that already holds one can skip the provider.
    return new AsyncTransactionPollWorker(paymentId, paymentServiceClient);
  }
}
