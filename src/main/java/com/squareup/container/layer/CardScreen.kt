package com.squareup.container.layer

/** Marks a tree key shown as a card, over the screens below it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CardScreen
