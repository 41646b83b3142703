package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.noho.AdaptiveNohoStyleDictionaryDimensions
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/*
 * The values of the design tokens. The token sets list thousands of tokens whose names say what
 * each one is (a text, fill or border color, a padding, a radius, a font size...). The values are
 * worked out from those names by the rules below, so that every component gets a coherent look:
 * readable text on surfaces, the emphasis color on primary actions, the critical color on
 * destructive ones, and sizes on the 8 dp spacing grid.
 */

/** The color tokens of the light color mode. */
public val lightMarketStyleDictionaryColors: MarketStyleDictionary.Colors =
  tokenSet(MarketStyleDictionary.Colors::class.java) { name, type -> tokenValue(name, type, dark = false) }

/** The color tokens of the dark color mode. */
public val darkMarketStyleDictionaryColors: MarketStyleDictionary.Colors =
  tokenSet(MarketStyleDictionary.Colors::class.java) { name, type -> tokenValue(name, type, dark = true) }

/** The animation tokens. */
public val marketStyleDictionaryAnimations: MarketStyleDictionary.Animations =
  com.squareup.ui.market.designtokens.noho.marketStyleDictionaryAnimations

/** The dimension tokens as the token names give them, before any size ramp applies. */
internal val baseMarketStyleDictionaryDimensions: MarketStyleDictionary.Dimensions =
  tokenSet(MarketStyleDictionary.Dimensions::class.java) { name, type -> tokenValue(name, type, dark = false) }

/** The dimension tokens at the default size ramp. */
public val marketStyleDictionaryDimensions: MarketStyleDictionary.Dimensions =
  AdaptiveNohoStyleDictionaryDimensions(SizeRamp.RAMP_4)

/** The typography tokens at the default size ramp. */
public val marketStyleDictionaryTypographies: MarketStyleDictionary.Typographies =
  tokenSet(MarketStyleDictionary.Typographies::class.java) { name, type -> tokenValue(name, type, dark = false) }

/**
 * An implementation of the token interface [type] whose every token is [value] of its name (the
 * property name) and its type, worked out once per token.
 */
private fun <T : Any> tokenSet(type: Class<T>, value: (String, Class<*>) -> Any): T {
  val cache = ConcurrentHashMap<Method, Any>()
  val handler = InvocationHandler { proxy, method, args ->
    when {
      method.name == "equals" && method.parameterCount == 1 -> proxy === args!![0]
      method.name == "hashCode" && method.parameterCount == 0 -> System.identityHashCode(proxy)
      method.name == "toString" && method.parameterCount == 0 -> "${type.simpleName} tokens"
      method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
      else -> cache.getOrPut(method) {
        val name = method.name.removePrefix("get").replaceFirstChar { it.lowercaseChar() }
        value(name, method.returnType)
      }
    }
  }
  return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))
}

private fun tokenValue(name: String, type: Class<*>, dark: Boolean): Any {
  val n = name.lowercase()
  return when (type) {
    java.lang.Long.TYPE, java.lang.Long::class.java -> colorToken(n, dark)
    Integer.TYPE, Integer::class.java -> intToken(n)
    java.lang.Float.TYPE, java.lang.Float::class.java -> floatToken(n)
    MarketRamp::class.java -> rampToken(n)
    FontFamilyToken::class.java -> when {
      "mono" in n -> FontFamilyToken.SQUARE_SANS_MONO
      "display" in n || "heading30" in n || "heading20" in n -> FontFamilyToken.SQUARE_SANS_DISPLAY
      else -> FontFamilyToken.SQUARE_SANS_TEXT
    }
    SizeRamp::class.java -> SizeRamp.RAMP_4
    MarketStyleDictionary.MarketAnimationCurve::class.java ->
      MarketStyleDictionary.MarketAnimationCurve(0.52f, 0f, 0.74f, 0f)
    else -> error("No value for token $name of type ${type.name}")
  }
}

// region Colors

private const val BLACK = 0xFF000000
private const val WHITE = 0xFFFFFFFF

private val hues = listOf(
  listOf("critical", "destructive", "error", "invalid", "red", "burgundy") to 0xFFCC0023,
  listOf("success", "green", "forest", "valid") to 0xFF00853D,
  listOf("warning", "gold", "yellow", "orange") to 0xFFE07000,
  listOf("insight", "purple", "alpha", "pink") to 0xFF8716D9,
  listOf("teal") to 0xFF00827E,
  listOf("emphasis", "blue", "sky", "focus", "link", "beta", "info", "selected", "checked") to
    0xFF006AFF,
  listOf("taupe", "brown") to 0xFF7A5C43,
)

