package com.squareup.datadog.plugin

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.ActiveViewFlagState
import com.squareup.datadog.reporting.logSetup
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import javax.inject.Inject

/** Logs feature flag reads to Datadog RUM */
@SingleIn(AppScope::class)
public class FeatureFlagsLoggingPlugin @Inject constructor(
  private val flagReads: FeatureFlagReads,
  private val datadogFunctions: DatadogFunctions,
  private val activeViewFlagState: ActiveViewFlagState
) : DatadogPlugin {

  /**
   * Suspends for as long as delayedFlagReads emits, because collect returns only when that flow
   * completes.
   */
  override suspend fun setup() {
    logSetup()
    flagReads.delayedFlagReads.collect { flagInfos ->
      processFlagReadsBatch(flagInfos)
    }
  }

  /**
   * Processes a batch of flag reads, recording only those that [ActiveViewFlagState] allows.
   */
  private suspend fun processFlagReadsBatch(flagInfoBatch: List<FlagInfo>) {
    // Each flag is checked on its own, so one batch can be partly recorded. An empty batch records
    // nothing.
    flagInfoBatch.forEach { flagInfo ->
      val shouldRecordInDatadog =
        activeViewFlagState.shouldRecordFlag(flagInfo.name, flagInfo.valueAsString)

      // Flags that ActiveViewFlagState rejects are dropped, not kept for later.
      if (shouldRecordInDatadog) {
        // Tells the Datadog SDK that the flag was read.
        datadogFunctions.rumMonitor.addFeatureFlagEvaluation(flagInfo.name, flagInfo.valueAsString)
      }
    }
  }
}
