package com.squareup.ui.market.core.graphics

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.States
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Colors by view state, read like a state list: entries are tried in order and the first whose
 * states all hold gives the color. A state given as a negative attribute must not hold. An entry
 * with no state (normal, the default) always matches, so it is tried after every other entry.
 */
@Immutable
@Parcelize
class MarketStateColors(val entries: List<Entry>) : Parcelable {

  /** [color] for the view states in [states] (`android.R.attr.state_*` or [States]). */
  @Immutable
  @Parcelize
  @TypeParceler<MarketColor, MarketColorParceler>
  class Entry(val color: MarketColor, val states: IntArray) : Parcelable {
    fun matches(current: IntArray): Boolean = states.all { state ->
      if (state >= 0) state in current else -state !in current
    }

    override fun equals(other: Any?): Boolean =
      other is Entry && other.color == color && other.states.contentEquals(states)

    override fun hashCode(): Int = 31 * color.hashCode() + states.contentHashCode()
  }

  /** One color for every state. */
  constructor(stateColor: MarketColor) : this(listOf(Entry(stateColor, IntArray(0))))

  /** A color for the normal, disabled, pressed, focused and hovered states. */
  constructor(
    normalColor: MarketColor,
    disabledColor: MarketColor? = null,
    forcePressedColor: MarketColor? = null,
    forceFocusedColor: MarketColor? = null,
    forceHoveredColor: MarketColor? = null
  ) : this(
    normal = normalColor,
    disabled = disabledColor,
    pressed = forcePressedColor,
    focused = forceFocusedColor,
    hover = forceHoveredColor
  )

  /** A color per state; a state left null falls back to [normal]. */
  constructor(
    normal: MarketColor,
    disabled: MarketColor? = null,
    pressed: MarketColor? = null,
    focused: MarketColor? = null,
    hover: MarketColor? = null,
    selected: MarketColor? = null,
    checked: MarketColor? = null,
    invalid: MarketColor? = null
  ) : this(
    Builder().apply {
      disabled?.let { disabled(it) }
      invalid?.let { error(it) }
      pressed?.let { pressed(it) }
      focused?.let { focused(it) }
      hover?.let { hovered(it) }
      selected?.let { selected(it) }
      checked?.let { checked(it) }
      normal(normal)
    }.entries.toList()
  )

  /** The color for the view states in [states]; transparent when nothing matches. */
  fun colorFor(states: IntArray): MarketColor =
    (entries.firstOrNull { it.states.isNotEmpty() && it.matches(states) }
      ?: entries.firstOrNull { it.states.isEmpty() })?.color ?: MarketColor.TRANSPARENT

  /** The color when no particular state holds (enabled, at rest). */
  val defaultColor: MarketColor
    get() = colorFor(intArrayOf(android.R.attr.state_enabled))

  override fun equals(other: Any?): Boolean = other is MarketStateColors && other.entries == entries

  override fun hashCode(): Int = entries.hashCode()

  override fun toString(): String = "MarketStateColors(${entries.map { it.color }})"

  /** Collects entries in the order they are added. */
  class Builder {
    private val added = mutableListOf<Entry>()

    /** The color when no other entry matches. */
    var default: MarketColor? = null

    internal val entries: List<Entry>
      get() = added + listOfNotNull(default?.let { Entry(it, IntArray(0)) })

    /** Adds [stateColor] for the view states in [states] (none: every state). */
    fun add(stateColor: MarketColor, vararg states: Int) {
      added += Entry(stateColor, states.copyOf())
    }

    /** Adds [marketColor] for the view states in [stateSet] (none: every state). */
    @JvmName("addStateSet")
    fun add(marketColor: MarketColor, stateSet: IntArray? = null) {
      added += Entry(marketColor, stateSet?.copyOf() ?: IntArray(0))
    }

    /** Adds this color for the normal state, written `color.normal()`. */
    fun MarketColor.normal() = normal(this)

    fun MarketColor.disabled() = disabled(this)

    fun MarketColor.pressed() = pressed(this)

    fun MarketColor.focused() = focused(this)

    fun MarketColor.hovered() = hovered(this)

    fun MarketColor.selected() = selected(this)

    fun MarketColor.checked() = checked(this)
  }
}

/** Builds [MarketStateColors] from the entries that [block] adds, in order. */
fun MarketStateColors(block: MarketStateColors.Builder.() -> Unit): MarketStateColors =
  MarketStateColors(MarketStateColors.Builder().apply(block).entries.toList())

fun MarketStateColors.Builder.normal(color: MarketColor) = add(stateColor = color)

fun MarketStateColors.Builder.disabled(color: MarketColor) =
  add(color, -android.R.attr.state_enabled)

fun MarketStateColors.Builder.pressed(color: MarketColor) =
  add(color, android.R.attr.state_pressed)

fun MarketStateColors.Builder.focused(color: MarketColor) =
  add(color, android.R.attr.state_focused)

fun MarketStateColors.Builder.hovered(color: MarketColor) =
  add(color, android.R.attr.state_hovered)

fun MarketStateColors.Builder.selected(color: MarketColor) =
  add(color, android.R.attr.state_selected)

fun MarketStateColors.Builder.checked(color: MarketColor) =
  add(color, android.R.attr.state_checked)

fun MarketStateColors.Builder.error(color: MarketColor) = add(color, States.ERROR)

fun MarketStateColors.Builder.errorFocused(color: MarketColor) =
  add(color, States.ERROR, android.R.attr.state_focused)

fun MarketStateColors.Builder.errorPressed(color: MarketColor) =
  add(color, States.ERROR, android.R.attr.state_pressed)

/** Transparent in every state. */
val transparentColors: MarketStateColors = MarketStateColors(MarketColor.TRANSPARENT)

/** Writes a [MarketColor] to a parcel as its ARGB int. */
internal object MarketColorParceler : Parceler<MarketColor> {
  override fun create(parcel: Parcel): MarketColor = MarketColor(parcel.readInt())

  override fun MarketColor.write(parcel: Parcel, flags: Int) {
    parcel.writeInt(hex)
  }
}
