package com.squareup.util

/** A share of a whole, as a percent value: 12.5 is twelve and a half percent. */
data class Percentage(val value: Double)
