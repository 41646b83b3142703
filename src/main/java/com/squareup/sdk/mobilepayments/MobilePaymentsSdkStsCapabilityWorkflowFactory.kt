package com.squareup.sdk.mobilepayments

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.sts.NoopStsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory

/**
 * The app-scoped STS capability factory of the SDK: the SDK checks no STS capability, so every
 * reader gets the no-op workflow.
 */
internal class MobilePaymentsSdkStsCapabilityWorkflowFactory : StsCapabilityWorkflowFactory {
  override fun create(cardreaderIdentifier: CardreaderIdentifier): StsCapabilityWorkflow =
    NoopStsCapabilityWorkflow
}
