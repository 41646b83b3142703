package com.squareup.ui.market.theme

import android.util.Log
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketContextWrapper
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.marketContext
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.hapticfeedback.LocalHapticFeedbackService
import com.squareup.ui.market.hapticfeedback.MarketHapticFeedbackServiceImpl
import com.squareup.ui.market.indication.LocalColorMode
import com.squareup.ui.market.indication.NoIndication
import kotlinx.collections.immutable.persistentListOf

/**
 * [MarketThemes] provides the given theme(s) to [content] via a [MarketContext] that wraps
 * `LocalContext`, together with the indication, the haptic feedback service and the color mode.
 *
 * @param traits The [MarketTraits] to use.
 * @param themes The [MarketTheme] instances with which to populate the context; must not be empty.
 * @param indication The default [Indication] to provide for LocalIndication, can use this to
 *   provide an Indication API which will show focus states, press states etc.
 */
@Composable
fun MarketThemes(
  traits: MarketTraits,
  themes: Array<MarketTheme<*, *, *, *, *>>,
  indication: Indication? = NoIndication,
  content: @Composable () -> Unit
) {
  // Fails with IllegalArgumentException on an empty array before first() is reached.
  require(themes.isNotEmpty())
  // The first theme fills the required parameter, so the vararg overload always gets at least one
  // theme.
  MarketThemes(
      traits, themes.first(), *themes.drop(1).toTypedArray(),
      indication = indication,
      content = content
  )
}

/** See [MarketThemes] above. */
@Composable
fun MarketThemes(
  traits: MarketTraits = MarketTraits(),
  theme: MarketTheme<*, *, *, *, *> = standardMarketTheme,
  indication: Indication? = NoIndication,
  content: @Composable () -> Unit
) {
  // An empty vararg leaves the list holding only theme.
  MarketThemes(traits, theme, themes = emptyArray(), indication = indication, content = content)
}

/** See [MarketThemes] above; [baseTheme] comes first, then [themes]. */
@Composable
@JvmName("MarketThemesOnBase")
fun MarketThemes(
  traits: MarketTraits,
  baseTheme: MarketTheme<*, *, *, *, *>,
  themes: Array<MarketTheme<*, *, *, *, *>>,
  indication: Indication? = NoIndication,
  content: @Composable () -> Unit
) {
  MarketThemes(traits, baseTheme, *themes, indication = indication, content = content)
}

/** See [MarketThemes] above. */
@Composable
fun MarketThemes(
  traits: MarketTraits,
  theme: MarketTheme<*, *, *, *, *>,
  vararg themes: MarketTheme<*, *, *, *, *>,
  indication: Indication? = NoIndication,
  content: @Composable () -> Unit
) {
  // A persistent list compares by elements, which keeps the remember key below stable across
  // recompositions.
  val allThemes = persistentListOf(theme, *themes)

  val context = LocalContext.current
  val inPreview = LocalInspectionMode.current
  // Keyed on the list's contents rather than the vararg array, which compares by identity, so
  // recomposing with the same themes reuses the wrapper. inPreview is not a key, so changing it
  // alone keeps the old wrapper.
  val wrapper = remember(context, traits, allThemes) {
    context.createMarketContextAndWrap(traits, allThemes, !inPreview)
  }

  val localView = LocalView.current
  // No keys: the service is built once and stays bound to the first view seen, even if LocalView
  // later changes.
  val marketHapticFeedbackService = remember {
    MarketHapticFeedbackServiceImpl(localView)
  }

  CompositionLocalProvider(
      LocalContext provides wrapper,
      LocalIndication provides (indication ?: NoIndication),
      LocalHapticFeedbackService provides marketHapticFeedbackService,
      LocalColorMode provides wrapper.getColorMode(),
      content = content
  )
}

/** Validates the color mode, if not found for whatever reason, falls back to
 * [ColorMode.LIGHT].
 */
private fun MarketContextWrapper.getColorMode(): ColorMode =
  marketContext?.resolvedTraits?.colorMode.apply {
    // apply returns the receiver, so a null still reaches the elvis fallback; this line only logs.
    if (this == null) Log.d("MarketThemes","No color mode found in MarketContext. Falling back to LIGHT.")
  } ?: ColorMode.LIGHT

/**
 * Helper for accessing the current (root) [MarketStylesheet] from a composable.
 */
@Composable
@ReadOnlyComposable
fun MarketContext.Companion.marketStylesheet(): MarketStylesheet {
  // Inside MarketThemes, LocalContext is the wrapper provided there.
  val context = LocalContext.current
  return context.stylesheet<MarketStylesheet>()
}

/**
 * Helper for accessing the typed [Stylesheet] object from a composable.
 */
@Composable
@ReadOnlyComposable
inline fun <reified S: Stylesheet<*, *, *, *>> MarketContext.Companion.stylesheet(): S {
  val context = LocalContext.current
  return context.stylesheet<S>()
}
