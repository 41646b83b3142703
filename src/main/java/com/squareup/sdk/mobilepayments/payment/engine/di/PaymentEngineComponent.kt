/*
 * Declares the Dagger graph for the payment engine. The caller passes every external dependency to
 * the factory as a bound instance, and Dagger builds PaymentEngineChildWorkflows from them by
 * constructor injection. The component lists no modules, so anything the child workflows need must
 * be one of these instances or a class with an @Inject constructor.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.settings.server.Features
import dagger.BindsInstance
import dagger.Component

@Component
interface PaymentEngineComponent {
  @Component.Factory
  interface Factory {
    /**
     * All twelve arguments are required, and each becomes the single instance injected wherever
     * its type is requested in the graph.
     */
    fun create(
      @BindsInstance paymentServiceClient: PaymentServiceClient,
      @BindsInstance qrCodeWorkflow: QrCodeWorkflow,
      @BindsInstance cardreaderPayments: CardreaderPayments,
      @BindsInstance requestFactory: CreatePaymentRequestFactory,
      @BindsInstance analytics: MobilePaymentsSdkAnalytics,
      @BindsInstance cardConverter: CardConverter,
      @BindsInstance ecrFeatureNativeInterface: EcrFeatureNativeInterface,
      @BindsInstance hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
      @BindsInstance base64Encoder: Base64Encoder,
      @BindsInstance cardreaders: Cardreaders,
      @BindsInstance features: Features,
      @BindsInstance featureFlagsClient: FeatureFlagsClient,
    ): PaymentEngineComponent
  }

  /**
   * The component has no scope, so each read builds a new PaymentEngineChildWorkflows with new
   * child workflows, while the bound instances are shared.
   */
  val childWorkflows: PaymentEngineChildWorkflows
}
