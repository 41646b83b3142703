package com.squareup.posencryption

import com.squareup.dagger.AppScope
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Fetches a key (a new one with [HieroglyphKeyProperties.forceFetch]) and reports the result. Once
 * a key is ready it waits for it to expire, then reports [HieroglyphKeyRefreshing] and fetches
 * again. After an error it stops; a parent retries by rendering it anew under another key.
 */
@ContributesBinding(AppScope::class)
class RealHieroglyphKeyWorkflow @Inject constructor(
  private val keyProvider: HieroglyphKeyProvider
) : StatelessWorkflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>(), HieroglyphKeyWorkflow {

  override fun render(
    renderProps: HieroglyphKeyProperties,
    context: RenderContext
  ) {
    context.runningWorker(keyResults(renderProps.forceFetch).asWorker(), WORKER_KEY) { result ->
      action("hieroglyphKeyResult") { setOutput(result) }
    }
  }

  private fun keyResults(forceFetch: Boolean) = flow {
    var force = forceFetch
    while (true) {
      val result = keyProvider.fetchKey(force)
      emit(result)
      if (result != HieroglyphKeyReady) break
      val key = keyProvider.currentKey() ?: break
      delay((key.expiresAtMillis - System.currentTimeMillis()).coerceAtLeast(0L))
      emit(HieroglyphKeyRefreshing)
      force = true
    }
  }

  private companion object {
    const val WORKER_KEY = "hieroglyph-key"
  }
}
