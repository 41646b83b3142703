/*
 * Holds two composable lambdas, each showing an EditText with a 1dp black border over a remembered
 * SnapshotStateEditable, built either without arguments or with "Hello world!".
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val composeEditTextViewLambda1 = @Composable {
    // remember keeps one editable across recompositions, so edits are not reset.
    val editable = remember { SnapshotStateEditable() }
    EditText(
        editable = editable,
        modifier = Modifier.border(1.dp, Color.Black)
    )
}

internal val composeEditTextViewLambda2 = @Composable {
    val editable = remember { SnapshotStateEditable("Hello world!") }
    EditText(
        editable = editable,
        modifier = Modifier.border(1.dp, Color.Black)
    )
}
