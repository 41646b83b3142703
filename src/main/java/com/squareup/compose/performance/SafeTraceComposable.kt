package com.squareup.compose.performance

import androidx.compose.runtime.Composable
import papa.SafeTrace

/**
 * A call to this function needs to wrap the innards
 * of any top level [@Composable][Composable] function.
 *
 * If you're trying to trace your composable quickly to test something out,
 * use this [Composable] function. It's *not* recommended to use this to wrap
 * usages of your composable or as a clever way to avoid using [Trace] or similar APIs.
 *
 * You should only include this in code that doesn't have a reasonable
 * workflow-runtime [PerformanceMonitor] implementation yet, or for debug code in general.
 *
 * @param label The label for this trace
 */
@Composable inline fun safeTraceComposable(
  crossinline label: () -> String,
  block: @Composable () -> Unit
) {
  // Tracing state is read once so the end matches the begin, even if tracing starts or stops while
  // block runs.
  val shouldTrace = SafeTrace.isCurrentlyTracing()
  // The label lambda runs only while tracing, so building the string costs nothing otherwise.
  if (shouldTrace) SafeTrace.beginSection(label())

  block()

  if (shouldTrace) SafeTrace.endSection()
}

/**
 * A call to this function needs to wrap the innards
 * of any top level [@Composable][Composable] function.
 *
 * If you're trying to trace your composable quickly to test something out,
 * use this [Composable] function. It's *not* recommended to use this to wrap
 * usages of your composable or as a clever way to avoid using [Trace] or similar APIs.
 *
 * You should only include this in code that doesn't have a reasonable
 * workflow-runtime [PerformanceMonitor] implementation yet, or for debug code in general.
 *
 * @param label The label for this trace
 */
@Composable inline fun safeTraceComposable(
  label: String,
  crossinline block: @Composable () -> Unit
) {
  // Same single read as above, so every begin has exactly one matching end.
  val shouldTrace = SafeTrace.isCurrentlyTracing()
  if (shouldTrace) SafeTrace.beginSection(label)

  block()

  if (shouldTrace) SafeTrace.endSection()
}

/**
 * A call to this function needs to wrap the innards
 * of any top level [@Composable][Composable] function.
 *
 * If you're trying to trace your composable quickly to test something out,
 * use this [Composable] function. It's *not* recommended to use this to wrap
 * usages of your composable or as a clever way to avoid using [Trace] or similar APIs.
 *
 * You should only include this in code that doesn't have a reasonable
 * workflow-runtime [PerformanceMonitor] implementation yet, or for debug code in general.
 *
 * @param label The label for this trace
 */
@Composable inline fun <T> safeTraceComposable(
  crossinline label: () -> String,
  block: @Composable () -> T
): T {
  val shouldTrace = SafeTrace.isCurrentlyTracing()
  if (shouldTrace) SafeTrace.beginSection(label())

  // The result is held so the section is closed before the value is returned.
  val result = block()

  if (shouldTrace) SafeTrace.endSection()

  return result
}

/**
 * A call to this function needs to wrap the innards
 * of any top level [@Composable][Composable] function.
 *
 * If you're trying to trace your composable quickly to test something out,
 * use this [Composable] function. It's *not* recommended to use this to wrap
 * usages of your composable or as a clever way to avoid using [Trace] or similar APIs.
 *
 * You should only include this in code that doesn't have a reasonable
 * workflow-runtime [PerformanceMonitor] implementation yet, or for debug code in general.
 *
 * @param label The label for this trace
 */
@Composable inline fun <T> safeTraceComposable(
  label: String,
  crossinline block: @Composable () -> T
): T {
  // Reading tracing state once keeps the begin and end calls paired.
  val shouldTrace = SafeTrace.isCurrentlyTracing()
  if (shouldTrace) SafeTrace.beginSection(label)

  val result = block()

  // Closes the section opened above only when one was actually opened.
  if (shouldTrace) SafeTrace.endSection()

  return result
}
