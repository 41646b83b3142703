// Stand-in for the JSON library's Moshi (makes JSON adapters; the work is handed on to gson).
package com.squareup.moshi

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.ToNumberPolicy
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Makes [JsonAdapter]s for any type. Fields take the name of their [Json] annotation; objects
 * added to the [Builder] convert types through their [ToJson] and [FromJson] methods.
 */
class Moshi private constructor(private val gson: Gson) {
  fun <T> adapter(type: Type): JsonAdapter<T> {
    @Suppress("UNCHECKED_CAST")
    val typeAdapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<T>
    return GsonJsonAdapter(typeAdapter)
  }

  fun <T> adapter(type: Class<T>): JsonAdapter<T> = adapter(type as Type)

  class Builder {
    private val converters = ArrayList<Any>()

    /** Adds an object whose [ToJson] and [FromJson] methods convert a type. */
    fun add(adapter: Any): Builder = apply { converters.add(adapter) }

    fun build(): Moshi {
      // Whole numbers read into Any stay Long (gson's default makes every number a Double).
      val builder = GsonBuilder().setFieldNamingStrategy(JsonNames)
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
      converters.forEach { builder.registerTypeAdapterFactory(MethodAdapterFactory(it)) }
      return Moshi(builder.create())
    }
  }

  private object JsonNames : FieldNamingStrategy {
    override fun translateName(field: java.lang.reflect.Field): String =
      field.getAnnotation(Json::class.java)?.name ?: field.name
  }

  private class GsonJsonAdapter<T>(private val typeAdapter: TypeAdapter<T>) : JsonAdapter<T>() {
    override fun fromJson(string: String): T? =
      try {
        typeAdapter.fromJson(string)
      } catch (e: JsonParseException) {
        throw IOException(e.message, e)
      } catch (e: IllegalStateException) {
        throw IOException(e.message, e)
      }

    override fun toJson(value: T?): String = typeAdapter.toJson(value)
  }

  /** Converts the types of [converter]'s annotated methods through the types they map to. */
  private class MethodAdapterFactory(private val converter: Any) : TypeAdapterFactory {
    private val toJsonMethods = converter.javaClass.methods.filter {
      it.isAnnotationPresent(ToJson::class.java) && it.parameterTypes.size == 1
    }
    private val fromJsonMethods = converter.javaClass.methods.filter {
      it.isAnnotationPresent(FromJson::class.java) && it.parameterTypes.size == 1
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
      val toJson = toJsonMethods.firstOrNull { it.genericParameterTypes[0] == type.type }
      val fromJson = fromJsonMethods.firstOrNull { it.genericReturnType == type.type }
      if (toJson == null && fromJson == null) return null
      val fallback = gson.getDelegateAdapter(this, type)
      return object : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T?) {
          when {
            value == null -> out.nullValue()
            toJson == null -> fallback.write(out, value)
            else -> {
              @Suppress("UNCHECKED_CAST")
              val jsonAdapter = gson.getAdapter(TypeToken.get(toJson.genericReturnType)) as TypeAdapter<Any?>
              jsonAdapter.write(out, call(toJson, value))
            }
          }
        }

        override fun read(reader: JsonReader): T? {
          if (fromJson == null) return fallback.read(reader)
          val json = gson.getAdapter(TypeToken.get(fromJson.genericParameterTypes[0])).read(reader)
            ?: return null
          @Suppress("UNCHECKED_CAST")
          return call(fromJson, json) as T?
        }
      }
    }

    private fun call(method: Method, argument: Any?): Any? =
      try {
        method.invoke(converter, argument)
      } catch (e: InvocationTargetException) {
        throw e.cause ?: e
      }
  }
}
