package com.squareup.securetouch

import mortar.Scoped

/**
 * Forwards secure touch events between the reader and the secure touch screen while its scope is
 * active.
 */
interface SecureTouchEventForwarding : Scoped
