/*
 * Holds a private callback with no arguments whose body does nothing.
 */
package com.squareup.ui.market.components

private val lambda_3_1: () -> Unit = {}
