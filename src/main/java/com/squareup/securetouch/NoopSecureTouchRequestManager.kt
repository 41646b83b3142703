/*
 * Implements SecureTouchRequestManager with empty bodies. showSecureTouch ignores the connected
 * smart reader and the PIN request data, and dismissSecureTouch does nothing, so callers see no
 * effect and get no exception.
 */
package com.squareup.securetouch

import com.squareup.cardreaders.Cardreader
import com.squareup.dagger.AppScope

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopSecureTouchRequestManager @Inject constructor() : SecureTouchRequestManager {
  override fun showSecureTouch(
    cardreader: Cardreader.Connected.ConnectedSmart,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) {
  }

  override fun dismissSecureTouch() {
  }
}
