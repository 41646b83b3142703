package com.squareup.appname

/** Puts the app's name into text. */
interface AppNameFormatter
