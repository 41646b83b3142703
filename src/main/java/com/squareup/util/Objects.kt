package com.squareup.util

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Helpers about objects and their classes. */
object Objects {
  /**
   * The name of [value]'s class (or of [value] itself when it is a Class) without its package,
   * nested classes joined with dots: `PaymentEvent.Started`.
   */
  @JvmStatic fun getHumanClassName(value: Any): String {
    val type = value as? Class<*> ?: value.javaClass
    val name = type.name
    return name.substring(name.lastIndexOf('.') + 1).replace('$', '.')
  }

  /** True if [value]'s class carries the annotation [annotationClass]. */
  @JvmStatic fun isAnnotated(
    value: Any?,
    annotationClass: Class<out Annotation>
  ): Boolean = value != null && value.javaClass.isAnnotationPresent(annotationClass)

  /**
   * An implementation of the interface [type] whose every method fails with [message] (or, when it
   * is null, the method's name alone); a class delegates to it and overrides only what it supports.
   */
  @JvmStatic fun <T> stub(
    type: Class<T>,
    message: String? = "${type.simpleName} is a stub"
  ): T {
    val handler = InvocationHandler { proxy, method, args ->
      when {
        method.declaringClass == Any::class.java -> when (method.name) {
          "equals" -> proxy === args?.get(0)
          "hashCode" -> System.identityHashCode(proxy)
          else -> "Stub(${type.name})"
        }
        else -> throw UnsupportedOperationException(message?.let { "$it (${method.name})" } ?: method.name)
      }
    }
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))
  }
}

/** An implementation of the interface [T] whose every method fails; see [Objects.stub]. */
inline fun <reified T> stub(): T = Objects.stub(T::class.java)
