/*
 * Produces the enum serializer for SystemFeatureOutput.ReaderNotificationType. It assigns protobuf
 * numbers 0 through 4 by declaration order and leaves the serial names as the constant names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object
ReaderNotificationTypeSerializerProvider : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any>  {
        // Slot i of the two arrays below applies to values()[i], the constant with ordinal i.
        val values = SystemFeatureOutput.ReaderNotificationType.values()
        val names = arrayOfNulls<String>(5)
        names[0] = null
        names[1] = null
        names[2] = null
        names[3] = null
        names[4] = null
        val entriesAnnotations = arrayOfNulls<Array<Annotation>>(5)
        // Tagging ordinal 0 with ProtoNumber(0) keeps each wire number equal to its position, so
        // ordinal 4 is sent as 4.
        val entryAnnotations0 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(0))
        entriesAnnotations[0] = entryAnnotations0
        val entryAnnotations1 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(1))
        entriesAnnotations[1] = entryAnnotations1
        val entryAnnotations2 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(2))
        entriesAnnotations[2] = entryAnnotations2
        val entryAnnotations3 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(3))
        entriesAnnotations[3] = entryAnnotations3
        val entryAnnotations4 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(4))
        entriesAnnotations[4] = entryAnnotations4
        // The trailing null supplies no class annotations, and the cast lets callers store the
        // serializer without its enum type.
        return createAnnotatedEnumSerializer("com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationType", values, names, entriesAnnotations, null) as KSerializer<Any>
    }
}
