/*
 * Holds a bitmask helper and two design-time previews that render ComposeEditText inside
 * PreviewWrapper: one with default empty state, one seeded with long symbol-heavy text.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.internal.utils.preview.PreviewWrapper

/**
 * True only when every bit of flag is set in bits, e.g. bits 0b0110 with flag 0b0100 gives true,
 * flag 0b1100 gives false; a zero flag always gives true.
 */
internal fun hasFlag(bits: Int, flag: Int) = (bits and flag) == flag

@Preview(group = "ComposeEditTextView", showBackground = true)
@Composable
private fun ComposeEditTextEmptyDefaultSizePreview() {
    PreviewWrapper {
        ComposeEditText(
            composeState = rememberEditTextComposeState()
        )
    }
}

@Preview(group = "ComposeEditTextView", showBackground = true)
@Composable
private fun ComposeEditTextDefaultSizePreview() {
    PreviewWrapper {
        ComposeEditText(
            composeState = rememberEditTextComposeState(
                TextFieldState(
                    "test1~@#\$%^&*()_" +
                        "test1~@#\$%^&*()_" +
                        "test1~@#\$%^&*()_" +
                        "test1~@#\$%^&*()_"
                )
            )
        )
    }
}
