package com.squareup.securetouch

import com.squareup.workflow1.Workflow

/**
 * The secure touch PIN entry flow: started with [SecureTouchProps], it finishes with a
 * [SecureTouchResult].
 */
interface SecureTouchWorkflow : Workflow<SecureTouchProps, SecureTouchResult, Any>
