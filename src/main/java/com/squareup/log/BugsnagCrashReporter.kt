package com.squareup.log

import android.app.Application
import com.squareup.crash.CrashInfoProvider
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.util.PosBuild
import java.io.File
import java.util.ArrayDeque
import logcat.LogPriority.ERROR
import logcat.LogPriority.WARN
import logcat.asLog
import logcat.logcat

/**
 * The app's crash reporter. It reports warnings to logcat; on an uncaught exception it writes a
 * report, with the breadcrumbs, the user and the metadata of every [CrashMetadata.Client] of the
 * attached [Component], to the app's files, then lets the crash go on. A report left by the
 * previous run makes [didCrashOnLastRun] true.
 */
class BugsnagCrashReporter(
  application: Application,
  private val posBuild: PosBuild,
) : CrashReporter, CrashInfoProvider, CrashBreadcrumbLogger {

  /**
   * The part of the app's graph the reporter reads at crash time.
   */
  interface Component {
    fun crashMetadataClients(): Set<CrashMetadata.Client>
  }

  private val reportFile = File(File(application.filesDir, REPORT_DIRECTORY), REPORT_FILE)

  /**
   * The report of the previous run, if it crashed, is kept as the previous report, so a later
   * run that does not crash is not counted as one.
   */
  override val didCrashOnLastRun: Boolean =
    reportFile.exists() && reportFile.renameTo(File(reportFile.parentFile, PREVIOUS_REPORT_FILE))

  @Volatile private var component: Component? = null
  @Volatile private var userIdentifier: String? = null
  private val breadcrumbs = ArrayDeque<String>()

  init {
    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
      runCatching { writeReport(thread, throwable) }
      previousHandler?.uncaughtException(thread, throwable)
    }
  }

  /**
   * Lets crash reports carry the metadata of [component]'s clients.
   */
  fun attachComponent(component: Component) {
    this.component = component
  }

  override fun warningThrowable(throwable: Throwable) {
    logcat(TAG, WARN) { throwable.asLog() }
  }

  override fun setUserIdentifier(userIdentifier: String?) {
    this.userIdentifier = userIdentifier
  }

  override fun logBreadcrumb(message: String, properties: Map<String, String>) {
    synchronized(breadcrumbs) {
      if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
      breadcrumbs.addLast(if (properties.isEmpty()) message else "$message $properties")
    }
  }

  private fun writeReport(thread: Thread, throwable: Throwable) {
    val metadata = ReportMetadata()
    component?.crashMetadataClients()?.forEach { client ->
      runCatching { client.logCrashMetadata(throwable, metadata) }
    }
    val report = buildString {
      appendLine("Crash in thread ${thread.name}")
      appendLine("Version ${posBuild.registerVersionName} (${posBuild.registerVersionCode}), ${posBuild.gitSha}")
      appendLine("User: ${userIdentifier ?: "none"}")
      append(throwable.asLog())
      metadata.tabs.forEach { (tab, values) ->
        appendLine("[${tab.tabName}]")
        values.forEach { (key, value) -> appendLine("$key: $value") }
      }
      appendLine("[Breadcrumbs]")
      synchronized(breadcrumbs) { breadcrumbs.forEach { appendLine(it) } }
    }
    logcat(TAG, ERROR) { report }
    reportFile.parentFile?.mkdirs()
    reportFile.writeText(report)
  }

  private class ReportMetadata : CrashMetadata {
    val tabs = linkedMapOf<CrashMetadata.Tab, MutableMap<String, String?>>()

    override fun set(tab: CrashMetadata.Tab, key: String, value: String?) {
      tabs.getOrPut(tab) { linkedMapOf() }[key] = value
    }
  }

  private companion object {
    const val TAG = "CrashReporter"
    const val REPORT_DIRECTORY = "crash-reports"
    const val REPORT_FILE = "last-crash.txt"
    const val PREVIOUS_REPORT_FILE = "previous-crash.txt"
    const val MAX_BREADCRUMBS = 50
  }
}
