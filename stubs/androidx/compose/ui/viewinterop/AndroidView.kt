// Stands in for Compose UI's Android AndroidView (an Android view hosted in a composition).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Shows the view that [factory] builds, once, as a child of the view that hosts the composition
 * while this call stays in it; [update] runs on the view after each composition of this call.
 * ([modifier] is taken for the real signature: this class path lays out no composed nodes.)
 */
@Composable
fun <T : View> AndroidView(
  factory: (Context) -> T,
  modifier: Modifier = Modifier,
  update: (T) -> Unit = {}
) {
  val host = LocalView.current as ViewGroup
  val context = LocalContext.current
  val view = remember(host) { factory(context) }
  DisposableEffect(host, view) {
    host.addView(view)
    onDispose { host.removeView(view) }
  }
  SideEffect { update(view) }
}
