package com.squareup.container.inversion

/** The output of a root workflow that asks for its host activity to be finished. */
data object Exit
