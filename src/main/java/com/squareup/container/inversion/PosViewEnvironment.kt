/*
 * Builds two ViewEnvironment values for POS screens, plus helpers that add trace sections around
 * view updates and composables. PosViewEnvironment combines PosViewFactoryFinder, a ViewRegistry
 * holding MarketStackScreen's factory, PosComposableFactoryFinder and Compose interop.
 * MarketOverlayPosViewEnvironment drops the registry and uses
 * MarketOverlayPosComposableFactoryFinder. Each helper returns null for a null factory and the
 * factory itself when tracing is unavailable; otherwise it delegates every member except the one
 * it wraps.
 */
package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.squareup.util.Objects
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.compose.withComposeInteropSupport
import papa.SafeTrace

/** The [ViewEnvironment] for POS screens, including the [MarketStackScreen] view factory. */
val PosViewEnvironment = ViewEnvironment.EMPTY
    .plus(
        ScreenViewFactoryFinder to
            PosViewFactoryFinder
    )
    .plus(
        ViewRegistry to
            ViewRegistry(
                MarketStackScreen.viewFactory
            )
    )
    .plus(
        ScreenComposableFactoryFinder to
            PosComposableFactoryFinder
    )
    .withComposeInteropSupport()

/**
 * Like [PosViewEnvironment], but without the [MarketStackScreen] view factory and with
 * [MarketOverlayPosComposableFactoryFinder].
 */
val MarketOverlayPosViewEnvironment = ViewEnvironment.EMPTY
    .plus(
        ScreenViewFactoryFinder to
            PosViewFactoryFinder
    )
    .plus(
        ScreenComposableFactoryFinder to
            MarketOverlayPosComposableFactoryFinder
    )
    .withComposeInteropSupport()

/** Wraps the factory so that its view runners trace each shown rendering, when tracing is possible. */
internal fun <ScreenT : Screen> ScreenViewFactory<in ScreenT>?.maybeTraceableViewFactory(): ScreenViewFactory<ScreenT>? =
  this?.let { reifiedThis ->
    if (!SafeTrace.isTraceable()) {
      // Returns the same instance, so nothing is added when tracing cannot happen.
      reifiedThis
    } else {
      // Class delegation through by forwards all other members to the wrapped factory; only
      // buildView is replaced.
      object : ScreenViewFactory<ScreenT> by reifiedThis {
        override fun buildView(
          initialRendering: ScreenT,
          initialEnvironment: ViewEnvironment,
          context: Context,
          container: ViewGroup?
        ): ScreenViewHolder<ScreenT> {
          val wrappedViewHolder =
            reifiedThis.buildView(initialRendering, initialEnvironment, context, container)
          // The inner runner is read once, when the view is built. Every access to the new runner
          // property creates a fresh runner that still calls this captured one.
          val wrappedRunner = wrappedViewHolder.runner
          return object : ScreenViewHolder<ScreenT> by wrappedViewHolder {
            override val runner: ScreenViewRunner<ScreenT>
              get() = ScreenViewRunner { rendering, environment ->
                SafeTrace.beginSection("ShowRendering(${Objects.getHumanClassName(rendering)})")
                wrappedRunner.showRendering(rendering, environment)
                SafeTrace.endSection()
              }
          }
        }
      }
    }
  }

/** Wraps the factory so that its content is traced while tracing is on, when tracing is possible. */
internal fun <ScreenT : Screen> ScreenComposableFactory<in ScreenT>?.maybeTraceableComposableFactory():
  ScreenComposableFactory<ScreenT>? =
  this?.let { reifiedThis ->
    if (!SafeTrace.isTraceable()) {
      reifiedThis
    } else {
      // Unlike the view wrapper, this one checks whether tracing is active on every composition,
      // not just whether it is possible.
      object : ScreenComposableFactory<ScreenT> by reifiedThis {
        @Composable
        override fun Content(rendering: ScreenT) {
          val label = "WorkflowContent(${Objects.getHumanClassName(rendering)})"
          // Read once before Content runs, so beginSection and endSection stay paired even if
          // tracing starts or stops during the call.
          val shouldTrace = SafeTrace.isCurrentlyTracing()
          if (shouldTrace) {
            SafeTrace.beginSection(label)
          }
          reifiedThis.Content(rendering)
          if (shouldTrace) {
            SafeTrace.endSection()
          }
        }
      }
    }
  }
