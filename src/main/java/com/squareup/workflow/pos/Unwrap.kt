package com.squareup.workflow.pos

import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen

/**
 * If this [Screen] is a [Container], return the top of it,
 * or this screen if it is not a container.
 */
fun Screen.unwrap(): Screen =
  ((this as? Container<*, *>)?.asSequence()?.last() as? Screen)?.unwrap() ?: this

/** Use this to find a named sub-screen */
fun <T> Screen.find(matcher: (Screen) -> T?): T? =
  matcher(this) ?: ((this as? Container<*, *>)?.asSequence()?.last() as? Screen)?.find(matcher)
