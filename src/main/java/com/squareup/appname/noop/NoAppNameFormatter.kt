package com.squareup.appname.noop

import com.squareup.appname.AppNameFormatter
import javax.inject.Inject

/** For an app without its own name in text: nothing to put in. */
class NoAppNameFormatter @Inject constructor() : AppNameFormatter
