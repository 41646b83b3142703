// Stands in for Compose UI's Android composition locals (LocalContext, LocalView, LocalConfiguration).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The Android [Context] that hosts the composition. */
val LocalContext = staticCompositionLocalOf<Context> { noLocalProvidedFor("LocalContext") }

/** The Android [View] that hosts the composition. */
val LocalView = staticCompositionLocalOf<View> { noLocalProvidedFor("LocalView") }

/** The [Configuration] of the resources of the hosting context. */
val LocalConfiguration = compositionLocalOf<Configuration> { noLocalProvidedFor("LocalConfiguration") }

/**
 * Provides [LocalView], [LocalContext] and [LocalConfiguration] from the [view] that hosts
 * [content]; what hosts a composition in a view calls this around it.
 */
@Composable
fun ProvideAndroidCompositionLocals(view: View, content: @Composable () -> Unit) {
  CompositionLocalProvider(
    LocalView provides view,
    LocalContext provides view.context,
    LocalConfiguration provides view.resources.configuration,
    content = content
  )
}

private fun noLocalProvidedFor(name: String): Nothing =
  error("CompositionLocal $name not present")
