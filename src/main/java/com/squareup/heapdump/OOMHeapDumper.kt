package com.squareup.heapdump

/** Dumps the heap when the app runs out of memory. */
interface OOMHeapDumper
