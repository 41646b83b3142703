package com.squareup.securetouch

/**
 * Builds the views of the secure touch screens.
 */
interface SecureTouchViewBuilder
