/*
 * SecureTouchResult that carries a sound event name as a plain string.
 */
package com.squareup.securetouch

data class LogAudioFeedback(val soundEvent: String) : SecureTouchResult()
