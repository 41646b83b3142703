/*
 * Keeps the display awake while the calling composable stays in composition, by setting the
 * keep-screen-on flag on the activity window and clearing it on dispose.
 */
package com.squareup.compose.utilities

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.squareup.util.Contexts

@Composable
fun keepScreenOn() {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        val activity = Contexts.getActivityOrNull(context)
        // If no activity is found, no flag is set or cleared.
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
