/*
 * Declares the contract for turning a screen key into an Android view or dialog, plus an optional
 * hint, for layer renderings. Each method may return null when a builder cannot handle the key,
 * which lets callers chain builders and fall back to the next one. EMPTY is a builder that handles
 * nothing and reports no keys.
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

interface PosViewBuilder {
  /**
   * Receives renderings and environments as a stream of pairs, with firstEnvironment passed
   * separately. A null result means this builder does not build this key.
   */
  fun buildView(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View?

  /**
   * Builds the dialog. If [PosViewBuilder] does not know how to build the dialog,
   * it may return `null`. The client of the method is then responsible for falling back to alternative DialogBuilder,
   * if there is one.
   */
  fun buildDialog(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog?

  fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint?

  val keys: Set<ScreenKey>

  enum class ViewType {
    LAYOUT, DIALOG
  }

  companion object {
    /**
     * Returns null from every build and hint method, so placing it in a chain of builders never
     * changes the result.
     */
    val EMPTY: PosViewBuilder = object : PosViewBuilder {
      override fun buildView(
        screenKey: ScreenKey,
        useScreenHintMap: Boolean,
        screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
        container: ViewGroup?,
        contextForNewView: Context,
        firstEnvironment: ViewEnvironment
      ) = null

      override fun buildDialog(
        screenKey: ScreenKey,
        useScreenHintMap: Boolean,
        firstRendering: LayerRendering,
        updatedRenderings: Observable<LayerRendering>,
        contextForNewDialog: Context,
        viewEnvironment: ViewEnvironment
      ) = null

      override fun getHintForKey(screenKey: ScreenKey, useScreenHintMap: Boolean) = null
      // An empty set adds nothing when keys from several builders are combined into a union.
      override val keys = emptySet<ScreenKey>()
    }
  }
}
