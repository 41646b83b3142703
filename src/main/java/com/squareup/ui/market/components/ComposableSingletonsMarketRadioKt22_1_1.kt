/*
 * Holds one shared callback that takes a Boolean and does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketRadioKt22_1_1 {
    val `lambda-2`: Function1<Boolean, Unit> = {  }

}
