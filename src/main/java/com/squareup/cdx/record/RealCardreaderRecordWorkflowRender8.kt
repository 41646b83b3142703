package com.squareup.cdx.record

// Side effect that completes immediately without doing any work.
internal val evaluatingFeaturesSideEffect: suspend () -> Unit = {}
