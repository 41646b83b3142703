package com.squareup.util.rx2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable

/**
 * Emits every broadcast [Intent] with one of [actions] while subscribed: a receiver is registered
 * on subscription and unregistered on disposal.
 */
fun Context.registerForIntents(vararg actions: String): Observable<Intent> {
  return Observable.create { emitter ->
    val filter = IntentFilter()
    actions.forEach { filter.addAction(it) }
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        emitter.onNext(intent)
      }
    }
    registerReceiver(receiver, filter)
    emitter.setCancellable { unregisterReceiver(receiver) }
  }
}
