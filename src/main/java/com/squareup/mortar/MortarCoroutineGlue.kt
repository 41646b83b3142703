package com.squareup.mortar

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * One per root component, which hands it out; coroutines are tied to mortar scopes through
 * [MortarScopes].
 */
@SingleIn(AppScope::class)
class MortarCoroutineGlue @Inject constructor()
