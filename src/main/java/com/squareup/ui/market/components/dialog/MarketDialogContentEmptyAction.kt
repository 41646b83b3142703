/*
 * A shared zero-argument lambda that does nothing when invoked.
 */
package com.squareup.ui.market.components.dialog

internal val MarketDialogContentEmptyAction = {}
