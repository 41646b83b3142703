package com.squareup.workflow.pos

import android.view.View
import com.squareup.workflow1.ui.ViewEnvironment
import java.util.WeakHashMap

/** The environments set on views; weak so that a view that is gone takes its entry with it. */
private val posEnvironments = WeakHashMap<View, ViewEnvironment>()

/** Keeps [environment] on this view, for the legacy code under it to read. */
fun View.setPosEnvironment(environment: ViewEnvironment) {
  posEnvironments[this] = environment
}

/** Keeps [environment] on [view]; see [View.setPosEnvironment]. */
@JvmName("setPosEnvironmentOf")
fun setPosEnvironment(
  view: View,
  environment: ViewEnvironment
) = view.setPosEnvironment(environment)

/** The environment last set on this view or the nearest parent that has one. */
val View.posEnvironment: ViewEnvironment?
  get() = posEnvironments[this] ?: (parent as? View)?.posEnvironment
