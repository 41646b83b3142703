package com.squareup.workflow.pos

import android.content.Context
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.getEntryFor
import kotlin.reflect.KClass

/**
 * A [ViewRegistry] with a view factory for each key of this builder (a key names the class of its
 * renderings), each of which also carries the key's [ScreenHint]. Keys whose class can't be loaded
 * are left out.
 */
fun PosViewBuilder.asViewRegistry(useScreenHintMap: Boolean): ViewRegistry =
  ViewRegistry(
      *keys.mapNotNull { key ->
        val type = runCatching { Class.forName(key.value).kotlin }.getOrNull()
        type?.let { PosViewBuilderViewFactory(this, key, it, useScreenHintMap) }
      }.toTypedArray()
  )

/** The [ScreenHint] that a [PosViewBuilder] in [env]'s registry gives this screen's type, if any. */
fun Screen.toLegacyScreenHint(env: ViewEnvironment): ScreenHint? =
  env[ViewRegistry].getEntryFor(this::class, PosViewBuilderViewFactory::class)?.hint

/** Shows renderings of [type] in the views that [builder] builds for [screenKey]. */
internal class PosViewBuilderViewFactory(
  private val builder: PosViewBuilder,
  private val screenKey: ScreenKey,
  type: KClass<*>,
  private val useScreenHintMap: Boolean
) : ScreenViewFactory<Screen> {
  @Suppress("UNCHECKED_CAST")
  override val type: KClass<in Screen> = type as KClass<in Screen>

  val hint: ScreenHint? get() = builder.getHintForKey(screenKey, useScreenHintMap)

  override fun buildView(
    initialRendering: Screen,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<Screen> {
    // Later renderings reach the view through the relay, which starts with the first one.
    val renderings = BehaviorRelay.createDefault(
        initialRendering as LayerRendering to initialEnvironment
    )
    val view = checkNotNull(
        builder.buildView(
            screenKey, useScreenHintMap, renderings, container, context, initialEnvironment
        )
    ) { "$builder built no view for $screenKey" }
    return ScreenViewHolder(initialEnvironment, view) { rendering, environment ->
      renderings.accept(rendering as LayerRendering to environment)
    }
  }
}
