package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet

/** An entry of a reorderable column: its unique [key], and whether it may be dragged. */
public interface ReorderableData {
  public val key: Any
  public val isReorderable: Boolean
}

/**
 * The drag in progress of a reorderable column laid out by [lazyListState]: the key of the entry
 * dragged and how far it has moved. [onMove] moves the entry of the first key to the place of the
 * second; [canMoveTo] tells whether an entry may take another's place.
 */
@Stable
public class ReorderableListState(
  public val lazyListState: LazyListState,
  private val onMove: (fromKey: Any, toKey: Any) -> Unit,
  private val canMoveTo: (key: Any) -> Boolean = { true }
) {
  /** The key of the entry being dragged, null when none is. */
  public var draggedKey: Any? by mutableStateOf(null)
    private set

  /** How far, in pixels, the dragged entry has moved from its place in the layout. */
  public var dragOffset: Float by mutableFloatStateOf(0f)
    private set

  /** Whether an entry is being dragged. */
  public val isReordering: Boolean get() = draggedKey != null

  /** Whether the entry of [key] is the one being dragged. */
  public fun isDragTarget(key: Any): Boolean = draggedKey != null && draggedKey == key

  /** Starts dragging the entry of [key]. */
  public fun onDragStart(key: Any) {
    draggedKey = key
    dragOffset = 0f
  }

  /**
   * Moves the dragged entry by [delta] pixels; once its middle is over another entry that may
   * move, the two trade places.
   */
  public fun onDrag(delta: Float) {
    val key = draggedKey ?: return
    dragOffset += delta
    val visible = lazyListState.layoutInfo.visibleItemsInfo
    val current = visible.firstOrNull { it.key == key } ?: return
    val middle = current.offset + dragOffset + current.size / 2f
    val target = visible.firstOrNull {
      it.key != key && middle >= it.offset && middle < it.offset + it.size
    } ?: return
    if (!canMoveTo(target.key)) return
    onMove(key, target.key)
    dragOffset += current.offset - target.offset
  }

  /** Ends the drag: the entry stays where it was last moved. */
  public fun onDragEnd() {
    draggedKey = null
    dragOffset = 0f
  }

  public companion object {
    /** A state that moves nothing, for previews. */
    public val FAKE: ReorderableListState = ReorderableListState(LazyListState(), { _, _ -> })
  }
}

/** Remembers a [ReorderableListState] over [lazyListState]. */
@Composable
public fun rememberReorderableListState(
  lazyListState: LazyListState = rememberLazyListState(),
  canMoveTo: (key: Any) -> Boolean = { true },
  onMove: (fromKey: Any, toKey: Any) -> Unit
): ReorderableListState {
  val currentOnMove by rememberUpdatedState(onMove)
  val currentCanMoveTo by rememberUpdatedState(canMoveTo)
  return remember(lazyListState) {
    ReorderableListState(lazyListState, { from, to -> currentOnMove(from, to) }, { currentCanMoveTo(it) })
  }
}

public object MarketReorderableColumn {
  /** A sample entry: [text] under the key [id]. */
  public data class FakeTextItem(
    val id: Int,
    val text: String,
    override val isReorderable: Boolean = true
  ) : ReorderableData {
    override val key: Any get() = id
  }
}

/**
 * A column of [items] that the user reorders by dragging their handles: [onReorder] gets the
 * entries in their new order after each move. [itemContent] draws an entry.
 */
@Composable
public fun MarketReorderableColumn(
  items: List<ReorderableData>,
  onReorder: (List<ReorderableData>) -> Unit,
  modifier: Modifier = Modifier,
  lazyListState: LazyListState = rememberLazyListState(),
  itemContent: (ReorderableData) -> @Composable LazyItemScope.(isDragTarget: Boolean, state: ReorderableListState) -> Unit
) {
  val currentItems by rememberUpdatedState(items)
  val state = rememberReorderableListState(
    lazyListState = lazyListState,
    canMoveTo = { key -> currentItems.any { it.key == key && it.isReorderable } }
  ) { fromKey, toKey ->
    val list = currentItems.toMutableList()
    val from = list.indexOfFirst { it.key == fromKey }
    val to = list.indexOfFirst { it.key == toKey }
    if (from >= 0 && to >= 0) {
      list.add(to, list.removeAt(from))
      onReorder(list)
    }
  }
  LazyColumn(modifier = modifier, state = lazyListState) {
    items(items, key = { it.key }) { data ->
      ReorderableItem(data.key, state, reorderableItemsContent(itemContent, data, this, state))
    }
  }
}

/** An entry of the column: lifted and moved with the drag while it is the one dragged. */
@Composable
internal fun ReorderableItem(
  key: Any,
  state: ReorderableListState,
  content: @Composable androidx.compose.foundation.layout.BoxScope.(isDragTarget: Boolean, isReordering: Boolean) -> Unit
) {
  val isDragTarget = state.isDragTarget(key)
  Box(
    if (isDragTarget) {
      Modifier.zIndex(1f).graphicsLayer { translationY = state.dragOffset }
    } else {
      Modifier
    }
  ) {
    content(isDragTarget, state.isReordering)
  }
}

/** The handle that drags the entry of [key] within the column of [reorderableListState]. */
@Composable
public fun MarketDragHandle(
  key: () -> Any,
  reorderableListState: ReorderableListState,
  modifier: Modifier = Modifier,
  style: MarketDragHandleStyle = MarketContext.marketStylesheet().dragHandleStyle
) {
  val currentKey by rememberUpdatedState(key)
  MarketIcon(
    icon = MarketIcons.gripDotsVertical,
    contentDescription = null,
    modifier = modifier.pointerInput(reorderableListState) {
      detectDragGestures(
        onDragStart = { reorderableListState.onDragStart(currentKey()) },
        onDragEnd = { reorderableListState.onDragEnd() },
        onDragCancel = { reorderableListState.onDragEnd() },
        onDrag = { change, amount ->
          change.consume()
          reorderableListState.onDrag(amount.y)
        }
      )
    },
    iconTints = style.fillColor
  )
}
