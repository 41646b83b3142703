/*
 * Wires the payment engine's child workflows from twelve dependencies handed in at creation.
 * factory() gives a Factory whose create rejects any null argument and then builds
 * PaymentEngineComponentImpl, which stores the dependencies and, in initialize, chains a provider
 * for the poll-worker factory. getChildWorkflows assembles the QR scan, manual entry, EMV and
 * async transaction workflows. Only the async workflow goes through the provider chain; the other
 * three are built directly from stored fields.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di;

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.payment.CardConverter;
import com.squareup.posencryption.HieroglyphKeyEncryptor;
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker_Factory;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker_Factory_Impl;
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvActionFactory;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient;
import com.squareup.settings.server.Features;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentEngineComponent {
  // Not instantiable; the only entry point is factory().
  private DaggerPaymentEngineComponent() {
  }

  // Returns a new stateless Factory on each call, so every create builds an independent component.
  public static PaymentEngineComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentEngineComponent.Factory {
    @Override
    public PaymentEngineComponent create(PaymentServiceClient paymentServiceClient,
        QrCodeWorkflow qrCodeWorkflow, CardreaderPayments cardreaderPayments,
        CreatePaymentRequestFactory createPaymentRequestFactory,
        MobilePaymentsSdkAnalytics analytics, CardConverter cardConverter,
        EcrFeatureNativeInterface featureNativeInterface,
        HieroglyphKeyEncryptor hieroglyphKeyEncryptor, Base64Encoder base64Encoder,
        Cardreaders cardreaders, Features features, FeatureFlagsClient featureFlagsClient) {
      // The checks run in parameter order before anything is built, so the first null argument
      // throws a NullPointerException and no half-wired component is returned.
      Preconditions.checkNotNull(paymentServiceClient);
      Preconditions.checkNotNull(qrCodeWorkflow);
      Preconditions.checkNotNull(cardreaderPayments);
      Preconditions.checkNotNull(createPaymentRequestFactory);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(cardConverter);
      Preconditions.checkNotNull(featureNativeInterface);
      Preconditions.checkNotNull(hieroglyphKeyEncryptor);
      Preconditions.checkNotNull(base64Encoder);
      Preconditions.checkNotNull(cardreaders);
      Preconditions.checkNotNull(features);
      Preconditions.checkNotNull(featureFlagsClient);
      return new PaymentEngineComponentImpl(paymentServiceClient, qrCodeWorkflow, cardreaderPayments, createPaymentRequestFactory, analytics, cardConverter, featureNativeInterface, hieroglyphKeyEncryptor, base64Encoder, cardreaders, features, featureFlagsClient);
    }
  }

  // Nothing here is cached: every accessor builds fresh objects, so workflows from one component
  // share only the stored dependencies and the provider chain.
  private static final class PaymentEngineComponentImpl implements PaymentEngineComponent {
    private final PaymentServiceClient paymentServiceClient;

    private final QrCodeWorkflow qrCodeWorkflow;

    private final MobilePaymentsSdkAnalytics analytics;

    private final CardConverter cardConverter;

    private final CardreaderPayments cardreaderPayments;

    private final Cardreaders cardreaders;

    private final CreatePaymentRequestFactory requestFactory;

    private final Base64Encoder base64Encoder;

    private final Features features;

    private final FeatureFlagsClient featureFlagsClient;

    private final PaymentEngineComponentImpl paymentEngineComponentImpl = this;

    /**
     * The three provider fields are null until initialize runs; they form a chain in which each is
     * built from the one before.
     */
    private Provider<PaymentServiceClient> paymentServiceClientProvider;

    private AsyncTransactionPollWorker_Factory asyncTransactionPollWorkerProvider;

    private Provider<AsyncTransactionPollWorker.Factory> factoryProvider;

    private PaymentEngineComponentImpl(PaymentServiceClient paymentServiceClientParam,
        QrCodeWorkflow qrCodeWorkflowParam, CardreaderPayments cardreaderPaymentsParam,
        CreatePaymentRequestFactory createPaymentRequestFactoryParam,
        MobilePaymentsSdkAnalytics analyticsParam, CardConverter cardConverterParam,
        EcrFeatureNativeInterface featureNativeInterfaceParam,
        HieroglyphKeyEncryptor hieroglyphKeyEncryptorParam, Base64Encoder base64EncoderParam,
        Cardreaders cardreadersParam, Features featuresParam,
        FeatureFlagsClient featureFlagsClientParam) {
      this.paymentServiceClient = paymentServiceClientParam;
      this.qrCodeWorkflow = qrCodeWorkflowParam;
      this.analytics = analyticsParam;
      this.cardConverter = cardConverterParam;
      this.cardreaderPayments = cardreaderPaymentsParam;
      this.cardreaders = cardreadersParam;
      this.requestFactory = createPaymentRequestFactoryParam;
      this.base64Encoder = base64EncoderParam;
      this.features = featuresParam;
      this.featureFlagsClient = featureFlagsClientParam;
      // Called last in the constructor, so factoryProvider is set before getChildWorkflows can
      // reach asyncTransactionWorkflow; without it that call would dereference null.
      initialize(paymentServiceClientParam, qrCodeWorkflowParam, cardreaderPaymentsParam, createPaymentRequestFactoryParam, analyticsParam, cardConverterParam, featureNativeInterfaceParam, hieroglyphKeyEncryptorParam, base64EncoderParam, cardreadersParam, featuresParam, featureFlagsClientParam);
    }

    /**
     * Like the other workflow builders, creates a new QR scan workflow per call from the stored
     * client, QR code workflow and analytics.
     */
    private QrScanWorkflow qrScanWorkflow() {
      return new QrScanWorkflow(paymentServiceClient, qrCodeWorkflow, analytics);
    }

    private ManualEntryWorkflow manualEntryWorkflow() {
      return new ManualEntryWorkflow(cardConverter);
    }

    /**
     * A new action factory per call; emvWorkflow calls this each time, so no two EMV workflows
     * share one.
     */
    private EmvActionFactory emvActionFactory() {
      return new EmvActionFactory(analytics, requestFactory, base64Encoder, cardreaderPayments, cardreaders, features);
    }

    private EmvWorkflow emvWorkflow() {
      return new EmvWorkflow(cardreaderPayments, cardreaders, emvActionFactory(), analytics, paymentServiceClient, featureFlagsClient);
    }

    private AsyncTransactionWorkflow asyncTransactionWorkflow() {
      // factoryProvider is backed by InstanceFactory, so every async workflow from this component
      // receives the same adapter, and each poll worker it creates gets the same client instance
      // held by paymentServiceClientProvider.
      return new AsyncTransactionWorkflow(paymentServiceClient, factoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentServiceClient paymentServiceClientParam,
        final QrCodeWorkflow qrCodeWorkflowParam,
        final CardreaderPayments cardreaderPaymentsParam,
        final CreatePaymentRequestFactory createPaymentRequestFactoryParam,
        final MobilePaymentsSdkAnalytics analyticsParam, final CardConverter cardConverterParam,
        final EcrFeatureNativeInterface featureNativeInterfaceParam,
        final HieroglyphKeyEncryptor hieroglyphKeyEncryptorParam,
        final Base64Encoder base64EncoderParam, final Cardreaders cardreadersParam,
        final Features featuresParam, final FeatureFlagsClient featureFlagsClientParam) {
      // Wraps the client so it can be handed out as a provider; the next two lines depend on this
      // order: client provider, then the worker factory that reads it, then the adapter around
      // that factory.
      this.paymentServiceClientProvider = InstanceFactory.create(paymentServiceClientParam);
      this.asyncTransactionPollWorkerProvider = AsyncTransactionPollWorker_Factory.create(paymentServiceClientProvider);
      this.factoryProvider = AsyncTransactionPollWorker_Factory_Impl.createFactoryProvider(asyncTransactionPollWorkerProvider);
    }

    /**
     * Each call builds all four workflows anew: calling it twice yields two distinct EmvWorkflow
     * objects, each with its own EmvActionFactory, while both share the stored
     * paymentServiceClient and analytics.
     */
    @Override
    public PaymentEngineChildWorkflows getChildWorkflows() {
      return new PaymentEngineChildWorkflows(qrScanWorkflow(), manualEntryWorkflow(), emvWorkflow(), asyncTransactionWorkflow());
    }
  }
}
