// Stands in for the workflow UI library's Android view side: ScreenViewFactory, ScreenViewHolder, ScreenViewRunner, ScreenViewFactoryFinder, AndroidScreen.
package com.squareup.workflow1.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import kotlin.reflect.KClass

/** Updates a view to show each new rendering. */
public fun interface ScreenViewRunner<in ScreenT : Screen> {
  public fun showRendering(rendering: ScreenT, environment: ViewEnvironment)
}

/** A view built for a screen, with the runner that shows later renderings in it. */
public interface ScreenViewHolder<in ScreenT : Screen> {
  public val environment: ViewEnvironment
  public val view: View
  public val runner: ScreenViewRunner<ScreenT>

  /** Whether this holder's view may show [screen]. */
  public fun canShow(screen: Screen): Boolean = showing?.let { compatible(it, screen) } ?: true

  /** The screen shown last, kept on the view. */
  public val showing: Screen? get() = view.getTag(SHOWING_TAG) as? Screen

  public companion object {
    // View.setTag takes only keys shaped as an app's resource ids (package byte 2 or above); a
    // generated view id is not one. Package 0x02 is neither Android's (0x01) nor the app's (0x7f).
    internal const val SHOWING_TAG: Int = 0x02570001
  }
}

/** A holder of [view], showing renderings through [viewRunner]. */
public fun <ScreenT : Screen> ScreenViewHolder(
  initialEnvironment: ViewEnvironment,
  view: View,
  viewRunner: ScreenViewRunner<ScreenT>
): ScreenViewHolder<ScreenT> = RealScreenViewHolder(initialEnvironment, view, viewRunner)

private class RealScreenViewHolder<ScreenT : Screen>(
  override var environment: ViewEnvironment,
  override val view: View,
  override val runner: ScreenViewRunner<ScreenT>
) : ScreenViewHolder<ScreenT>

/** Shows [rendering] with [environment] in this holder's view. */
public fun <ScreenT : Screen> ScreenViewHolder<ScreenT>.show(
  rendering: ScreenT,
  environment: ViewEnvironment
) {
  (this as? RealScreenViewHolder<ScreenT>)?.environment = environment
  view.setTag(ScreenViewHolder.SHOWING_TAG, rendering)
  runner.showRendering(rendering, environment)
}

/** Builds the views that show screens of [type]. */
public interface ScreenViewFactory<in ScreenT : Screen> : ViewRegistry.Entry<ScreenT> {
  public fun buildView(
    initialRendering: ScreenT,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup? = null
  ): ScreenViewHolder<ScreenT>

  public companion object {
    /** A factory made by [buildView]. */
    public inline fun <reified ScreenT : Screen> fromCode(
      noinline buildView: (
        initialRendering: ScreenT,
        initialEnvironment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
      ) -> ScreenViewHolder<ScreenT>
    ): ScreenViewFactory<ScreenT> = CodeViewFactory(ScreenT::class, buildView)

    /** A factory that inflates [layoutId] and shows renderings with the runner [constructor] makes. */
    public inline fun <reified ScreenT : Screen> fromLayout(
      layoutId: Int,
      noinline constructor: (View) -> ScreenViewRunner<ScreenT>
    ): ScreenViewFactory<ScreenT> = fromCode { _, environment, context, container ->
      val view = LayoutInflater.from(context).inflate(layoutId, container, false)
      ScreenViewHolder(environment, view, constructor(view))
    }

    /** A factory that inflates [layoutId] and never changes it. */
    public inline fun <reified ScreenT : Screen> fromStaticLayout(
      layoutId: Int
    ): ScreenViewFactory<ScreenT> = fromLayout(layoutId) { ScreenViewRunner { _, _ -> } }

    /**
     * A factory for a wrapper screen: it shows the screen that [transform] makes from it, in the
     * view of that screen's own factory. [showWrapperScreen] decides how each update is shown.
     */
    public inline fun <reified WrapperT : Screen, WrappedT : Screen> map(
      noinline transform: (wrapperScreen: WrapperT) -> WrappedT,
      noinline prepEnvironment: (environment: ViewEnvironment) -> ViewEnvironment = { it },
      noinline showWrapperScreen: (
        view: View,
        wrapperScreen: WrapperT,
        environment: ViewEnvironment,
        showUnwrapped: (WrappedT, ViewEnvironment) -> Unit
      ) -> Unit = { _, wrapperScreen, environment, showUnwrapped ->
        showUnwrapped(transform(wrapperScreen), environment)
      }
    ): ScreenViewFactory<WrapperT> = MappedViewFactory(
      WrapperT::class, transform, prepEnvironment, showWrapperScreen
    )

    /** A factory for a [Wrapper]: its content's own view, updated through [showWrapperScreen]. */
    public inline fun <reified WrapperT, WrappedT : Screen> forWrapper(
      noinline showWrapperScreen: (
        view: View,
        wrapperScreen: WrapperT,
        environment: ViewEnvironment,
        showUnwrapped: (WrappedT, ViewEnvironment) -> Unit
      ) -> Unit = { _, wrapperScreen, environment, showUnwrapped ->
        showUnwrapped(wrapperScreen.content, environment)
      }
    ): ScreenViewFactory<WrapperT> where WrapperT : Screen, WrapperT : Wrapper<Screen, WrappedT> =
      map({ it.content }, { it }, showWrapperScreen)
  }
}

