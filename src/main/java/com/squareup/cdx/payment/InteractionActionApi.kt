package com.squareup.cdx.payment

/**
 * Anything a caller can send to a running interaction.
 */
sealed interface InteractionActionApi
