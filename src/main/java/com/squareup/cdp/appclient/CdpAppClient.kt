package com.squareup.cdp.appclient

import javax.inject.Qualifier

/**
 * Qualifies the app's own [com.squareup.cdp.CdpClient], which logs under the app's CDP key.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CdpAppClient
