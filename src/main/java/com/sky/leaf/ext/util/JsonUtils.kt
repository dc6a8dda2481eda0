package com.sky.leaf.ext.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.RequestBody

object JsonUtils {

    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun toJsonString(any: Any?): String? = any?.let { gson.toJson(it) }

    /**
     * A JSON object for a map, a bean or a JsonElement; an empty one for null or for anything
     * that is not an object.
     */
    fun toJsonObject(any: Any?): JsonObject {
        val element = when (any) {
            null -> return JsonObject()
            is JsonElement -> any
            else -> gson.toJsonTree(any)
        }
        return if (element.isJsonObject) element.asJsonObject else JsonObject()
    }

    fun toJsonElement(any: Any?): JsonObject = toJsonObject(any)

    fun parse(any: Any?): JsonObject = toJsonObject(any)

    /**
     * A String as it is, anything else as its JSON.
     */
    fun asString(any: Any?): String? = any as? String ?: toJsonString(any)

    fun toJsonBody(any: Any?): RequestBody =
        RequestBody.create(MediaType.get("application/json; charset=utf-8"), toJson(any))
}

fun toJson(any: Any?): String = JsonUtils.toJson(any)

fun Any?.toJsonObject(): JsonObject = JsonUtils.toJsonObject(this)

fun Any?.toJsonString(): String? = JsonUtils.toJsonString(this)
