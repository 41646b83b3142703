/*
 * Evaluates each security rule that is not switched off, merges their latest results into one
 * pass-or-fail verdict, and logs every merged result to Metron. The provider's map from rule to
 * mode is read three times: to choose which rules run, to decide which failures count, and to flag
 * experimental failures in the log.
 */
package com.squareup.pinpad.dialog

import com.squareup.logging.RemoteLog
import com.squareup.metron.events.RealTimeSecurityCheckResultLog
import com.squareup.metron.events.RealTimeSecurityCheckResultLog.Rule
import com.squareup.metron.logger.MetronLogger
import com.squareup.pinpad.dialog.RuleControlMode.EXPERIMENTAL
import com.squareup.pinpad.dialog.RuleControlMode.OFF
import com.squareup.pinpad.dialog.rules.RealtimeSecurityCheckResult
import com.squareup.pinpad.dialog.rules.RealtimeSecurityCheckResult.Failure
import com.squareup.pinpad.dialog.rules.RealtimeSecurityCheckResult.Success
import com.squareup.thread.IO
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * A Worker that runs all necessary rules
 */
class RealtimeSecurityCheckWorker(
  private val metronLogger: MetronLogger,
  @IO private val context: CoroutineContext,
  private val ruleProvider: RealtimeSecurityCheckRuleProvider,
) : Worker<RealtimeSecurityCheckResult> {
  override fun run(): Flow<RealtimeSecurityCheckResult> {
    // Only map keys whose mode is ON or EXPERIMENTAL are evaluated.
    val flows = ruleProvider.rules
      .filterValues { it != OFF }
      .keys
      .map {
        it.evaluate()
          .catch { e ->
            // A rule that fails to evaluate is treated as passing.
            RemoteLog.w(e)
            // Emitting Success keeps this rule's slot filled, so the combined flow can still
            // produce results.
            emit(Success)
          }
      }

    // combine waits until every rule flow has emitted once, then reruns this block whenever any
    // rule emits again.
    return combine(flows) { results ->
      logResults(results)

      results
        .firstOrNull {
          // The first failure from a rule not marked EXPERIMENTAL becomes the verdict, so results
          // of [experimental Failure, ON Failure] yield the second.
          it is Failure && ruleProvider.rules[it.failedRule] != EXPERIMENTAL
        }
        ?: Success
    }
      .distinctUntilChanged()
      .flowOn(context)
  }

  /**
   * Log the failures that this device failed and if the failures were on rules that are enforced
   */
  private fun logResults(results: Array<RealtimeSecurityCheckResult>) {
    val failures = results.filterIsInstance<Failure>()
    val noneExperimentalFailures = failures
      .filter {
        ruleProvider.rules[it.failedRule] != EXPERIMENTAL
      }
    val securityCheckPassed = noneExperimentalFailures.isEmpty()
    // Despite the name, this lists every failure, each flagged by whether its rule is
    // experimental.
    val experimentalFailures = failures.map { failure ->
      Rule(
        failure.failedRule.ruleName,
        (ruleProvider.rules[failure.failedRule] == EXPERIMENTAL)
      )
    }

    metronLogger.log(
      RealTimeSecurityCheckResultLog(
        securityCheckPassed,
        experimentalFailures.toList()
      )
    )
  }
}