@PublishedApi
internal class CodeViewFactory<ScreenT : Screen>(
  override val type: KClass<in ScreenT>,
  private val build: (ScreenT, ViewEnvironment, Context, ViewGroup?) -> ScreenViewHolder<ScreenT>
) : ScreenViewFactory<ScreenT> {
  override fun buildView(
    initialRendering: ScreenT,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<ScreenT> = build(initialRendering, initialEnvironment, context, container)
}

@PublishedApi
internal class MappedViewFactory<WrapperT : Screen, WrappedT : Screen>(
  override val type: KClass<in WrapperT>,
  private val transform: (WrapperT) -> WrappedT,
  private val prepEnvironment: (ViewEnvironment) -> ViewEnvironment,
  private val showWrapperScreen: (
    View,
    WrapperT,
    ViewEnvironment,
    (WrappedT, ViewEnvironment) -> Unit
  ) -> Unit
) : ScreenViewFactory<WrapperT> {
  override fun buildView(
    initialRendering: WrapperT,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<WrapperT> {
    val environment = prepEnvironment(initialEnvironment)
    val wrapped = transform(initialRendering)
    val wrappedHolder = wrapped.toViewFactory(environment)
      .startShowing(wrapped, environment, context, container)
    return ScreenViewHolder(environment, wrappedHolder.view) { rendering, newEnvironment ->
      showWrapperScreen(wrappedHolder.view, rendering, prepEnvironment(newEnvironment)) { unwrapped, env ->
        wrappedHolder.show(unwrapped, env)
      }
    }
  }
}

/** A factory for screens of [WrapperT] that shows them with this factory after [transform]. */
public inline fun <WrappedT : Screen, reified WrapperT : Screen> ScreenViewFactory<WrappedT>.map(
  noinline transform: (wrapperScreen: WrapperT) -> WrappedT
): ScreenViewFactory<WrapperT> {
  val wrappedFactory = this
  return ScreenViewFactory.fromCode { initialRendering, initialEnvironment, context, container ->
    val wrappedHolder = wrappedFactory.startShowing(
      transform(initialRendering), initialEnvironment, context, container
    )
    ScreenViewHolder(initialEnvironment, wrappedHolder.view) { rendering, environment ->
      wrappedHolder.show(transform(rendering), environment)
    }
  }
}

/** Builds the view for [initialRendering] and shows it there. */
public fun <ScreenT : Screen> ScreenViewFactory<ScreenT>.startShowing(
  initialRendering: ScreenT,
  initialEnvironment: ViewEnvironment,
  context: Context,
  container: ViewGroup? = null
): ScreenViewHolder<ScreenT> =
  buildView(initialRendering, initialEnvironment, context, container).also {
    it.show(initialRendering, initialEnvironment)
  }

/** A screen that names its own view factory. */
public interface AndroidScreen<S : AndroidScreen<S>> : Screen {
  public val viewFactory: ScreenViewFactory<S>
}

/** Finds the view factory for a rendering: the registry first, then the screen's own. */
public interface ScreenViewFactoryFinder {
  public fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? {
    @Suppress("UNCHECKED_CAST")
    return environment[ViewRegistry].getEntryFor(rendering::class, ScreenViewFactory::class)
      as ScreenViewFactory<ScreenT>?
      ?: (rendering as? AndroidScreen<*>)?.viewFactory as ScreenViewFactory<ScreenT>?
      ?: when (rendering) {
        is EnvironmentScreen<*> -> environmentScreenFactory() as ScreenViewFactory<ScreenT>
        is BackStackScreen<*> -> BackStackScreen.viewFactory as ScreenViewFactory<ScreenT>
        is BodyAndOverlaysScreen<*, *> -> BodyAndOverlaysScreen.viewFactory as ScreenViewFactory<ScreenT>
        else -> null
      }
  }

  public companion object : ViewEnvironmentKey<ScreenViewFactoryFinder>() {
    override val default: ScreenViewFactoryFinder = object : ScreenViewFactoryFinder {}
  }
}

private fun environmentScreenFactory(): ScreenViewFactory<EnvironmentScreen<Screen>> =
  ScreenViewFactory.map<EnvironmentScreen<Screen>, Screen>(
    transform = { it.content },
    showWrapperScreen = { _, wrapper, environment, showUnwrapped ->
      showUnwrapped(wrapper.content, environment + wrapper.environment)
    }
  )

/** The view factory for this screen, from the finder of [environment]; it fails if there is none. */
public fun <ScreenT : Screen> ScreenT.toViewFactory(
  environment: ViewEnvironment
): ScreenViewFactory<ScreenT> =
  environment[ScreenViewFactoryFinder].getViewFactoryForRendering(environment, this)
    ?: error("No ScreenViewFactory found for $this; add one to the ViewRegistry or make it an AndroidScreen")
