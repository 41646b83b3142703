package com.squareup.securetouch

import com.squareup.ui.main.RegisterTreeKey

/**
 * The scope the secure touch workflow runs in, below [parentScope].
 */
data class SecureTouchWorkflowScope(
  val parentScope: RegisterTreeKey
) : RegisterTreeKey()