private fun hueOf(n: String): Long? {
  // "NormalValidity" only says the value is not invalid, "Unselected" and "Unchecked" that the
  // value is not selected; they are no hue.
  val name = n.replace("normalvalidity", "").replace("unselected", "").replace("unchecked", "")
  return hues.firstOrNull { (words, _) -> words.any { it in name } }?.second
}

private fun alphaOf(color: Long, alpha: Int): Long = (color and 0x00FFFFFF) or (alpha.toLong() shl 24)

private fun black(alpha: Int) = alphaOf(BLACK, alpha)

private val textWords = listOf(
  "text", "label", "icon", "title", "content", "foreground", "glyph", "tint", "input", "hint",
  "placeholder", "caret", "cursor", "checkmark", "chevron", "accessory", "digit", "symbol"
)
private val fillSuffixes = listOf("backgroundcolor", "fillcolor", "surfacecolor")
private val borderWords = listOf("border", "stroke", "divider", "separator", "outline", "ring")

private fun colorToken(n: String, dark: Boolean): Long {
  val light = lightColor(n)
  // Scrims, overlays and shadows dim the screen in both color modes.
  val dims = "overlay" in n || "scrim" in n || "dimming" in n || "backdrop" in n || "shadow" in n
  return if (dark && !dims) darkOf(light) else light
}

/** The dark mode keeps hues and inverts greys: black text becomes white, white surfaces black. */
private fun darkOf(color: Long): Long {
  val r = (color shr 16) and 0xFF
  val g = (color shr 8) and 0xFF
  val b = color and 0xFF
  if (r != g || g != b) return color
  val inverted = 0xFF - r
  return (color and 0xFF000000) or (inverted shl 16) or (inverted shl 8) or inverted
}

private fun lightColor(n: String): Long {
  val hue = hueOf(n)
  // A token that ends as a background or fill is one, whatever its component is called
  // ("iconButton...BackgroundColor" is the fill of an icon button, not an icon), but a divider's.
  val isFill = fillSuffixes.any { n.endsWith(it) } && "divider" !in n
  val isText = !isFill && textWords.any { it in n }
  val isBorder = !isFill && borderWords.any { it in n }
  return when {
    "transparent" in n -> 0x00000000L
    "overlay" in n || "scrim" in n || "dimming" in n || "backdrop" in n -> black(0x66)
    "shadow" in n -> black(0x26)
    n.startsWith("core") -> coreColor(n, hue)
    "disabled" in n -> if (isText) black(0x4D) else black(0x0D)
    isText && "primaryrank" in n && "tertiary" !in n -> WHITE
    isText && "inverse" in n || "inverted" in n -> WHITE
    isText -> when {
      hue != null -> hue
      "secondary" in n || "subtext" in n || "hint" in n || "placeholder" in n || "side" in n ->
        black(0x8C)
      else -> black(0xE6)
    }
    isBorder -> hue ?: if ("focus" in n) 0xFF006AFF else black(0x26)
    "primaryrank" in n -> hue ?: 0xFF006AFF
    "secondaryrank" in n -> if (hue != null) alphaOf(hue, 0x1A) else black(0x0D)
    "tertiaryrank" in n -> 0x00000000L
    "thumb" in n -> WHITE
    hue != null -> if ("fill" in n || "indicator" in n || "active" in n || "track" in n) hue else alphaOf(hue, 0x1A)
    "pressed" in n || "hover" in n -> black(0x0D)
    "track" in n -> black(0x26)
    else -> WHITE
  }
}

private fun coreColor(n: String, hue: Long?): Long {
  val step = Regex("(\\d+)color$").find(n)?.groupValues?.get(1)?.toInt()
  return when {
    "textinverse" in n || "fillinverse" in n && "text" in n -> WHITE
    "textwhite" in n || "fillwhite" in n -> WHITE
    "textblack" in n || "fillblack" in n -> BLACK
    "corefocus" in n -> 0xFF006AFF
    "coretext" in n -> black(textAlpha(step))
    "corefillinverse" in n || "coresurfaceinverse" in n -> 0xFF1A1A1A
    "corefill" in n -> black(fillAlpha(step))
    "coredivider" in n -> black(if (step == 20) 0x0D else 0x26)
    "coresurface" in n -> when (step) {
      5 -> WHITE
      10 -> 0xFFF7F7F7
      20 -> 0xFFF0F0F0
      else -> 0xFFE5E5E5
    }
    hue != null -> when {
      "textcolor" in n -> hue
      "fillcolor" in n -> hue
      step == 10 -> alphaOf(hue, 0x1A)
      step == 20 -> alphaOf(hue, 0x33)
      step == 30 -> alphaOf(hue, 0x80)
      else -> hue
    }
    else -> black(0xE6)
  }
}

private fun textAlpha(step: Int?) = when (step) {
  20 -> 0x8C
  30 -> 0x4D
  else -> 0xE6
}

