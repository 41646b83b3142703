package com.squareup.services.refund

import dagger.Module

/**
 * The app module lists this module; [RefundService] is bound to [SimpleRefundService] by its own
 * binding module, so nothing is provided here.
 */
@Module
object RefundServiceModule
