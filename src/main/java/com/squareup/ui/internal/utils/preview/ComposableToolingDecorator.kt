package com.squareup.ui.internal.utils.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Wraps the content of a preview or screenshot, for example in a theme or a background. */
fun interface ComposableToolingDecorator {
  @Composable
  fun Decorate(content: @Composable () -> Unit)
}

/**
 * Shows [content] in a preview, wrapped by the [defaultDecorators] and then the
 * [customDecorators] (the first decorator outermost).
 */
@Composable
fun PreviewWrapper(
  vararg customDecorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  defaultDecorators: List<ComposableToolingDecorator> = emptyList(),
  content: @Composable () -> Unit
) {
  Box(modifier) {
    ComposableToolingDecoratorChain(defaultDecorators + customDecorators).Decorate(content)
  }
}

/** Shows [content] in a screenshot, wrapped as [PreviewWrapper] wraps it. */
@Composable
fun ScreenshotWrapper(
  vararg customDecorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  defaultDecorators: List<ComposableToolingDecorator> = emptyList(),
  content: @Composable () -> Unit
) {
  PreviewWrapper(
    customDecorators = customDecorators,
    modifier = modifier,
    defaultDecorators = defaultDecorators,
    content = content
  )
}
