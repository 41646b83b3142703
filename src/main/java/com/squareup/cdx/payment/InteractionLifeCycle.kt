package com.squareup.cdx.payment

import mortar.Scoped

/**
 * An interaction service that lives as long as the scope it is registered in.
 */
interface InteractionLifeCycle : Scoped
