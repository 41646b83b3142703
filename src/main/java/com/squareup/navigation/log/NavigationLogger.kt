package com.squareup.navigation.log

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** The app-wide stream of navigation events. */
object NavigationLogger {
  private val navigation = PublishRelay.create<NavigationLog>().toSerialized()

  /** Tells every subscriber about [log]. */
  @JvmStatic fun onNavigate(log: NavigationLog) {
    navigation.accept(log)
  }

  /** The navigation events from now on. */
  @JvmStatic fun getNavigation(): Observable<NavigationLog> = navigation.hide()
}
