package com.milatro.app.rest.gson

import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets Retrofit turn objects implementing [GetSlashJsonData] into JSON strings.
 * <br>
 *     retrofit( ... ).addConverterFactory(GetSlashStringConverterFactory(gson))
 */

class GetSlashStringConverterFactory(private val gson : Gson) : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Ensure the type is GetSlashJsonData
        if (type is Class<*> && GetSlashJsonData::class.java.isAssignableFrom(type)) {
            return GsonStringConverter(gson)
        }
        // Null lets Retrofit try the next registered factory for every other type.
        return null
    }

    /**
     * The whole value is written as Gson JSON.
     */
    class GsonStringConverter(private val gson: Gson) : Converter<Any, String> {

        override fun convert(value: Any): String {
            // Convert the object to a JSON string using Gson
            return gson.toJson(value)
        }
    }
}
