/*
 * Describes a WorkManager request to schedule. The sealed base holds the worker class, input Data
 * and tag shared by all requests. One subclass adds an initial delay for one-time work, and the
 * other adds minimum and flex intervals for periodic work.
 */
package com.squareup.backgroundworker

import androidx.work.Data
import androidx.work.ListenableWorker
import kotlin.reflect.KClass

sealed class BackgroundWorkRequestParams {
  abstract val worker: KClass<out ListenableWorker>
  abstract val data: Data
  abstract val tag: String

  data class OneTimeWorkRequestParams(
    override val worker: KClass<out ListenableWorker>,
    override val data: Data,
    override val tag: String,
    val initialDelayMs: Long
  ) : BackgroundWorkRequestParams()

  data class PeriodicRequestParams(
    override val worker: KClass<out ListenableWorker>,
    override val data: Data,
    override val tag: String,
    val minIntervalMs: Long,
    val flexIntervalMs: Long
  ) : BackgroundWorkRequestParams()
}
