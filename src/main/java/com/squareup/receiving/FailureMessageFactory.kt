package com.squareup.receiving

import com.squareup.util.Res

/** Makes the messages shown for failed server calls, reading their text through [res]. */
class FailureMessageFactory(
  private val res: Res
)
