/*
 * Builds RealPaymentUiWorkflow objects from nine providers covering the PaymentEngine,
 * PinPadWorkflow, GiftCards, MerchantCountry, buyer language and locale override, analytics,
 * QrCodeGenerator and BitmapConverter. get() pulls one value from each provider and passes them
 * through newInstance to the workflow constructor, while create() only wraps the providers in a
 * new factory. The fields are set once in the constructor and never reassigned, so one factory can
 * serve repeated get() calls.
 */
package com.squareup.sdk.mobilepayments.payment.ui;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.giftcard.GiftCards;
import com.squareup.pinpad.dialog.PinPadWorkflow;
import com.squareup.qrcodegenerator.QrCodeGenerator;
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider;
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine;
import com.squareup.util.bitmap.BitmapConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although SingleIn is named here, this class does no caching: each get() call returns a
 * separately constructed workflow.
 */
@ScopeMetadata("com.squareup.dagger.SingleIn")
@QualifierMetadata
@DaggerGenerated
public final class RealPaymentUiWorkflow_Factory implements Factory<RealPaymentUiWorkflow> {
  private final Provider<PaymentEngine> paymentEngineProvider;

  private final Provider<PinPadWorkflow> pinPadWorkflowProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<MerchantCountry> merchantCountryProvider;

  /**
   * Despite lacking a Provider suffix, this field is a Provider of the BuyerLanguageProvider type,
   * so calling get() on it yields that object itself and not a language value.
   */
  private final Provider<BuyerLanguageProvider> buyerLanguageProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  private final Provider<BitmapConverter> bitmapConverterProvider;

  /**
   * The nine parameters must stay in the same order as those of create() and newInstance()
   * whenever a dependency is added or removed.
   */
  public RealPaymentUiWorkflow_Factory(Provider<PaymentEngine> paymentEngineProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider, Provider<GiftCards> giftCardsProvider,
      Provider<MerchantCountry> merchantCountryProvider,
      Provider<BuyerLanguageProvider> buyerLanguageProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<BitmapConverter> bitmapConverterProvider) {
    this.paymentEngineProvider = paymentEngineProvider;
    this.pinPadWorkflowProvider = pinPadWorkflowProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.merchantCountryProvider = merchantCountryProvider;
    this.buyerLanguageProvider = buyerLanguageProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.analyticsProvider = analyticsProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
    this.bitmapConverterProvider = bitmapConverterProvider;
  }

  @Override
  public RealPaymentUiWorkflow get() {
    // Providers are resolved left to right, from the engine to the bitmap converter, once each per
    // call. If one throws, the workflow is never constructed and the values already resolved are
    // discarded.
    return newInstance(paymentEngineProvider.get(), pinPadWorkflowProvider.get(), giftCardsProvider.get(), merchantCountryProvider.get(), buyerLanguageProvider.get(), buyerLocaleOverrideProvider.get(), analyticsProvider.get(), qrCodeGeneratorProvider.get(), bitmapConverterProvider.get());
  }

  public static RealPaymentUiWorkflow_Factory create(Provider<PaymentEngine> paymentEngineProvider,
      Provider<PinPadWorkflow> pinPadWorkflowProvider, Provider<GiftCards> giftCardsProvider,
      Provider<MerchantCountry> merchantCountryProvider,
      Provider<BuyerLanguageProvider> buyerLanguageProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<QrCodeGenerator> qrCodeGeneratorProvider,
      Provider<BitmapConverter> bitmapConverterProvider) {
    return new RealPaymentUiWorkflow_Factory(paymentEngineProvider, pinPadWorkflowProvider, giftCardsProvider, merchantCountryProvider, buyerLanguageProvider, buyerLocaleOverrideProvider, analyticsProvider, qrCodeGeneratorProvider, bitmapConverterProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, for callers that do not
   * go through providers.
   */
  public static RealPaymentUiWorkflow newInstance(PaymentEngine paymentEngine,
      PinPadWorkflow pinPadWorkflow, GiftCards giftCards, MerchantCountry merchantCountry,
      BuyerLanguageProvider buyerLanguageProvider, BuyerLocaleOverride buyerLocaleOverride,
      MobilePaymentsSdkAnalytics analytics, QrCodeGenerator qrCodeGenerator,
      BitmapConverter bitmapConverter) {
    return new RealPaymentUiWorkflow(paymentEngine, pinPadWorkflow, giftCards, merchantCountry, buyerLanguageProvider, buyerLocaleOverride, analytics, qrCodeGenerator, bitmapConverter);
  }
}
