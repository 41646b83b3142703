package com.squareup.badbus

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/** The app-wide event bus: each posted event goes to the subscribers of its type. */
@SingleIn(AppScope::class)
class BadBus @Inject constructor() : BadEventSink {
  private val relay = PublishRelay.create<Any>().toSerialized()

  override fun post(event: Any) {
    relay.accept(event)
  }

  /** The events of type [type] posted from now on. */
  fun <T : Any> events(type: Class<T>): Observable<T> = relay.ofType(type)
}
