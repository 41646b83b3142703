// Stand-in for the HTTP service library's type helpers (raw classes and type arguments of generic types).
package retrofit2

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

internal object Types {
  /**
   * A parameterized type whose raw type is not a Class throws ClassCastException here; Retrofit
   * throws IllegalArgumentException.
   */
  fun rawType(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as Class<*>
    is GenericArrayType -> java.lang.reflect.Array.newInstance(rawType(type.genericComponentType), 0).javaClass
    is TypeVariable<*> -> Any::class.java
    is WildcardType -> rawType(type.upperBounds[0])
    else -> throw IllegalArgumentException("Unexpected type $type")
  }

  fun parameterUpperBound(index: Int, type: ParameterizedType): Type {
    val types = type.actualTypeArguments
    require(index in types.indices) { "Index $index not in range [0,${types.size}) for $type" }
    val paramType = types[index]
    return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
  }
}
