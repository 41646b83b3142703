/*
 * Supplies the StsCapabilityWorkflowFactory for the logged-in scope, and its create ignores the
 * reader identifier and returns the shared NoopStsCapabilityWorkflow object.
 */
package com.squareup.cdx

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.sts.NoopStsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * ContributesBinding registers this class as the StsCapabilityWorkflowFactory in LoggedInScope.
 */
@ContributesBinding(LoggedInScope::class)
class DefaultStsCapabilityWorkflowFactory @Inject constructor() : StsCapabilityWorkflowFactory {
  override fun create(cardreaderIdentifier: CardreaderIdentifier): StsCapabilityWorkflow {
    // Every reader gets this same object, so no per-reader state is kept.
    return NoopStsCapabilityWorkflow
  }
}
