package com.squareup.rotation

/** The user's screen rotation settings. */
interface UserRotationSettings
