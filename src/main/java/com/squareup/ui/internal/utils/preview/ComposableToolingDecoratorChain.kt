/*
 * Combines decorators into one by nesting: Decorate starts at index 0, and each decorator wraps a
 * lambda that recurses to the next index. With decorators A and B, A wraps B, which wraps content;
 * an empty list renders content undecorated.
 */
package com.squareup.ui.internal.utils.preview

import androidx.compose.runtime.Composable

internal class ComposableToolingDecoratorChain(
  private val decorators: List<ComposableToolingDecorator>
) : ComposableToolingDecorator {

  @Composable
  override fun Decorate(
    content: @Composable () -> Unit
  ) = Step(0, content)

  // Nests each decorator around the next one, with [content] innermost.
  @Composable
  private fun Step(
    index: Int,
    content: @Composable () -> Unit
  ) {
    if (index < 0 || index > decorators.size) {
      throw ArrayIndexOutOfBoundsException(index)
    } else if (index == decorators.size) {
      content()
    } else {
      decorators[index]
        .Decorate { Step(index + 1, content) }
    }
  }
}
