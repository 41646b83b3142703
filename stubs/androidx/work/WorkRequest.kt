// Stands in for androidx.work's WorkRequest, OneTimeWorkRequest and PeriodicWorkRequest.
package androidx.work

import java.util.UUID
import java.util.concurrent.TimeUnit

/** What to run: a [ListenableWorker] class with its input, tags and timing. */
abstract class WorkRequest internal constructor(
  val id: UUID,
  internal val workerClassName: String,
  internal val inputData: Data,
  val tags: Set<String>,
  internal val initialDelayMs: Long
) {
  abstract class Builder<B : Builder<B, W>, W : WorkRequest> internal constructor(
    internal val workerClass: Class<out ListenableWorker>
  ) {
    internal var inputData: Data = Data.EMPTY
    internal val tags = linkedSetOf<String>()
    internal var initialDelayMs = 0L

    @Suppress("UNCHECKED_CAST") private fun self() = this as B

    fun setInputData(inputData: Data): B = self().also { this.inputData = inputData }

    fun addTag(tag: String): B = self().also { tags += tag }

    fun setInitialDelay(duration: Long, timeUnit: TimeUnit): B =
      self().also { initialDelayMs = timeUnit.toMillis(duration) }

    abstract fun build(): W
  }
}

/** Work that runs once. */
class OneTimeWorkRequest private constructor(builder: Builder) : WorkRequest(
  UUID.randomUUID(), builder.workerClass.name, builder.inputData, builder.tags.toSet(),
  builder.initialDelayMs
) {
  class Builder(workerClass: Class<out ListenableWorker>) :
    WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
    override fun build() = OneTimeWorkRequest(this)
  }
}

/** Work that runs again every [intervalMs]. */
class PeriodicWorkRequest private constructor(builder: Builder) : WorkRequest(
  UUID.randomUUID(), builder.workerClass.name, builder.inputData, builder.tags.toSet(),
  builder.initialDelayMs
) {
  internal val intervalMs: Long = builder.intervalMs

  class Builder(
    workerClass: Class<out ListenableWorker>,
    repeatInterval: Long,
    repeatIntervalTimeUnit: TimeUnit,
    flexInterval: Long = repeatInterval,
    flexIntervalTimeUnit: TimeUnit = repeatIntervalTimeUnit
  ) : WorkRequest.Builder<Builder, PeriodicWorkRequest>(workerClass) {
    /**
     * The flex interval is ignored and the repeat interval kept as given, unlike WorkManager,
     * which keeps the flex interval and raises repeat intervals under 15 minutes to 15 minutes.
     */
    internal val intervalMs = repeatIntervalTimeUnit.toMillis(repeatInterval)

    override fun build() = PeriodicWorkRequest(this)
  }
}
