/*
 * Shares one app-wide pair of in-memory broadcast streams. The singleton is bound as both
 * LogForwarder and LogEmitter, so tryEmit calls feed the same flows that collectors of logs and
 * ueLogs read.
 */
package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.metron.events.Message
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class, boundType = LogForwarder::class)
@ContributesBinding(scope = AppScope::class, boundType = LogEmitter::class)
public class RealLogEmitter @Inject constructor() : LogForwarder, LogEmitter {

  /**
   * Default replay of 0 plus DROP_OLDEST means tryEmit never suspends. With no collector the value
   * is lost, and a collector 64 values behind loses its oldest pending value on the next emit.
   */
  private val _logs = MutableSharedFlow<Message>(
    extraBufferCapacity = CAPACITY,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  private val _ueLogs = MutableSharedFlow<Event>(
    extraBufferCapacity = CAPACITY,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  override val logs: Flow<Message>
    get() = _logs

  override val ueLogs: Flow<Event>
    get() = _ueLogs

  override fun tryEmit(value: Message) {
    _logs.tryEmit(value)
  }

  override fun tryEmit(value: Event) {
    _ueLogs.tryEmit(value)
  }

  companion object {
    private const val CAPACITY = 64
  }
}
