package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.model.resources.TextModel

/**
 * Evaluates this [TextModel] to a String using the current [LocalContext],
 * remembering the result for this model and context.
 */
@Composable
fun TextModel<*>.evaluate(): String {
  val context = LocalContext.current
  // Re-evaluates only when the model or context changes; toString flattens any styled result to
  // plain text.
  return remember(this, context) {
    evaluate(context)
  }.toString()
}
