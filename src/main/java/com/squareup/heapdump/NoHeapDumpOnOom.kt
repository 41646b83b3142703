package com.squareup.heapdump

import javax.inject.Inject

/** For builds that dump no heap. */
class NoHeapDumpOnOom @Inject constructor() : OOMHeapDumper
