/*
 * Supplies the kotlinx.serialization serializer for the singleton
 * SystemFeatureOutput.FeatureFlagsSuccess, and the file-level suppression lets it call the
 * library's internal ObjectSerializer directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object
FeatureFlagsSuccessSerializerProvider : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any>  {
        
        return ObjectSerializer("com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess", SystemFeatureOutput.FeatureFlagsSuccess, arrayOf()) as KSerializer<Any>
    }
}
