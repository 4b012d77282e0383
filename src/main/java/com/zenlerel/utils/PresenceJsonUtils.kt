/*
 * Bridges Gson serialization and org.json: objects are written to JSON text by Gson and reparsed
 * as JSONObject, nested objects are flattened into one level of joined keys, and stringify gives
 * pretty-printed JSON of exposed fields.
 */
package com.zenlerel.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object PresenceJsonUtils {

    /**
     * Converts Object to JSONObject
     */
    fun objectToJSONObject(obj: Any?): JSONObject {
        if (obj == null) {
            return JSONObject()
        }
        val gson = Gson()
        // Gson output that is not a JSON object, such as a string or a list, makes the JSONObject
        // constructor throw JSONException.
        return JSONObject(gson.toJson(obj))
    }

    /**
     * Convert a JSON object with inner objects to a single object with all values.
     */
    fun flattenJSONObject(prefixKey: String, flattenKey: String, entry: JSONObject?, result: JSONObject?) {

        if (entry != null) {
            val flat = result ?: JSONObject()
            for (key in entry.keys()) {
                try {
                    val value = entry.get(key)

                    if (value is JSONObject) {
                        // Nested keys are joined with flattenKey, and recursion writes into the
                        // same flat object, e.g. prefix "" and "." turn {"a":{"b":1}} into a.b=1.
                        // Arrays are stored whole, and a repeated key overwrites the earlier
                        // value.
                        flattenJSONObject(prefixKey + key + flattenKey, flattenKey, value, flat)
                    } else {
                        flat.put(prefixKey + key, value)
                    }
                } catch (e: JSONException) {
                    Timber.e("Failed To flatten JSONObject!")
                    Timber.e(e)
                }

            }
        }
    }

    fun stringify(obj: Any?): String {
        if (obj != null) {
            try {
                // Only @Expose fields are written; null input or any serialization failure returns
                // "{}".
                return GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .setPrettyPrinting()
                        .create()
                        .toJson(obj)
            } catch (e: Exception) {
                Timber.e(e)
                Timber.e("Failed to stringify! Value: %s", obj)
            }
        }
        return JSONObject().toString()
    }

}
