package com.squareup.mortar

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import mortar.MortarScope

/** Gives the coroutine scope tied to a Mortar scope, for code that is handed the glue. */
@SingleIn(AppScope::class)
class MortarCoroutineGlue @Inject constructor() {
  /** A scope cancelled when [mortarScope] exits; see [MortarScopes.asCoroutineScope]. */
  fun coroutineScope(mortarScope: MortarScope): CoroutineScope = mortarScope.asCoroutineScope()
}
