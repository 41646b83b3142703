/*
 * Supplies the SingleThreadCardreaderCoroutineContext object as the CoroutineContext carrying the
 * @CardreaderSingleThreadContext qualifier in AppScope; the qualifier keeps this binding apart
 * from any unqualified CoroutineContext binding.
 */
package com.squareup.cardreaders.runtime

import com.squareup.cardreaders.workflow.CardreaderSingleThreadContext
import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = SingleThreadCardreaderCoroutineContext::class,
    rank = Int.MIN_VALUE,
)
/**
 * Declared as a stateless object, so the provider method needs no module instance built first.
 */
public object SingleThreadCardreaderCoroutineContext_CoroutineContext_AppScope_BindingModule_c1ba0d2d {
    /**
     * Every @CardreaderSingleThreadContext CoroutineContext injected in AppScope receives this
     * same SingleThreadCardreaderCoroutineContext instance.
     */
    @Provides
    @CardreaderSingleThreadContext
    public fun provideCoroutineContext(): CoroutineContext = SingleThreadCardreaderCoroutineContext
}
