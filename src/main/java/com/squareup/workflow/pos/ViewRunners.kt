package com.squareup.workflow.pos

import android.view.View
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import java.util.WeakHashMap

/** The runners kept on views; weak so that a view that is gone takes its entry with it. */
private val viewRunners = WeakHashMap<View, ScreenViewRunner<*>>()

/** The runner kept on this view by [setRunner], or null when there is none. */
@Suppress("UNCHECKED_CAST")
fun <S : Screen> View.getRunner(): ScreenViewRunner<S>? = viewRunners[this] as ScreenViewRunner<S>?

/** Keeps [runner] on this view, for [getRunner] to return. */
fun View.setRunner(runner: ScreenViewRunner<*>) {
  viewRunners[this] = runner
}
