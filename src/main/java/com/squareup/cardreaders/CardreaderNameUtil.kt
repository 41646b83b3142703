/*
 * Binds the empty RealCardreaderNameUtil as the app-scoped CardreaderNameUtil; neither type
 * declares any member.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Names readers for the seller. */
interface CardreaderNameUtil

@ContributesBinding(AppScope::class)
class RealCardreaderNameUtil @Inject constructor() : CardreaderNameUtil
