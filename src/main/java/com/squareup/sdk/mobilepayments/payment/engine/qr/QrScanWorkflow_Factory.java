/*
 * Dagger factory that builds a QrScanWorkflow from a PaymentServiceClient, a QrCodeWorkflow and an
 * analytics object. create() stores the three providers. get() resolves them and forwards the
 * values to newInstance(), which passes them to the constructor in that same order. Nothing is
 * kept between calls, so every get() creates a fresh QrScanWorkflow together with whatever the
 * providers return.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr;

import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrScanWorkflow_Factory implements Factory<QrScanWorkflow> {
  private final Provider<PaymentServiceClient> paymentServiceClientProvider;

  private final Provider<QrCodeWorkflow> qrCodeWorkflowProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public QrScanWorkflow_Factory(Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.qrCodeWorkflowProvider = qrCodeWorkflowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QrScanWorkflow get() {
    // The QrCodeWorkflow is taken from its provider at this point, so whether scan workflows share
    // one depends on how that provider is bound, not on this factory.
    return newInstance(paymentServiceClientProvider.get(), qrCodeWorkflowProvider.get(), analyticsProvider.get());
  }

  public static QrScanWorkflow_Factory create(
      Provider<PaymentServiceClient> paymentServiceClientProvider,
      Provider<QrCodeWorkflow> qrCodeWorkflowProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new QrScanWorkflow_Factory(paymentServiceClientProvider, qrCodeWorkflowProvider, analyticsProvider);
  }

  public static QrScanWorkflow newInstance(PaymentServiceClient paymentServiceClient,
      QrCodeWorkflow qrCodeWorkflow, MobilePaymentsSdkAnalytics analytics) {
    return new QrScanWorkflow(paymentServiceClient, qrCodeWorkflow, analytics);
  }
}
