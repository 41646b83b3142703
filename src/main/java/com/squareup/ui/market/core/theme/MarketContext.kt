package com.squareup.ui.market.core.theme

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.core.theme.environment.resolveOn
import kotlin.reflect.KClass

/**
 * What a stylesheet is sliced for: the [resolvedTraits] of the environment, and the other
 * stylesheets of the same themes, which a stylesheet may build on (see [stylesheet]).
 */
class SlicingContext(
  val resolvedTraits: ResolvedMarketTraits,
  private val themes: List<MarketTheme<*, *, *, *, *>>
) {
  /** The stylesheet of class [stylesheetClass] among the themes, or null when none makes it. */
  fun <S : Stylesheet<*, *, *, *>> stylesheetOrNull(stylesheetClass: KClass<S>): S? {
    val theme = themes.firstOrNull { it.stylesheetClazz == stylesheetClass.java } ?: return null
    @Suppress("UNCHECKED_CAST")
    return theme.getStylesheet(this) as S
  }

  /** The stylesheet of class [stylesheetClass] among the themes. */
  fun <S : Stylesheet<*, *, *, *>> stylesheet(stylesheetClass: KClass<S>): S =
    stylesheetOrNull(stylesheetClass)
      ?: throw IllegalStateException("No theme provides a ${stylesheetClass.simpleName}")

  /** The stylesheet of type [S] among the themes. */
  inline fun <reified S : Stylesheet<*, *, *, *>> stylesheet(): S = stylesheet(S::class)
}

/**
 * The themes and resolved traits that a [Context] carries (see [createMarketContextAndWrap]),
 * from which the stylesheets of the themes are sliced.
 */
class MarketContext(
  val traits: MarketTraits,
  val resolvedTraits: ResolvedMarketTraits,
  val themes: List<MarketTheme<*, *, *, *, *>>
) {
  val slicingContext: SlicingContext = SlicingContext(resolvedTraits, themes)

  fun <S : Stylesheet<*, *, *, *>> stylesheetOrNull(stylesheetClass: KClass<S>): S? =
    slicingContext.stylesheetOrNull(stylesheetClass)

  companion object {
    /**
     * Hands a stylesheet to the composables inside a CompositionLocalProvider:
     * `MarketContext.Stylesheet provides stylesheet` makes them read it in place of the one of
     * their themes.
     */
    val Stylesheet: StylesheetProvider = StylesheetProvider
  }
}

/** Provides a stylesheet to composables through [LocalContext] (see [MarketContext.Stylesheet]). */
object StylesheetProvider {
  @Composable
  infix fun provides(stylesheet: Stylesheet<*, *, *, *>): ProvidedValue<Context> =
    LocalContext provides StylesheetContextWrapper(LocalContext.current, stylesheet)
}

/** A context in which the stylesheet of [stylesheet]'s class is [stylesheet]. */
class StylesheetContextWrapper(
  base: Context,
  val stylesheet: Stylesheet<*, *, *, *>
) : ContextWrapper(base)

/**
 * The stylesheet of class [stylesheetClass] that a [StylesheetContextWrapper] around this context
 * provides, when no [MarketContextWrapper] sits between them.
 */
fun <S : Stylesheet<*, *, *, *>> Context.providedStylesheetOrNull(stylesheetClass: KClass<S>): S? {
  var context: Context? = this
  while (context != null) {
    if (context is StylesheetContextWrapper && stylesheetClass.isInstance(context.stylesheet)) {
      return stylesheetClass.java.cast(context.stylesheet)
    }
    if (context is MarketContextWrapper) return null
    context = (context as? ContextWrapper)?.baseContext
  }
  return null
}

/**
 * A context that carries a [MarketContext]. When [followConfiguration] is set, the traits are
 * resolved again whenever the configuration of the context changes (night mode, font scale,
 * screen size).
 */
class MarketContextWrapper(
  base: Context,
  private val traits: MarketTraits,
  private val themes: List<MarketTheme<*, *, *, *, *>>,
  private val followConfiguration: Boolean = true
) : ContextWrapper(base) {
  private var resolvedFor: Configuration? = null
  private var current: MarketContext? = null

  internal val wrappedMarketContext: MarketContext
    get() = synchronized(this) {
      val configuration = resources.configuration
      val existing = current
      if (existing != null && (!followConfiguration || configuration == resolvedFor)) {
        return existing
      }
      MarketContext(traits, traits.resolveOn(this), themes).also {
        current = it
        resolvedFor = Configuration(configuration)
      }
    }
}

/** Wraps this context in a [MarketContextWrapper] with [themes] and [traits]. */
fun Context.createMarketContextAndWrap(
  traits: MarketTraits,
  themes: List<MarketTheme<*, *, *, *, *>>,
  followConfiguration: Boolean = true
): MarketContextWrapper {
  require(themes.isNotEmpty()) { "At least one theme is needed" }
  return MarketContextWrapper(this, traits, themes, followConfiguration)
}

/** Wraps [context] in a [MarketContextWrapper] with [themes] and [traits]. */
fun createMarketContextAndWrap(
  context: Context,
  traits: MarketTraits,
  themes: List<MarketTheme<*, *, *, *, *>>
): MarketContextWrapper = context.createMarketContextAndWrap(traits, themes)

/** The [MarketContext] of the nearest [MarketContextWrapper] around this context, if any. */
val Context.marketContext: MarketContext?
  get() {
    var context: Context? = this
    while (context != null) {
      if (context is MarketContextWrapper) return context.wrappedMarketContext
      context = (context as? ContextWrapper)?.baseContext
    }
    return null
  }

/**
 * The stylesheet of type [S] that a [StylesheetContextWrapper] or the themes of this context
 * provide, or null.
 */
inline fun <reified S : Stylesheet<*, *, *, *>> Context.stylesheetOrNull(): S? =
  providedStylesheetOrNull(S::class) ?: marketContext?.stylesheetOrNull(S::class)

/** The stylesheet of type [S] that the themes of this context provide. */
inline fun <reified S : Stylesheet<*, *, *, *>> Context.stylesheet(): S =
  stylesheetOrNull<S>()
    ?: throw IllegalStateException(
      "No ${S::class.simpleName} in this context: wrap it with MarketThemes or " +
        "createMarketContextAndWrap"
    )

/** The stylesheet of type [S] of the Market themes around the calling composable. */
@Composable
@ReadOnlyComposable
inline fun <reified S : Stylesheet<*, *, *, *>> MarketContext.Companion.stylesheet(): S =
  LocalContext.current.stylesheet<S>()
