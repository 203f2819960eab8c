/*
 * Serialises a parameter map to JSON with Gson and wraps it as a request body through
 * PostJsonBody.
 */
package com.daltelor.base

import com.google.gson.Gson
import com.daltelor.http.PostJsonBody
import okhttp3.RequestBody

object IBaseHttpService {

    @JvmStatic
    fun mapToRequestBody(paramsMap: Map<String, Any?>): RequestBody {
        return PostJsonBody.create(Gson().toJson(paramsMap))
    }
}
