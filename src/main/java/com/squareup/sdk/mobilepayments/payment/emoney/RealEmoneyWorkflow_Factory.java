/*
 * Assembles RealEmoneyWorkflow from seven dependencies: an EmoneyCheckBalanceWorkflow, an
 * EmoneyPaymentProcessingWorkflow, a CardreaderPayments reader messenger, the payment service, a
 * Base64 encoder, a payment request factory and a date-time formatter. The public constructor and
 * create both just store the seven providers. get resolves each provider in field order and passes
 * the results to newInstance. newInstance calls the workflow constructor with the same order, and
 * nothing is cached between calls.
 */
package com.squareup.sdk.mobilepayments.payment.emoney;

import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow;
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow;
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;
import com.squareup.services.payment.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata records that one of the inputs is looked up under the BasedOnEnvironment
 * qualifier rather than by type alone. The parameters shown here carry no annotation saying which
 * one.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata("com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment")
@DaggerGenerated
public final class RealEmoneyWorkflow_Factory implements Factory<RealEmoneyWorkflow> {
  private final Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider;

  private final Provider<EmoneyPaymentProcessingWorkflow> emoneyPaymentProcessingWorkflowProvider;

  private final Provider<CardreaderPayments> readerMessengerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  public RealEmoneyWorkflow_Factory(
      Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider,
      Provider<EmoneyPaymentProcessingWorkflow> emoneyPaymentProcessingWorkflowProvider,
      Provider<CardreaderPayments> readerMessengerProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<Base64Encoder> base64EncoderProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    // Providers are only stored, not called, so constructing the factory creates none of its
    // dependencies. Resolution waits until get.
    this.emoneyCheckBalanceWorkflowProvider = emoneyCheckBalanceWorkflowProvider;
    this.emoneyPaymentProcessingWorkflowProvider = emoneyPaymentProcessingWorkflowProvider;
    this.readerMessengerProvider = readerMessengerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  @Override
  public RealEmoneyWorkflow get() {
    // All seven provider calls run left to right on every get. If any one throws, the calls after
    // it are skipped and no workflow is built. Whether repeated calls return shared objects is
    // decided by each dependency's own binding, not here.
    return newInstance(emoneyCheckBalanceWorkflowProvider.get(), emoneyPaymentProcessingWorkflowProvider.get(), readerMessengerProvider.get(), paymentServiceProvider.get(), base64EncoderProvider.get(), requestFactoryProvider.get(), dateTimeFormatProvider.get());
  }

  public static RealEmoneyWorkflow_Factory create(
      Provider<EmoneyCheckBalanceWorkflow> emoneyCheckBalanceWorkflowProvider,
      Provider<EmoneyPaymentProcessingWorkflow> emoneyPaymentProcessingWorkflowProvider,
      Provider<CardreaderPayments> readerMessengerProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<Base64Encoder> base64EncoderProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    return new RealEmoneyWorkflow_Factory(emoneyCheckBalanceWorkflowProvider, emoneyPaymentProcessingWorkflowProvider, readerMessengerProvider, paymentServiceProvider, base64EncoderProvider, requestFactoryProvider, dateTimeFormatProvider);
  }

  /**
   * Takes resolved objects instead of providers, so the workflow can be built directly. get is
   * just this method fed from the seven stored providers.
   */
  public static RealEmoneyWorkflow newInstance(
      EmoneyCheckBalanceWorkflow emoneyCheckBalanceWorkflow,
      EmoneyPaymentProcessingWorkflow emoneyPaymentProcessingWorkflow,
      CardreaderPayments readerMessenger, PaymentService paymentService,
      Base64Encoder base64Encoder, CreatePaymentRequestFactory requestFactory,
      DateTimeFormat dateTimeFormat) {
    return new RealEmoneyWorkflow(emoneyCheckBalanceWorkflow, emoneyPaymentProcessingWorkflow, readerMessenger, paymentService, base64Encoder, requestFactory, dateTimeFormat);
  }
}
