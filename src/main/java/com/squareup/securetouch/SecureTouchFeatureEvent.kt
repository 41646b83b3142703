/*
 * Serializable sealed base type for secure touch feature events.
 */
package com.squareup.securetouch

import kotlinx.serialization.Serializable

@Serializable
sealed class SecureTouchFeatureEvent
