/*
 * Types the orchestrator as a workflow that takes create or complete properties, emits
 * orchestrator outputs and renders a stack of SDK screens.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

internal interface PaymentOrchestratorWorkflow : Workflow<
  PaymentOrchestratorProperties,
  PaymentOrchestratorOutput,
  MarketStackScreen<MobilePaymentsSdkScreen, *>,
  >
