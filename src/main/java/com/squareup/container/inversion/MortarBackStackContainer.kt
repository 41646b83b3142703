package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BackStackScreen

/** Shows a [BackStackScreen] in the view of its top screen. */
object MortarBackStackContainer {
  val screenViewFactory: ScreenViewFactory<BackStackScreen<Screen>> =
    ScreenViewFactory.map<BackStackScreen<Screen>, Screen>(
        transform = { it.frames.last() }
    )
}
