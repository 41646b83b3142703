// Stands in for Compose UI's Android stringResource.
package androidx.compose.ui.res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** The string [id] from the resources of the hosting context, formatted with [formatArgs]. */
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String {
  LocalConfiguration.current
  return LocalContext.current.resources.getString(id, *formatArgs)
}
