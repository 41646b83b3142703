package com.squareup.cdx.sts

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * Makes the [StsCapabilityWorkflow] for a reader.
 */
interface StsCapabilityWorkflowFactory {
  fun create(cardreaderIdentifier: CardreaderIdentifier): StsCapabilityWorkflow
}
