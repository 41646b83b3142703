package com.squareup.featureflags

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

/**
 * Lets code ask for the flags to be fetched again outside the regular schedule, e.g. when a
 * payment starts. Requests made while one is pending are merged into it.
 */
@SingleIn(AppScope::class)
public class AdditionalFeatureFlagsRefreshes @Inject constructor() {
  private val requests = MutableSharedFlow<Unit>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  /** Emits once per request. */
  public val refreshRequests: Flow<Unit> = requests.asSharedFlow()

  public fun requestRefresh() {
    requests.tryEmit(Unit)
  }
}
