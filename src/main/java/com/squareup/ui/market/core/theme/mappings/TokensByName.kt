package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/*
 * Tokens looked up by name, for the mappings whose tokens follow one naming pattern across sizes,
 * ranks and variants (`button<Variant>Variant<Rank>Rank<State>StateLabelColor`, ...).
 */

/** The value of the token [name] of this token set, or null when the set has no such token. */
internal fun Any.tokenNamed(name: String): Any? = runCatching {
  javaClass.getMethod("get" + name.replaceFirstChar { it.uppercaseChar() }).invoke(this)
}.getOrNull()

/** The color token [name] of this token set, or null when there is none. */
internal fun Any.colorNamed(name: String): MarketColor? = (tokenNamed(name) as? Long)?.let(::MarketColor)

/** The size token [name] of this token set as dp, or [default] when there is none. */
internal fun Any.dimenNamed(name: String, default: DimenModel = 0.mdp): DimenModel =
  (tokenNamed(name) as? Number)?.mdp ?: default

/** The number token [name] of this token set, or [default] when there is none. */
internal fun Any.numberNamed(name: String, default: Number = 0): Number =
  tokenNamed(name) as? Number ?: default

/**
 * The colors of the state tokens `<prefix><State>State<suffix>` (disabled, pressed, focus, hover
 * and normal), those that exist.
 */
internal fun Any.stateColorsNamed(prefix: String, suffix: String): MarketStateColors {
  // Named apart: inside the builder, an unqualified lookup would search the builder.
  val tokens = this
  return MarketStateColors {
    tokens.colorNamed("${prefix}DisabledState$suffix")?.let { disabled(it) }
    tokens.colorNamed("${prefix}PressedState$suffix")?.let { pressed(it) }
    tokens.colorNamed("${prefix}FocusState$suffix")?.let { focused(it) }
    tokens.colorNamed("${prefix}HoverState$suffix")?.let { hovered(it) }
    tokens.colorNamed("${prefix}NormalState$suffix")?.let { normal(it) }
  }
}

/** An enum constant as it appears in token names (`PRIMARY` -> `Primary`). */
internal val Enum<*>.tokenWord: String
  get() = name.lowercase().split('_').joinToString("") { part ->
    part.replaceFirstChar { it.uppercaseChar() }
  }

/**
 * The colors of the state tokens of a control that is selected or not:
 * `<prefix><State>StateSelectedValue<suffix>` when [selectedState] holds, else
 * `<prefix><State>StateUnselectedValue<suffix>` (with the value named before the state,
 * `<prefix>SelectedValue<State>State<suffix>`, when [valueFirst]).
 */
internal fun Any.selectableStateColorsNamed(
  prefix: String,
  suffix: String,
  selectedState: Int = android.R.attr.state_checked,
  valueFirst: Boolean = false
): MarketStateColors {
  val tokens = this
  val states = listOf(
    "Disabled" to intArrayOf(-android.R.attr.state_enabled),
    "Pressed" to intArrayOf(android.R.attr.state_pressed),
    "Focus" to intArrayOf(android.R.attr.state_focused),
    "Hover" to intArrayOf(android.R.attr.state_hovered),
    "Normal" to intArrayOf(),
  )
  return MarketStateColors {
    fun name(state: String, value: String) =
      if (valueFirst) "$prefix${value}Value${state}State$suffix" else "$prefix${state}State${value}Value$suffix"
    for ((state, stateSet) in states) {
      tokens.colorNamed(name(state, "Selected"))?.let { add(it, *(stateSet + selectedState)) }
    }
    for ((state, stateSet) in states) {
      tokens.colorNamed(name(state, "Unselected"))?.let { add(it, *stateSet) }
    }
  }
}

/** The horizontal size class as the header and content tokens name it (regular is `Normal`). */
internal val MarketStylesheet.sizeClassTokenWord: String
  get() = when (sizeClass.horizontal) {
    MarketHorizontalSizeClass.REGULAR -> "Normal"
    else -> sizeClass.horizontal.tokenWord
  }
