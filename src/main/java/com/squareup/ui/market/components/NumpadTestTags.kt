package com.squareup.ui.market.components

/** The test tags of the numpad's digit keys; the tag of digit d is at index d. */
internal val NUMPAD_DIGIT_TEST_TAGS: List<String> = List(10) { digit -> "numpad_digit_$digit" }
