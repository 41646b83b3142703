package com.squareup.log

import com.squareup.appengine.selection.AppEngineSelection
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.util.IsSuperPosBinary
import java.util.Optional
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.Scoped

/**
 * Counts how often the app switched engines in this process, and reports the count and the
 * current engine with crashes. Only Super POS builds switch engines.
 */
@SingleIn(AppScope::class)
class EngineSwitchCountLogger @Inject constructor(
  private val appEngineSelection: AppEngineSelection,
  @IsSuperPosBinary private val isSuperPosBinary: Optional<Boolean>,
) : CrashMetadata.Client, Scoped {

  private val switchCount = AtomicInteger(0)

  override fun onEnterScope(scope: MortarScope) {
    if (!isSuperPosBinary.orElse(false)) return
    // The first value is the engine selected at start, not a switch.
    appEngineSelection.selectedEngine
      .drop(1)
      .onEach { switchCount.incrementAndGet() }
      .launchIn(scope.asCoroutineScope())
  }

  override fun onExitScope() = Unit

  override fun logCrashMetadata(throwable: Throwable, metadata: CrashMetadata) {
    metadata.set(APP, "engineSwitchCount", switchCount.get().toString())
    metadata.set(APP, "selectedEngine", appEngineSelection.selectedEngine.value?.toString())
  }
}
