package com.squareup.locale

import java.util.Locale

/** Writes locale-dependent text for [locale]. */
class LocaleFormatter(val locale: Locale)
