package com.squareup.coroutines.util

import io.reactivex.ObservableSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow as rx2AsFlow

/**
 * The items of this Rx source as a cold [Flow]: each collection subscribes, and cancelling the
 * collection disposes the subscription.
 */
fun <T : Any> ObservableSource<T>.asFlow(): Flow<T> = rx2AsFlow()
