package com.squareup.playintegrity

import mortar.Scoped

/**
 * Play Integrity checks of this app and device, tied to the app scope.
 */
interface PlayIntegrity : Scoped
