package com.squareup.android.util

/** The system clipboard. */
interface Clipboard
