package com.squareup.cardreader.proto

/**
 * The custom options of the reader message protos. Each names how the message or enum maps to
 * the Kotlin reader messages in com.squareup.cardreader.
 */

/** The Kotlin interface, by its full name, that the messages nested in this one implement. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RootInterfaceOption(val fqName: String)

/** Whether this message is logged as a debug message. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugMessageOption(val enabled: Boolean)

/** The template of the text this message is logged as. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugMessageStringOption(val value: String)

/** Whether a message with no fields maps to an interface rather than to an object. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OverrideObjectToInterfaceOption(val value: Boolean)

/** The lowest reader stack version that knows this message. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresReaderStackVersionOption(val value: Int)

/** The lowest reader stack version that knows this enum. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresReaderStackVersionEnumOption(val value: Int)
