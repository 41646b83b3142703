/*
 * Combines several PosViewBuilder instances into one, asking each in the order given and returning
 * the first non-null view, dialog or hint, so earlier builders override later ones for the same
 * screen key. Its key set is the union of every delegate's keys. Hints for those keys are resolved
 * once, lazily, into a map that later lookups read when useScreenHintMap is true.
 */
package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

/**
 * Delegates first to [viewBuilders] in order.
 */
open class OverridingPosViewBuilder(
  private vararg val viewBuilders: PosViewBuilder,
) : PosViewBuilder {
  /**
   * Recomputed on every read, and duplicates across delegates collapse: delegates with {A, B} and
   * {B, C} give {A, B, C}.
   */
  override val keys get() = viewBuilders.flatMap { it.keys }.toSet()

  /**
   * Built on first use from the keys present at that moment, so keys a delegate gains later are
   * not cached here, and a key with no hint is stored with a null value.
   */
  private val hintsMap: Map<ScreenKey, ScreenHint?> by lazy {
    keys.associate { it to defaultGetHintForKey(it) }
  }

  override fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint? = when {
    // A cached null and a key missing from the map both fall through to a fresh search of the
    // delegates.
    useScreenHintMap -> hintsMap[screenKey] ?: defaultGetHintForKey(screenKey)
    else -> defaultGetHintForKey(screenKey)
  }

  private fun defaultGetHintForKey(screenKey: ScreenKey): ScreenHint? {
    viewBuilders.forEach { viewBuilder ->
      val hint = viewBuilder.getHintForKey(screenKey, useScreenHintMap = false)
      if (hint != null) {
        return hint
      }
    }
    return null
  }

  override fun buildView(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View? {
    // The first non-null view wins. If every delegate returns null, the caller gets null and must
    // fall back.
    viewBuilders.forEach { viewBuilder ->
      val view = viewBuilder.buildView(
        screenKey, useScreenHintMap, screensAndEnvs, container, contextForNewView, firstEnvironment
      )
      if (view != null) {
        return view
      }
    }
    return null
  }

  override fun buildDialog(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog? {
    viewBuilders.forEach { viewBuilder ->
      val dialog = viewBuilder.buildDialog(
        screenKey, useScreenHintMap, firstRendering, updatedRenderings, contextForNewDialog,
        viewEnvironment
      )
      if (dialog != null) {
        return dialog
      }
    }
    return null
  }

  override fun toString() =
    "${this@OverridingPosViewBuilder::class.java.simpleName}(${viewBuilders.toList()})"
}
