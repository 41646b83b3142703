/*
 * Holds one callback that accepts a Boolean and ignores it.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketRadioKt23_1_1 {
    val `lambda-2`: Function1<Boolean, Unit> = {  }

}
