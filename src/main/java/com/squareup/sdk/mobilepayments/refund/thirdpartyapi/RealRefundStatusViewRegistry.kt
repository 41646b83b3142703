package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.pinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.refundPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory
import com.squareup.workflow1.ui.ViewRegistry
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound app-wide as RefundStatusViewRegistry: one factory for each screen the refund UI shows
 * (status, card-present refund prompt, PIN entry and selection).
 */
@ContributesBinding(AppScope::class, boundType = RefundStatusViewRegistry::class)
class RealRefundStatusViewRegistry @Inject constructor(
) : RefundStatusViewRegistry, ViewRegistry by ViewRegistry(
  genericPaymentStatusMarketScreenFactory,
  refundPromptMarketScreenFactory,
  pinEntryMarketScreenFactory,
  selectionMarketScreenFactory,
)
