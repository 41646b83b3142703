package com.squareup.appengine.selection

import javax.inject.Inject

/** For an app that runs no engine: no deep link selects one. */
class NoopAppEngineDeepLinkParser @Inject constructor() : AppEngineDeepLinkParser
