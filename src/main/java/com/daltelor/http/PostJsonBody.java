package com.daltelor.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体: every call posts its parameters as one JSON object.
 */
public class PostJsonBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody create(String json) {
        return RequestBody.create(JSON, json);
    }
}
