package com.squareup.securetouch

import com.squareup.ui.main.RegisterTreeKey

/**
 * Opens the secure touch screen over [RegisterTreeKey] scopes, and leaves it.
 */
interface SecureTouchWorkflowLauncher {
  fun launch(
    parentScope: RegisterTreeKey,
    secureTouchPinRequestData: SecureTouchPinRequestData
  )

  /**
   * Goes back to the screen below the secure touch scope.
   */
  fun goBackPastSecureTouchScope()
}
