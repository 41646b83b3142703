package com.squareup.container

import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.ScreenKey

/** The hint of [screenKey]; a key without one gets the default [ScreenHint]. */
fun PosViewBuilder.getHint(
  screenKey: ScreenKey,
  useScreenHintMap: Boolean
): ScreenHint = getHintForKey(screenKey, useScreenHintMap) ?: ScreenHint()
