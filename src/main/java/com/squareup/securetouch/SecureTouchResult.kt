package com.squareup.securetouch

/**
 * What the secure touch flow reports to its runner: the final outcomes
 * ([FinishedSecureTouchResult]), requests such as [LogAudioFeedback], and dev-only touch events.
 */
abstract class SecureTouchResult
