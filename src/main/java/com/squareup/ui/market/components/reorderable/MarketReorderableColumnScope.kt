package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/** What an entry of a reorderable column gets: its [key] and the column's drag [state]. */
public class ItemScopeProperty internal constructor(
  public val key: Any,
  public val state: ReorderableListState
)

/**
 * The entries of a reorderable column, in the order they are declared: items (reorderable unless
 * told otherwise) and sticky headers (never moved). Every entry has a key unique in the column.
 */
public class MarketReorderableColumnScope internal constructor() {
  internal class Entry(
    val key: Any,
    val reorderable: Boolean,
    val sticky: Boolean,
    val content: @Composable LazyItemScope.(isDragTarget: Boolean, state: ReorderableListState) -> Unit
  )

  internal val entries: MutableList<Entry> = mutableListOf()

  /** One item under [key], drawn by [content]. */
  public fun item(
    key: Any,
    reorderable: Boolean = true,
    content: @Composable LazyItemScope.(ItemScopeProperty) -> Unit
  ) {
    entries += Entry(key, reorderable, sticky = false) { _, state ->
      content(ItemScopeProperty(key, state))
    }
  }

  /** [count] items, the one at each index under the key [key] gives for it. */
  public fun items(
    count: Int,
    reorderable: Boolean = true,
    key: (index: Int) -> Any,
    content: @Composable LazyItemScope.(ItemScopeProperty) -> Unit
  ) {
    repeat(count) { index -> item(key(index), reorderable, content) }
  }

  /** A header under [key] that stays at the top while the entries after it scroll under it. */
  public fun stickyHeader(key: Any, content: @Composable LazyItemScope.() -> Unit) {
    entries += Entry(key, reorderable = false, sticky = true) { _, _ -> content() }
  }
}

/**
 * A column of the entries [content] declares, which the user reorders by dragging their handles:
 * a reorderable item takes the place of another reorderable item it is dragged over, and
 * [onReorder] then gets the keys of all entries in their new order. The column keeps that order
 * until the declared keys change.
 */
@Composable
public fun MarketReorderableColumn(
  modifier: Modifier = Modifier,
  onReorder: (keys: List<Any>) -> Unit = {},
  lazyListState: LazyListState = rememberLazyListState(),
  content: MarketReorderableColumnScope.() -> Unit
) {
  val entries = MarketReorderableColumnScope().apply(content).entries
  val byKey = entries.associateBy { it.key }
  val declaredKeys = entries.map { it.key }
  val order = remember(declaredKeys) { declaredKeys.toMutableStateList() }
  val currentOnReorder by rememberUpdatedState(onReorder)
  val state = rememberReorderableListState(
    lazyListState = lazyListState,
    canMoveTo = { key -> byKey[key]?.reorderable == true }
  ) { fromKey, toKey ->
    val from = order.indexOf(fromKey)
    val to = order.indexOf(toKey)
    if (from >= 0 && to >= 0) {
      order.add(to, order.removeAt(from))
      currentOnReorder(order.toList())
    }
  }
  LazyColumn(modifier = modifier, state = lazyListState) {
    order.forEach { key ->
      val entry = byKey.getValue(key)
      if (entry.sticky) {
        stickyHeader(key = key) {
          ReorderableItem(key, state, stickyHeaderContent(entry.content, this, state))
        }
      } else {
        item(key = key) {
          ReorderableItem(key, state, reorderableItemContent(entry.content, this, state))
        }
      }
    }
  }
}

/**
 * The sample entries: each item of each of [sections] in a row under the item's key, its text
 * with a drag handle when it is reorderable, else the not-reorderable label.
 */
internal fun MarketReorderableColumnScope.marketReorderableColumnSampleContent(
  sections: ImmutableList<ImmutableList<MarketReorderableColumn.FakeTextItem>>
) {
  sections.forEach { section ->
    section.forEach { fakeItem ->
      item(fakeItem.key, reorderable = fakeItem.isReorderable) { scope ->
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Box(
            Modifier.weight(1f),
            content = sampleItemLabel(fakeItem, "id=${fakeItem.id} - Not Reorderable")
          )
          if (fakeItem.isReorderable) {
            MarketDragHandle(key = { scope.key }, reorderableListState = scope.state)
          }
        }
      }
    }
  }
}
