package com.squareup.cdx.payment

import shadow.com.squareup.Card

/**
 * The card read by a swipe.
 */
data class CardSwipeData(val card: Card)
