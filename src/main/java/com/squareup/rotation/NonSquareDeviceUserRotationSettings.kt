package com.squareup.rotation

import javax.inject.Inject

/** The [UserRotationSettings] of a phone or tablet that is not the company's own hardware. */
class NonSquareDeviceUserRotationSettings @Inject constructor() : UserRotationSettings
