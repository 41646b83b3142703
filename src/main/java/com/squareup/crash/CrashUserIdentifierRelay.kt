package com.squareup.crash

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Relays the identifier of the signed-in user to the crash reporter; null when signed out.
 */
@SingleIn(AppScope::class)
class CrashUserIdentifierRelay @Inject constructor() {
  private val _userIdentifier = MutableStateFlow<String?>(null)

  val userIdentifier: StateFlow<String?>
    get() = _userIdentifier

  fun setUserIdentifier(userIdentifier: String?) {
    _userIdentifier.value = userIdentifier
  }
}
