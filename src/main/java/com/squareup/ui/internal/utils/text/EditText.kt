/*
 * Holds composable lambdas: one wrapper that just invokes its content, and five that each remember
 * a SnapshotStateEditable and show it in an EditText with a 1dp black border, differing in
 * starting text and in an extra third argument.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Renders the given content unchanged.
internal val editTextLambda1: @Composable (@Composable () -> Unit) -> Unit = {
  it()
}

/**
 * Identical to editTextLambda4.
 */
internal val editTextLambda2 = @Composable {
  val editable = remember { SnapshotStateEditable("Hello world!") }
  EditText(
      editable = editable,
      modifier = Modifier.border(1.dp, Color.Black)
  )
}

/**
 * Uses the no-argument constructor, unlike the other lambdas here, which pass "Hello world!".
 */
internal val editTextLambda3 = @Composable {
  val editable = remember { SnapshotStateEditable() }
  EditText(
      editable = editable,
      modifier = Modifier.border(1.dp, Color.Black)
  )
}

internal val editTextLambda4 = @Composable {
  val editable = remember { SnapshotStateEditable("Hello world!") }
  EditText(
      editable = editable,
      modifier = Modifier.border(1.dp, Color.Black)
  )
}

/**
 * Passes arguments by position, adding false as the third; editTextLambda6 instead names
 * singleLine = true.
 */
internal val editTextLambda5 = @Composable {
  val editable = remember { SnapshotStateEditable("Hello world!") }
  EditText(
      editable,
      Modifier.border(1.dp, Color.Black),
      false
  )
}

internal val editTextLambda6 = @Composable {
  val editable = remember { SnapshotStateEditable("Hello world!") }
  EditText(
      editable = editable,
      modifier = Modifier.border(1.dp, Color.Black),
      singleLine = true
  )
}
