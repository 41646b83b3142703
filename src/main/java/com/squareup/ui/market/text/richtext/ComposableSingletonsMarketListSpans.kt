/*
 * Provides two composable previews that each build an editable holding eleven lines, select all of
 * it, apply a list format and show it in an EditText; they differ only in bullet versus ordered
 * list.
 */
package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import com.squareup.ui.internal.utils.text.EditText
import com.squareup.ui.internal.utils.text.SnapshotStateEditable

internal object ComposableSingletonsMarketListSpans {
  /**
   * Eleven list items, all selected and formatted as a bullet list.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val density = LocalDensity.current
    val editable = remember {
      // remember keeps this setup from rerunning on recomposition, so the list toggle is applied
      // only once.
      SnapshotStateEditable().apply {
        repeat(11) { index ->
          append("list item ${index + 1}")
          // Newlines go only between items, so item 11 (index 10) ends the text without one.
          if (index < 10) append('\n')
        }

        setSelection(TextRange(0, length))

        toggleBulletListOnSelection(density)
      }
    }

    EditText(editable)
  }

  /**
   * Eleven list items, all selected and formatted as an ordered list.
   */
  internal val lambda_2: @Composable () -> Unit = {
    val density = LocalDensity.current
    val editable = remember {
      SnapshotStateEditable().apply {
        repeat(11) { index ->
          append("list item ${index + 1}")
          if (index < 10) append('\n')
        }

        setSelection(TextRange(0, length))

        toggleOrderedListOnSelection(density)
      }
    }

    EditText(editable)
  }
}
