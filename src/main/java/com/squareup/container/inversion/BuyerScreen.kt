package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

/** Marks a rendering shown to the buyer rather than to the seller. */
interface BuyerScreen : Screen
