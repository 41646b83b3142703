/*
 * Holds an action that does nothing and returns Unit when invoked.
 */
package com.squareup.ui.market.components

internal val `lambda-8`: () -> Unit = {}
