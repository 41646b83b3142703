package com.squareup.rotation

import javax.inject.Inject

/** The [DisplayRotator] of the app. */
class RealDisplayRotator @Inject constructor() : DisplayRotator
