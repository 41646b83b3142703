package com.squareup.crash

import javax.inject.Qualifier

/**
 * Qualifies the text dump of the Mortar scope hierarchy attached to crash reports.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MortarScopeHierarchy
