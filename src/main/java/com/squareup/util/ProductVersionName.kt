package com.squareup.util

import javax.inject.Qualifier

/** Qualifies the product's version name (a String such as "2.3.0"). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductVersionName
