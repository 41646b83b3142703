/*
 * Builds AsyncTransactionWorkflow objects from two providers: one for the PaymentServiceClient and
 * one for the AsyncTransactionPollWorker.Factory that the workflow uses to make poll workers. get
 * resolves both providers and passes them to newInstance, which calls the constructor. No result
 * is cached, so each get yields a new workflow.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async;

import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AsyncTransactionWorkflow_Factory implements Factory<AsyncTransactionWorkflow> {
  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<AsyncTransactionPollWorker.Factory> pollWorkerFactoryProvider;

  public AsyncTransactionWorkflow_Factory(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<AsyncTransactionPollWorker.Factory> pollWorkerFactoryProvider) {
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.pollWorkerFactoryProvider = pollWorkerFactoryProvider;
  }

  @Override
  public AsyncTransactionWorkflow get() {
    // Providers are read in constructor argument order, client first, then the poll-worker
    // factory, and both are asked again on every call.
    return newInstance(paymentServiceClientProvider.get(), pollWorkerFactoryProvider.get());
  }

  public static AsyncTransactionWorkflow_Factory create(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<AsyncTransactionPollWorker.Factory> pollWorkerFactoryProvider) {
    return new AsyncTransactionWorkflow_Factory(paymentServiceClientProvider, pollWorkerFactoryProvider);
  }

  // Takes ready objects, so callers that already hold both dependencies can skip the providers.
  public static AsyncTransactionWorkflow newInstance(PaymentServiceClient paymentServiceClient,
      AsyncTransactionPollWorker.Factory pollWorkerFactory) {
    return new AsyncTransactionWorkflow(paymentServiceClient, pollWorkerFactory);
  }
}
