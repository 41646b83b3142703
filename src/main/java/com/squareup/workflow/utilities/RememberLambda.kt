package com.squareup.workflow.utilities

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.remember

/**
 * Caches [block] under [key] so that the same lambda instance is returned on every render.
 */
fun BaseRenderContext<*, *, *>.rememberLambda(
  key: String,
  block: () -> Unit
): () -> Unit {
  // With no inputs, the first render's block is kept and later blocks are ignored.
  return remember(
      key,
      *emptyArray<Any?>()
  ) {
    block
  }
}
