/*
 * Gives composables a back-handler dispatcher through a composition local and lets a composable
 * register a back callback with it while that composable is in composition. The default dispatcher
 * is a no-op object, so code can check whether an ancestor supplied a real one. PosBackHandler
 * adds a handler to the current dispatcher when it enters composition and removes it on dispose;
 * the handler always calls the newest onBack.
 */
package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import com.squareup.pos.backhandler.NoOpPosBackHandlerDispatcher
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler

val LocalPosBackHandlerDispatcher: ProvidableCompositionLocal<PosBackHandlerDispatcher> =
  compositionLocalOf<PosBackHandlerDispatcher> {
    // Used when no ancestor provides a dispatcher; isPosBackHandlerDispatcherAvailable treats this
    // instance as absent.
    NoOpPosBackHandlerDispatcher
  }

@PublishedApi
@Composable
internal fun isPosBackHandlerDispatcherAvailable(): Boolean {
  // True only when an ancestor provided a dispatcher other than the default instance.
  return LocalPosBackHandlerDispatcher.current != NoOpPosBackHandlerDispatcher
}

@Composable
fun PosBackHandler(onBack: () -> Unit) {
  val interceptor = LocalPosBackHandlerDispatcher.current
  val currentOnBack = rememberUpdatedState(onBack)
  // Stable callback that always invokes the latest onBack.
  val newCurrentOnBack = remember(currentOnBack) {
    { currentOnBack.value() }
  }
  val handler = StandardBackHandler(newCurrentOnBack)

  // Keyed on the dispatcher alone, so if it changes, the handler is removed from the old one and
  // added to the new one, and onDispose removes the same instance that was added.
  DisposableEffect(interceptor) {
    interceptor.addHandler(handler)
    onDispose {
      interceptor.removeHandler(handler)
    }
  }
}
