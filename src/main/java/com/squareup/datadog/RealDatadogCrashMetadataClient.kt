package com.squareup.datadog

import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * [com.squareup.crash.CrashMetadata.Client] to add Datadog session ID to a Crash.
 *
 * Nothing is added while no session ID has been set.
 */
@ContributesMultibinding(AppScope::class)
@SingleIn(AppScope::class)
class RealDatadogCrashMetadataClient @Inject constructor() : CrashMetadata.Client {
  /**
   * Public and mutable. It is read only when a crash is logged, so the value at crash time is what
   * gets recorded.
   */
  var datadogSessionId: String? = null

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata,
  ) {
    // A null ID writes nothing. Otherwise the ID goes under the USER tab with key
    // "datadogSessionId".
    datadogSessionId?.let { metadata.set(CrashMetadata.Tab.USER, "datadogSessionId", it) }
  }
}
