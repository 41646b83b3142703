/*
 * Supplies the view registry for payment screens. RealPaymentStatusViewRegistry is bound as
 * PaymentStatusViewRegistry in AppScope and forwards every ViewRegistry call to one registry built
 * from eight view factories, including the buyer language selector factory.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.marketui.composable.payments.buyerLanguageSelectorScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.manualCardEntryScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.paymentPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.pinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.emoneyPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.workflow1.ui.ViewRegistry
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The constructor takes no arguments, and the delegate registry is created once per instance, so
 * showing a new screen type means adding its factory to this list.
 */
@ContributesBinding(AppScope::class, boundType = PaymentStatusViewRegistry::class)
class RealPaymentStatusViewRegistry @Inject constructor(
): PaymentStatusViewRegistry, ViewRegistry by ViewRegistry(
  genericPaymentStatusMarketScreenFactory,
  emoneyPaymentStatusMarketScreenFactory,
  paymentPromptMarketScreenFactory,
  selectionMarketScreenFactory,
  manualCardEntryScreenFactory,
  pinEntryMarketScreenFactory,
  ScanQrScreenLayoutRunner,
  buyerLanguageSelectorScreenFactory,
)
