package com.squareup.util

import javax.inject.Qualifier

/** Qualifies the product's version code (an Int). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductVersionCode
