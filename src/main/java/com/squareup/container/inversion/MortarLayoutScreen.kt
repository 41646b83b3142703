/*
 * Wraps a Mortar container tree key as a workflow screen that can show either as a classic Android
 * view or in Compose. The view path builds a context from the key's Mortar scope and builds the
 * key's view, then feeds each later ViewEnvironment to that view through a relay. If the scope is
 * already destroyed, it shows a blank screen instead. The Compose path needs a WorkflowLayoutKey,
 * streams that layer's screens from its runner and renders the latest one.
 * reportVisibilityToMortar flags the key's scope visible while composed and not visible once
 * disposed.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.ContainerTreeKey
import com.squareup.container.MortarScopeContainer
import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.orientation.LocksOrientation
import com.squareup.container.orientation.OrientationLockRequest
import com.squareup.crash.Breadcrumb
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.navigation.log.toScreenLogName
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.setPosEnvironment
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.map
import com.squareup.workflow1.ui.startShowing
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import mortar.MortarScope

public class MortarLayoutScreen(key: ContainerTreeKey, workflowScope: MortarScope) :
  MortarRendering(key, workflowScope),
  LayerScreenRendering<MortarLayoutScreen>,
  ComposeScreen,
  ScreenLogDetails.HasLogName,
  ScreenLogDetails.Container {
  override val unwrappedScreen: ContainerTreeKey = key
  override val screenLogName: String
  get() = key.toScreenLogName()

  override val viewFactory: ScreenViewFactory<MortarLayoutScreen> =
    ScreenViewFactory.fromCode<MortarLayoutScreen> { initialRendering, initialEnvironment, contextForNewView, container ->
      // Make sure that the Mortar scope for this rendering hasn't been destroyed.
      val context = initialRendering.createContextOrNull(contextForNewView)
      if (context != null) {
        // Views built here, and every environment pushed to them, don't honor HasSpot.
        val newEnvironment = initialEnvironment + (HonorHasSpot to false)
        // A PublishRelay keeps no value and only emits to current subscribers, so the view
        // receives the environments passed to later showRendering calls; the first environment
        // reaches it as newEnvironment.
        val environmentRelay = PublishRelay.create<ViewEnvironment>()
        // The relay stream is mapped to strip HonorHasSpot as well, so every later environment
        // keeps it false, just like the first one.
        val view = MortarRendering.treeKeyViewBuilder.viewForKey(
          initialRendering.key,
          context,
          container,
          newEnvironment,
          environmentRelay.map { it + (HonorHasSpot to false) }
        )
          .also { MortarScopeContainer.reportVisibilityToMortar(it) }
          .also { setPosEnvironment(it, newEnvironment) }

        ScreenViewHolder(newEnvironment, view, object : ScreenViewRunner<MortarLayoutScreen> {
          override fun showRendering(
            mortarScreen: MortarLayoutScreen,
            environment: ViewEnvironment
          ) {
            val treeKey = mortarScreen.key
            // The lock is requested on every showRendering call, using the key's phone and tablet
            // orientations and the view built above.
            if (treeKey is LocksOrientation) {
              environment[OrientationLockRequest].request(
                view,
                treeKey.orientationForPhone,
                treeKey.orientationForTablet,
                true
              )
            }
            // Forwards each new environment to the view, which subscribed to the mapped relay when
            // it was built.
            environmentRelay.accept(environment)
          }
        })
      } else {
        // If the scope has been destroyed, we'd like to show a blank screen. Route through the
        // BlankScreen factory.
        Breadcrumb.drop("BLANK_SCREEN", mapOf("rendered for" to initialRendering.key.toString()))
        // map turns this rendering into a BlankScreen, so the blank factory can start showing with
        // the same environment, context and container; the breadcrumb above records which key hit
        // this path.
        BlankScreen.viewFactory
          .map<BlankScreen, MortarLayoutScreen> {
            BlankScreen("${key.name} scope already destroyed")
          }
          .startShowing(initialRendering, initialEnvironment, contextForNewView, container)
      }
    }

  @Composable override fun Content() {
    val treeKey = key
    // check throws IllegalStateException for any other key type, so only layout keys reach the
    // runner lookup below.
    check(treeKey is WorkflowLayoutKey) { "Cannot handle non-WorkflowLayoutKey $key in Compose." }

    val context = LocalContext.current
    // remember is keyed on context, so the runner stream is built once per context and
    // recomposition does not resubscribe.
    val layers = remember(context) {
      createContextOrNull(context)?.let { mortarContext ->
        treeKey.getRunner(mortarContext)
          .screensFromSameLayerAs(key as WorkflowTreeKey)
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
      }
    } ?: return // If our scope's already dead, we got nothing to do about it.

    key.reportVisibilityToMortar(workflowScope)

    // The key's own layerRendering is shown until the flow emits its first value.
    val layerRendering by layers.collectAsState(treeKey.layerRendering)
    // The cast throws if the latest layer rendering is not a Screen.
    PosWorkflowRendering(layerRendering as Screen, Modifier)
  }
}

/**
 * Marks the Mortar scope of this [ContainerTreeKey] as visible through
 * [MortarScopeContainer.setVisibleScreen] while it is composed, and as not visible
 * once it leaves the composition. Does nothing if [workflowScope] is already destroyed.
 */
@Composable internal fun ContainerTreeKey.reportVisibilityToMortar(
  workflowScope: MortarScope
) {
  val context = LocalContext.current

  // When the scope is destroyed, no effect is registered, so neither visible nor not-visible is
  // reported.
  if (!workflowScope.isDestroyed) {
    // When context or key changes, the old effect is disposed first, which marks the previous
    // scope not visible before the new one is marked visible.
    DisposableEffect(context, this) {
      // findScope can return null; in that case both setVisibleScreen calls are skipped.
      val screenScope = MortarScopeContainer.findScope(workflowScope, this@reportVisibilityToMortar)
      screenScope
          ?.let { MortarScopeContainer.setVisibleScreen(screenScope, true) }

      onDispose {
        screenScope?.let {
          MortarScopeContainer.setVisibleScreen(screenScope, false)
        }
      }
    }
  }
}
