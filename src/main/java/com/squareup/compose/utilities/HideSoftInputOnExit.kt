/*
 * Hides the soft keyboard from the current view's window whenever the effect is disposed, which
 * happens when the composable leaves composition or when key changes to a new value.
 */
package com.squareup.compose.utilities

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun HideSoftInputOnExit(key: Any?) {
    val context = LocalContext.current
    val view = LocalView.current

    DisposableEffect(key) {
        onDispose {
            // A null service lookup skips hiding entirely.
            val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
