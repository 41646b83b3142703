package com.squareup.container.spot

/** Marks a tree key (and the keys below it) shown full screen, over the body. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ModalBodyScreen
