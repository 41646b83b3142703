// Stands in for the workflow UI library's Compose side: ComposeScreen, ScreenComposableFactory(Finder), WorkflowRendering (views hosted in compositions), LocalWorkflowEnvironment, withComposeInteropSupport (composables hosted in views).
package com.squareup.workflow1.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.workflow1.ui.CodeViewFactory
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.getEntryFor
import kotlin.reflect.KClass

/** The environment of the renderings being composed. */
public val LocalWorkflowEnvironment = staticCompositionLocalOf { ViewEnvironment.EMPTY }

/** A screen that composes itself. */
public interface ComposeScreen : Screen {
  @Composable public fun Content()
}

/** Composes renderings of [type]. */
public interface ScreenComposableFactory<in ScreenT : Screen> : ViewRegistry.Entry<ScreenT> {
  @Composable public fun Content(rendering: ScreenT)
}

/** A factory for screens of [ScreenT] that composes them with [content]. */
public inline fun <reified ScreenT : Screen> ScreenComposableFactory(
  noinline content: @Composable (rendering: ScreenT) -> Unit
): ScreenComposableFactory<ScreenT> = LambdaComposableFactory(ScreenT::class, content)

@PublishedApi
internal class LambdaComposableFactory<ScreenT : Screen>(
  override val type: KClass<in ScreenT>,
  private val content: @Composable (ScreenT) -> Unit
) : ScreenComposableFactory<ScreenT> {
  @Composable override fun Content(rendering: ScreenT) {
    content(rendering)
  }
}

/** Finds the composable factory for a rendering: the registry first, then the screen itself. */
public interface ScreenComposableFactoryFinder {
  public fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? {
    @Suppress("UNCHECKED_CAST")
    return environment[ViewRegistry].getEntryFor(rendering::class, ScreenComposableFactory::class)
      as ScreenComposableFactory<ScreenT>?
      ?: (rendering as? ComposeScreen)?.let {
        ScreenComposableFactory<ComposeScreen> { screen -> screen.Content() }
          as ScreenComposableFactory<ScreenT>
      }
      ?: (rendering as? EnvironmentScreen<*>)?.let {
        ScreenComposableFactory<EnvironmentScreen<Screen>> { screen ->
          val environment = LocalWorkflowEnvironment.current + screen.environment
          CompositionLocalProvider(LocalWorkflowEnvironment provides environment) {
            WorkflowRendering(screen.content)
          }
        } as ScreenComposableFactory<ScreenT>
      }
  }

  public companion object : ViewEnvironmentKey<ScreenComposableFactoryFinder>() {
    override val default: ScreenComposableFactoryFinder = object : ScreenComposableFactoryFinder {}
  }
}

/**
 * Composes [rendering] with the factory that the finder of [LocalWorkflowEnvironment] gives, or,
 * when it has none, hosts the view of its view factory, updated with each new rendering. A
 * rendering that is not compatible with the previous one starts with fresh composition state.
 */
@Composable
public fun WorkflowRendering(rendering: Screen, modifier: Modifier = Modifier) {
  val environment = LocalWorkflowEnvironment.current
  val factory = environment[ScreenComposableFactoryFinder]
    .getComposableFactoryForRendering(environment, rendering)
  key(rendering::class, (rendering as? Compatible)?.compatibilityKey) {
    Box(modifier) {
      if (factory != null) {
        factory.Content(rendering)
      } else {
        AndroidView(::WorkflowViewStub) { it.show(rendering, environment) }
      }
    }
  }
}

/**
 * This environment set up for screens that mix views and composables: a rendering that has no
 * view factory but a composable factory is shown in a [ComposeView] that composes it.
 */
public fun ViewEnvironment.withComposeInteropSupport(): ViewEnvironment {
  val viewFinder = this[ScreenViewFactoryFinder]
  return this + (ScreenViewFactoryFinder to object : ScreenViewFactoryFinder {
    override fun <ScreenT : Screen> getViewFactoryForRendering(
      environment: ViewEnvironment,
      rendering: ScreenT
    ): ScreenViewFactory<ScreenT>? = viewFinder.getViewFactoryForRendering(environment, rendering)
      ?: environment[ScreenComposableFactoryFinder].getComposableFactoryForRendering(environment, rendering)
        ?.let { factory ->
          CodeViewFactory<ScreenT>(factory.type) { _, initialEnvironment, context, _ ->
            val view = ComposeView(context)
            ScreenViewHolder(initialEnvironment, view) { screen, screenEnvironment ->
              view.setContent {
                CompositionLocalProvider(LocalWorkflowEnvironment provides screenEnvironment) {
                  factory.Content(screen)
                }
              }
            }
          }
        }
  })
}
