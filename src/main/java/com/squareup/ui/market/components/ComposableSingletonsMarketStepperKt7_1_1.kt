/*
 * Holds a private handler taking a String that ignores its argument.
 */
package com.squareup.ui.market.components

private val lambda_1_1: (String) -> Unit = {}
