package com.squareup.logging

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.WarningForwarder.WarningInfo
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The [RemoteLogger] that forwards each warning to the subscribers of [warnings]. It installs itself
 * into [RemoteLog] when created.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = RemoteLogger::class)
@ContributesBinding(AppScope::class, boundType = WarningForwarder::class)
class WarningRemoteLogger @Inject constructor() : RemoteLogger, WarningForwarder {

  /**
   * Holds up to 64 warnings for slow subscribers; the oldest is dropped past that. With no
   * subscriber, warnings are dropped.
   */
  private val _warnings = MutableSharedFlow<WarningInfo>(
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  override val warnings: Flow<WarningInfo>
    get() = _warnings

  init {
    RemoteLog.install(this)
  }

  override fun w(throwable: Throwable, message: String?) {
    _warnings.tryEmit(WarningInfo(throwable, message))
  }
}
