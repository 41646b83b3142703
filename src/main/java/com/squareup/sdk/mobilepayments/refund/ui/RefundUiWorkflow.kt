package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

/** Shows the refund engine's steps as SDK screens and passes its outputs on. */
internal interface RefundUiWorkflow :
  Workflow<RefundEngineProperties, RefundEngineOutput, MobilePaymentsSdkScreen>
