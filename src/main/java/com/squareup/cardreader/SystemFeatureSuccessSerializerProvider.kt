/*
 * Supplies the serializer for the singleton SystemFeatureOutput.SystemFeatureSuccess through the
 * library's internal ObjectSerializer, with no class annotations, cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object
SystemFeatureSuccessSerializerProvider : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any>  {
        
        return ObjectSerializer("com.squareup.cardreader.SystemFeatureOutput.SystemFeatureSuccess", SystemFeatureOutput.SystemFeatureSuccess, arrayOf()) as KSerializer<Any>
    }
}
