/*
 * A qualifier annotation kept at runtime, so injectors can tell this binding apart from others of
 * the same type.
 */
package com.squareup.cdp

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class RealCdp
