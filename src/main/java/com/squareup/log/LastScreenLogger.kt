/*
 * Keeps the screen class name from the latest navigation event and writes it into crash metadata
 * under the MISC tab. The navigation subscription starts on scope entry and is disposed on scope
 * exit, so reports carry an empty name until a navigation event arrives.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.navigation.log.NavigationLogger
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
class LastScreenLogger @Inject constructor() : CrashMetadata.Client, Scoped {

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    metadata.set(MISC, "lastScreenClassName", lastScreenClassName)
  }

  override fun onEnterScope(scope: MortarScope) {
    NavigationLogger.getNavigation()
        .subscribe { navigationLog ->
          lastScreenClassName = navigationLog.destinationLogDetails.screenClassName
        }
        .run {
          MortarScopes.disposeOnExit(scope, this)
        }
  }

  /**
   * Volatile so a write from the subscription is seen by crash logging on another thread.
   */
  @Volatile private var lastScreenClassName: String = ""

  override fun onExitScope() = Unit
}
