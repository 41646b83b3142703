/*
 * Gives every PosViewBuilder member an empty default, so a subclass overrides only the views,
 * dialogs, hints and keys it supports.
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
 * A [PosViewBuilder] that builds nothing: every build returns null and no key has a hint.
 * Subclasses override what they do build.
 */
open class BasePosViewBuilder : PosViewBuilder {
  /**
   * Null for every screenKey; the observable and container are not read.
   */
  override fun buildView(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View? = null

  override fun buildDialog(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog? = null

  /**
   * No hint for any key, whatever useScreenHintMap says.
   */
  override fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint? = null

  /**
   * Names no keys; a subclass that builds views or dialogs overrides this to list them.
   */
  override val keys: Set<ScreenKey> get() = emptySet()
}
