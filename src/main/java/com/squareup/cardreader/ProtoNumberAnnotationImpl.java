/*
 * Implements the ProtoNumber annotation interface as a plain class, so serializers built in code
 * can attach protobuf field numbers to enum entries without a declared annotation. Equality
 * compares only the number, so an instance equals any ProtoNumber with the same number.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlinx.serialization.protobuf.ProtoNumber;

public final class ProtoNumberAnnotationImpl implements ProtoNumber {
    private final int protoNumber;

    public ProtoNumberAnnotationImpl(int protoNumber) {
        this.protoNumber = protoNumber;
    }

    @Override
    public int number() {
        return protoNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProtoNumber)) return false;
        if (number() != ((ProtoNumber) other).number()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the Annotation hashCode rule of 127 times the member name's hash XOR the value's
        // hash, so ProtoNumberAnnotationImpl(3) hashes the same as a declared @ProtoNumber(3).
        return (127 * "number".hashCode()) ^ Integer.hashCode(protoNumber);
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.protobuf.ProtoNumber(number=" + protoNumber + ")";
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoNumber.class;
    }
}
