package com.squareup.container

/** A view told when the animation that shows it starts. */
interface VisualTransitionListener {
  fun onStartVisualTransition()
}
