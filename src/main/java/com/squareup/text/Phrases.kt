package com.squareup.text

import android.content.res.Resources
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase
import com.squareup.util.Res

/** The string [id] of these resources, as a [Phrase] to fill in. */
fun Res.phrase(@StringRes id: Int): Phrase = Phrase.from(getString(id))

/** The string [id] of these resources, as a [Phrase] to fill in. */
fun Resources.phrase(@StringRes id: Int): Phrase = Phrase.from(getString(id))
