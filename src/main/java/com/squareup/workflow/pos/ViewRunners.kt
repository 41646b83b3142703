package com.squareup.workflow.pos

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner

/** The runner kept on this view by [setRunner], or null when there is none. */
@Suppress("UNCHECKED_CAST")
fun <S : Screen> View.getRunner(): ScreenViewRunner<S>? = getTag(R.id.screen_view_runner) as ScreenViewRunner<S>?

/** Keeps [runner] in a tag on this view, for [getRunner] to return; it goes when the view goes. */
fun View.setRunner(runner: ScreenViewRunner<*>) {
  setTag(R.id.screen_view_runner, runner)
}
