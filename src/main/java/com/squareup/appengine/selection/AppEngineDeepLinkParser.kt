package com.squareup.appengine.selection

/** Reads an app engine selection from a deep link. */
interface AppEngineDeepLinkParser
