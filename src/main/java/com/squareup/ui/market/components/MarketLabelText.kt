package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.market.text.PiiContentDescriptionOverrides
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.getOverride as overrideFor

// The forms the label components read their text and its accessibility override with.

/** The text this value shows. */
@Composable
internal fun TextValue.getValue(): AnnotatedString = value

/** The content description that replaces [text] under these overrides, if any. */
@Composable
internal fun PiiContentDescriptionOverrides?.getOverride(text: String): String? = overrideFor(text)
