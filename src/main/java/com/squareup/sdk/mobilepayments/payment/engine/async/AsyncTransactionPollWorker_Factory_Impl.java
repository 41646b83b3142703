/*
 * Adapts AsyncTransactionPollWorker_Factory to the AsyncTransactionPollWorker.Factory interface:
 * create(paymentId) forwards straight to the delegate's get, which supplies the client.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsyncTransactionPollWorker_Factory_Impl implements
    AsyncTransactionPollWorker.Factory {
  private final AsyncTransactionPollWorker_Factory delegateFactory;

  AsyncTransactionPollWorker_Factory_Impl(AsyncTransactionPollWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AsyncTransactionPollWorker create(String paymentId) {
    return delegateFactory.get(paymentId);
  }

  // Both static builders wrap one new adapter in InstanceFactory, whose get returns that same
  // adapter every time; they differ only in whether the result is typed as javax.inject.Provider
  // or dagger.internal.Provider.
  public static Provider<AsyncTransactionPollWorker.Factory> create(
      AsyncTransactionPollWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AsyncTransactionPollWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AsyncTransactionPollWorker.Factory> createFactoryProvider(
      AsyncTransactionPollWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AsyncTransactionPollWorker_Factory_Impl(delegateFactory));
  }
}
