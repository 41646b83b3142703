/*
 * Holds a private no-op lambda, typed () -> Unit, usable as a click handler.
 */
package com.squareup.ui.market.components

private val backIconButtonIconOnlyClick = {}