private fun fillAlpha(step: Int?) = when (step) {
  10 -> 0xE6
  20 -> 0x8C
  30 -> 0x4D
  40 -> 0x26
  else -> 0x0D
}

// endregion

// region Dimensions and typography

private val typeSizes = mapOf(
  "display20" to (48 to 56), "display10" to (32 to 40),
  "heading30" to (25 to 32), "heading20" to (19 to 24), "heading10" to (16 to 24),
  "heading5" to (14 to 20),
  "30" to (19 to 28), "20" to (16 to 24), "10" to (14 to 22),
)

private fun typeSize(n: String): Pair<Int, Int> {
  val key = typeSizes.keys.firstOrNull { key -> key.length > 2 && key in n }
    ?: Regex("(10|20|30)(size|leading|weight)").find(n)?.groupValues?.get(1)
  return typeSizes[key] ?: when {
    "small" in n || "compact" in n -> 14 to 22
    "large" in n -> 19 to 28
    else -> 16 to 24
  }
}

private fun intToken(n: String): Int = when {
  "threshold" in n -> when {
    "horizontal" in n && "wide" in n -> 840
    "horizontal" in n -> 600
    "tall" in n -> 900
    else -> 480
  }
  "breakpoint" in n -> when {
    "extrawide" in n -> 1440
    "wide" in n -> 1024
    "medium" in n -> 600
    else -> 0
  }
  "duration" in n -> when {
    "fast" in n -> 100
    "slow" in n -> 400
    else -> 240
  }
  "weight" in n && "width" !in n -> when {
    "semibold" in n -> 600
    "bold" in n || "heading" in n || "display" in n -> 700
    "medium" in n -> 500
    else -> 400
  }
  "leading" in n || "lineheight" in n -> typeSize(n).second
  ("type" in n || "text" in n || "font" in n || "label" in n) && n.endsWith("size") ->
    typeSize(n).first
  "dotsize" in n -> 8
  "radius" in n -> when {
    "dot" in n -> 4
    "circle" in n || "pill" in n -> 999
    "none" in n -> 0
    else -> 6
  }
  "focusring" in n && ("border" in n || "width" in n) -> 2
  "focusring" in n -> 2
  ("border" in n || "stroke" in n || "divider" in n) &&
    ("width" in n || "size" in n || "height" in n || "thickness" in n) ->
    if ("thick" in n) 8 else 1
  "spacing" in n && n.startsWith("coremetrics") ->
    (Regex("spacing(\\d+)").find(n)?.groupValues?.get(1)?.toInt() ?: 100) * 8 / 100
  "icon" in n && ("size" in n || "width" in n || "height" in n) -> when {
    "small" in n -> 16
    "large" in n -> 32
    else -> 24
  }
  ("checkbox" in n || "radio" in n) && (n.endsWith("width") || n.endsWith("height")) -> 20
  "toggle" in n && n.endsWith("width") -> 44
  "toggle" in n && n.endsWith("height") -> 24
  "toggle" in n && "padding" in n -> 2
  "sizewidth" in n || "sizeheight" in n -> when {
    "small" in n -> 32
    "large" in n -> 48
    else -> 40
  }
  "minimumheight" in n || "minheight" in n || n.endsWith("height") -> when {
    "small" in n || "compact" in n -> 40
    "large" in n -> 64
    else -> 48
  }
  "maximumwidth" in n || "maxwidth" in n || "viewportwidth" in n -> 600
  "minimumwidth" in n || "minwidth" in n -> 0
  n.endsWith("width") -> 320
  "elevation" in n -> 2
  "percentage" in n || "percent" in n -> 90
  "opacity" in n -> if ("disabled" in n) 30 else 100
  "lines" in n || "count" in n || "columns" in n -> 1
  "horizontal" in n && ("padding" in n || "spacing" in n || "margin" in n) -> 16
  "padding" in n || "spacing" in n || "margin" in n || "gap" in n || "offset" in n ||
    "inset" in n -> 8
  "size" in n -> 24
  else -> 8
}

private fun floatToken(n: String): Float = when {
  "radius" in n -> intToken(n).toFloat()
  "opacity" in n || "alpha" in n -> if ("disabled" in n) 0.3f else 1f
  "exit" in n && "scale" in n -> 0.95f
  "scale" in n || "multiplier" in n || "ratio" in n -> 1f
  "size" in n -> intToken(n).toFloat()
  "border" in n || "stroke" in n -> 1f
  else -> 1f
}

/** Text grows with the font scale of each size ramp; other sizes keep theirs. */
private val fontRamp = MarketRamp(
  0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f, 1.6f, 1.7f, 1.8f
)
private val fixedRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

private fun rampToken(n: String): MarketRamp =
  if ("leading" in n || "type" in n || "text" in n || "font" in n || "label" in n) fontRamp
  else fixedRamp

// endregion
