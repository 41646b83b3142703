/*
 * Adds one fixed entry whenever a crash is logged: the key lcrVersion with a literal version
 * string, in the APP tab of the crash metadata. The thrown error is not read.
 */
package com.squareup.cdx.analytics.crash

import com.squareup.crash.CrashMetadata
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@SingleIn(AppScope::class)
@ContributesMultibinding(AppScope::class)
class CardReaderCrashMetadata @Inject constructor() : CrashMetadata.Client {

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    metadata.set(CrashMetadata.Tab.APP, "lcrVersion", "1.527.6")
  }
}
