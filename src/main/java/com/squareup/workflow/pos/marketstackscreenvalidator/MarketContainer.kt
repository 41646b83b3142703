package com.squareup.workflow.pos.marketstackscreenvalidator

/**
 * Marks a workflow as the root of its own Market stack: its MarketStackScreen may hold nested
 * MarketStackScreens without failing [MarketStackScreenValidatorInterceptor].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MarketContainer
