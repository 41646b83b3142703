package com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitApiOAuth
import com.squareup.dagger.AppScope
import com.squareup.services.anvil.ContributesService

/**
 * The session server of the merchant's app (display units of the logged-in account). The SDK
 * registers the service but makes no call of it.
 */
@ContributesService(scope = AppScope::class)
@RetrofitApiOAuth
interface MultipassAppService
