/*
 * Holds shared composables for three MarketReorderableColumn samples: a long column of generated
 * text items, a column that alternates non-reorderable and reorderable sections, and a column
 * split by two sticky headers. Each row lambda takes an ItemScopeProperty whose key labels the
 * row. Reorderable rows also pass that key and the scope's state to a drag handle. The two column
 * lambdas near the end refer to the row and header lambdas above them by name.
 */
package com.squareup.ui.market.components.reorderable

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketStickySectionHeader
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal object `ComposableSingletons$MarketReorderableColumnKt` {
  // Sample column built from generated fake text items
  @JvmField
  val `lambda-1`: @Composable () -> Unit = { 
    val fakeItems =
        remember {
          // Inside remember, so the 101 items are generated once and kept across recompositions
          // rather than rebuilt each time.
          persistentListOf<MarketReorderableColumn.FakeTextItem>()
              .builder()
              .run {
                // Produces ids 0 through 100.
                repeat(101) {
                  val splitTexts = buildString {
                    // Appends the sentence it % 5 times, so id 7 gets two copies, while id 10 gets
                    // none and its text ends right after "id=10 - ".
                    repeat(it % 5) { append("Lorem ipsum dolor sit amet.") }
                  }
                  // Every id that is a multiple of 5 is marked not reorderable: 0, 5, up to 100,
                  // which is 21 items, leaving 80 reorderable.
                  add(
                      MarketReorderableColumn.FakeTextItem(
                          id = it,
                          text = "id=$it - $splitTexts",
                          isReorderable = it % 5 != 0,
                      )
                  )
                }
                // build() turns the builder into a persistent list, which is then copied into a
                // snapshot-observable mutable state list; the column content later wraps an
                // immutable copy of it in a one-element outer list.
                build()
              }
              .toMutableStateList()
        }

    MarketReorderableColumn(
        onReorder = {
          Log.d("MarketReorderColumnSample", "onReorder: $it")
        },
        content = {
          marketReorderableColumnSampleContent(persistentListOf(fakeItems.toImmutableList()))
        },
    )
  }
  // Rows used by the mixed reorderable / non-reorderable sample
  @JvmField
  val `lambda-2`: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { 
    MarketRow(
        text = "section_0 - Reorderable",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  /**
   * Rows for the first non-reorderable section get no trailing accessory, so they show no drag
   * handle.
   */
  @JvmField
  val `lambda-3`: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { scope ->
    MarketRow(
        text = "${scope.key} - Not Reorderable",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  /**
   * The drag handle receives the row's own key and the column's state from the scope, which ties
   * the handle to this item.
   */
  @JvmField
  val `lambda-4`: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { scope ->
    MarketRow(
        text = "${scope.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
            key = { scope.key },
            reorderableListState = scope.state,
        ),
    )
  }
  /**
   * Same layout as lambda-3, used for the third section.
   */
  @JvmField
  val `lambda-5`: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { scope ->
    MarketRow(
        text = "${scope.key} - Not Reorderable",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  /**
   * Same as lambda-4, used for the fourth section.
   */
  @JvmField
  val `lambda-6`: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { scope ->
    MarketRow(
        text = "${scope.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
            key = { scope.key },
            reorderableListState = scope.state,
        ),
    )
  }
  /**
   * Builds nine entries: a row keyed 0, then four sections of two rows keyed section1_0 through
   * section4_1. Sections 1 and 3 are passed reorderable = false and use the lambdas without a
   * handle, while sections 2 and 4 use the default and the lambdas with a handle.
   */
  @JvmField
  val `lambda-7`: @Composable () -> Unit = { 
    MarketReorderableColumn(
        content = {
          item(0, content = `lambda-2`)
          items(
              count = 2,
              reorderable = false,
              key = { index -> "section1_$index" },
              content = `lambda-3`,
          )
          items(
              count = 2,
              key = { index -> "section2_$index" },
              content = `lambda-4`,
          )
          items(
              count = 2,
              reorderable = false,
              key = { index -> "section3_$index" },
              content = `lambda-5`,
          )
          items(
              count = 2,
              key = { index -> "section4_$index" },
              content = `lambda-6`,
          )
        },
    )
  }
  // Sticky headers followed by reorderable sections
  @JvmField
  val `lambda-8`: @Composable LazyItemScope.() -> Unit = { 
    MarketStickySectionHeader(
        text = "Sticky Header Section 1",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  /**
   * Section rows under the first sticky header each carry a drag handle bound to their key and the
   * column state.
   */
  @JvmField
  val `lambda-9`: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { scope ->
    MarketRow(
        text = "${scope.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
            key = { scope.key },
            reorderableListState = scope.state,
        ),
    )
  }
  /**
   * Header for the second section, drawn the same way as the first.
   */
  @JvmField
  val `lambda-10`: @Composable LazyItemScope.() -> Unit = { 
    MarketStickySectionHeader(
        text = "Sticky Header Section 2",
        modifier = Modifier.fillMaxWidth(),
    )
  }
  /**
   * Same row layout as lambda-9, used under the second header.
   */
  @JvmField
  val `lambda-11`: @Composable LazyItemScope.(ItemScopeProperty) -> Unit = { scope ->
    MarketRow(
        text = "${scope.key} - Reorderable",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
            key = { scope.key },
            reorderableListState = scope.state,
        ),
    )
  }
  /**
   * Headers take integer keys 0 and 1, while rows take string keys section1_0 to section1_11 and
   * section2_0 to section2_14, so the column holds 29 entries in total.
   */
  @JvmField
  val `lambda-12`: @Composable () -> Unit = { 
    MarketReorderableColumn(
        content = {
          stickyHeader(0, content = `lambda-8`)
          items(
              count = 12,
              key = { "section1_$it" },
              content = `lambda-9`,
          )

          stickyHeader(1, content = `lambda-10`)
          items(
              count = 15,
              key = { "section2_$it" },
              content = `lambda-11`,
          )
        },
    )
  }
}
