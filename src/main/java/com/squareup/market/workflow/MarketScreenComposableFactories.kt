package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.pos.backhandler.PosBackHandlerDispatcherKey
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import kotlin.reflect.KClass

/**
 * A factory that composes renderings of [type] with [content], given the rendering and the
 * environment it is composed in.
 */
fun <ScreenT : Screen> marketScreenComposableFactory(
  type: KClass<in ScreenT>,
  content: @Composable (ScreenT, ViewEnvironment) -> Unit
): ScreenComposableFactory<ScreenT> = MarketScreenComposableFactory(type) { rendering ->
  content(rendering, LocalWorkflowEnvironment.current)
}

/** A factory that composes renderings of [type] with [content], given the rendering. */
@JvmName("marketScreenComposableFactoryOfRendering")
fun <ScreenT : Screen> marketScreenComposableFactory(
  type: KClass<in ScreenT>,
  content: @Composable (ScreenT) -> Unit
): ScreenComposableFactory<ScreenT> = MarketScreenComposableFactory(type, content)

/**
 * A factory that composes renderings of [ScreenT] with [content], given the rendering and the
 * Market stylesheet of the theme it is composed in.
 */
inline fun <reified ScreenT : Screen> marketScreenComposableFactory(
  noinline content: @Composable (ScreenT, MarketStylesheet) -> Unit
): ScreenComposableFactory<ScreenT> = marketScreenComposableFactory(ScreenT::class) { rendering: ScreenT ->
  content(rendering, MarketContext.marketStylesheet())
}

@PublishedApi
internal class MarketScreenComposableFactory<ScreenT : Screen>(
  override val type: KClass<in ScreenT>,
  private val content: @Composable (ScreenT) -> Unit
) : ScreenComposableFactory<ScreenT> {
  /** The content's back handlers register with the dispatcher of the environment. */
  @Composable override fun Content(rendering: ScreenT) {
    val dispatcher = LocalWorkflowEnvironment.current[PosBackHandlerDispatcherKey]
    CompositionLocalProvider(LocalPosBackHandlerDispatcher provides dispatcher) {
      content(rendering)
    }
  }
}
