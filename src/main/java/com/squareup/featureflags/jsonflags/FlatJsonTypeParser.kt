/*
 * Converts between a flat JSON object string and a map of FlatJsonType values using Gson. Each
 * direction has a checked entry point, which first runs the main-thread enforcer's forbid check,
 * and a blocking one that skips that check. Both entry points in each direction share one private
 * worker.
 */
package com.squareup.featureflags.jsonflags

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.squareup.gson.SimpleGson
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import java.lang.reflect.Type
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FlatJsonTypeParser @Inject constructor(
  @SimpleGson private val gson: Gson,
  @Main private val threadEnforcer: ThreadEnforcer
) {

  /**
   * The anonymous TypeToken subclass keeps the generic Map type for Gson, and it is built on first
   * use.
   */
  private val mapType: Type by lazy {
    object : TypeToken<Map<String, JsonElement>>() {
    }.type
  }

  fun parseString(jsonObjectAsString: String): Map<String, FlatJsonType> {
    threadEnforcer.forbid { "JSON parsing has to be offloaded to the background thread!" }
    return actuallyParse(jsonObjectAsString)
  }

  fun blockingParseString(jsonObjectAsString: String): Map<String, FlatJsonType> {
    return actuallyParse(jsonObjectAsString)
  }

  /**
   * Keeps only strings, numbers and booleans and drops arrays and nested objects. For example,
   * {"a":1,"b":"x","c":[1]} gives a to Number(1.0) and b to String("x"). Any exception, such as
   * malformed JSON or a repeated key, returns an empty map instead of failing.
   */
  private fun actuallyParse(jsonObjectAsString: String): Map<String, FlatJsonType> {
    return try {
      val jsonAsMap =
        gson.fromJson<Map<String, JsonElement>>(jsonObjectAsString, mapType)

      val mapOfFlatTypes =
        jsonAsMap.mapNotNull { (k, v) ->
          when {
            v.isJsonPrimitive.not() -> null
            v.asJsonPrimitive.isString -> k to FlatJsonType.String(string = v.asString)
            v.asJsonPrimitive.isNumber -> {
              k to FlatJsonType.Number(double = v.asDouble)
            }
            v.asJsonPrimitive.isBoolean -> {
              k to FlatJsonType.Boolean(boolean = v.asBoolean)
            }
            else -> null
          }
        }.toMap()

      mapOfFlatTypes
    } catch (e: Exception) {
      emptyMap()
    }
  }

  fun serializeFlatJson(flatJsonValues: Map<String, FlatJsonType>): String {
    threadEnforcer.forbid { "JSON serialization has to be offloaded to the background thread!" }
    return actuallySerialize(flatJsonValues)
  }

  fun blockingSerializeFlatJson(flatJsonValues: Map<String, FlatJsonType>): String {
    return actuallySerialize(flatJsonValues)
  }

  /**
   * Numbers are written back as doubles, so a parsed 5 serializes as 5.0.
   */
  private fun actuallySerialize(flatJsonValues: Map<String, FlatJsonType>): String {
    val jsonObject = JsonObject()
    flatJsonValues.forEach { (k, v) ->
      when (v) {
        is FlatJsonType.Number -> jsonObject.addProperty(k, v.double)
        is FlatJsonType.String -> jsonObject.addProperty(k, v.string)
        is FlatJsonType.Boolean -> jsonObject.addProperty(k, v.boolean)
      }
    }
    return gson.toJson(jsonObject)
  }
}
