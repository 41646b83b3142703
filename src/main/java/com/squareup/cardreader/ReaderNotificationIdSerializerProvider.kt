/*
 * Builds the kotlinx.serialization enum serializer for SystemFeatureOutput.ReaderNotificationId,
 * tagging the constants in declaration order with ProtoNumber 0 through 18 so that protobuf
 * encodes each one by its position. The file-level suppression lets it call the library's internal
 * createAnnotatedEnumSerializer. The result is widened to KSerializer<Any> for callers that hold
 * serializers untyped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object
ReaderNotificationIdSerializerProvider : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> {
        // values() returns the constants in declaration order, and both arrays below are indexed
        // the same way, so slot i describes the constant with ordinal i.
        val values = SystemFeatureOutput.ReaderNotificationId.values()
        // Every slot stays null, so no entry is renamed and each keeps its enum constant name as
        // its serial name.
        val names = arrayOfNulls<String>(19)
        names[0] = null
        names[1] = null
        names[2] = null
        names[3] = null
        names[4] = null
        names[5] = null
        names[6] = null
        names[7] = null
        names[8] = null
        names[9] = null
        names[10] = null
        names[11] = null
        names[12] = null
        names[13] = null
        names[14] = null
        names[15] = null
        names[16] = null
        names[17] = null
        names[18] = null
        // The sizes are fixed at 19 slots, so a constant past index 18 would get no name or
        // ProtoNumber from here.
        val entriesAnnotations = arrayOfNulls<Array<Annotation>>(19)
        // Each ProtoNumber equals its slot index, so the first constant is encoded as field number
        // 0, not 1.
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
        val entryAnnotations5 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(5))
        entriesAnnotations[5] = entryAnnotations5
        val entryAnnotations6 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(6))
        entriesAnnotations[6] = entryAnnotations6
        val entryAnnotations7 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(7))
        entriesAnnotations[7] = entryAnnotations7
        val entryAnnotations8 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(8))
        entriesAnnotations[8] = entryAnnotations8
        // The tenth constant, with ordinal 9, is written as protobuf number 9, so inserting or
        // removing a constant before it shifts this number and every later one.
        val entryAnnotations9 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(9))
        entriesAnnotations[9] = entryAnnotations9
        val entryAnnotations10 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(10))
        entriesAnnotations[10] = entryAnnotations10
        val entryAnnotations11 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(11))
        entriesAnnotations[11] = entryAnnotations11
        val entryAnnotations12 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(12))
        entriesAnnotations[12] = entryAnnotations12
        val entryAnnotations13 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(13))
        entriesAnnotations[13] = entryAnnotations13
        val entryAnnotations14 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(14))
        entriesAnnotations[14] = entryAnnotations14
        val entryAnnotations15 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(15))
        entriesAnnotations[15] = entryAnnotations15
        val entryAnnotations16 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(16))
        entriesAnnotations[16] = entryAnnotations16
        val entryAnnotations17 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(17))
        entriesAnnotations[17] = entryAnnotations17
        val entryAnnotations18 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(18))
        entriesAnnotations[18] = entryAnnotations18
        // The serial name is the fully qualified enum name, and the final null means the enum
        // class itself carries no annotations.
        return createAnnotatedEnumSerializer("com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId", values, names, entriesAnnotations, null) as KSerializer<Any>
    }
}
