package com.squareup.android.util

import javax.inject.Inject

/** In release builds StrictMode is off, so there is nothing to relax. */
class ReleaseStrictModeRelaxer @Inject constructor() : StrictModeRelaxer
