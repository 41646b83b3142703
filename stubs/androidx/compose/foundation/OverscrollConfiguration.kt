// Stands in for Compose foundation's Android LocalOverscrollConfiguration.
package androidx.compose.foundation

import androidx.compose.runtime.compositionLocalOf

/** How overscroll is shown; a null [LocalOverscrollConfiguration] means none. */
class OverscrollConfiguration

/** The overscroll configuration in effect. */
val LocalOverscrollConfiguration = compositionLocalOf<OverscrollConfiguration?> {
  OverscrollConfiguration()
}
