/*
 * Creates the kotlinx.serialization enum serializer for SystemFeatureOutput.SystemResult, tagging
 * the constants by declaration order with ProtoNumber 0 through 9 so protobuf encoding uses their
 * positions as numbers. The returned serializer is typed as KSerializer<Any>, which leaves its
 * element type unchecked at the call site.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object
SystemResultSerializerProvider : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> {
        val values = SystemFeatureOutput.SystemResult.values()
        // All ten names are null, so each entry keeps its enum constant name as its serial name.
        val names = arrayOfNulls<String>(10)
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
        // There are ten annotation arrays indexed by ordinal, and the fixed size means a constant
        // beyond index 9 would get no ProtoNumber from here.
        val entriesAnnotations = arrayOfNulls<Array<Annotation>>(10)
        // SystemResult's first constant is written as protobuf number 0.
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
        // In the last slot, ordinal 9 gets ProtoNumber(9), so reordering the constants in
        // SystemResult silently changes numbers that have already been sent.
        val entryAnnotations9 = arrayOf<Annotation>(ProtoNumberAnnotationImpl(9))
        entriesAnnotations[9] = entryAnnotations9
        return createAnnotatedEnumSerializer("com.squareup.cardreader.SystemFeatureOutput.SystemResult", values, names, entriesAnnotations, null) as KSerializer<Any>
    }
}
