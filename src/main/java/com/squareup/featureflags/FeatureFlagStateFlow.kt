package com.squareup.featureflags

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flag's [StateFlow]: [value] computes the current value with [currentValue] and runs [onRead]
 * on every read; collecting gives [values] without repeats.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class FeatureFlagStateFlow<R>(
  private val currentValue: () -> R,
  private val onRead: () -> Unit,
  private val values: Flow<R>,
) : StateFlow<R> {

  override val value: R
    get() {
      onRead()
      return currentValue()
    }

  override val replayCache: List<R>
    get() = listOf(value)

  override suspend fun collect(collector: FlowCollector<R>): Nothing {
    values.distinctUntilChanged().collect(collector)
    error("The flag's source flow never completes.")
  }
}
