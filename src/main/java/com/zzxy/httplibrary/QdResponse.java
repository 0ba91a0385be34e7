package com.zzxy.httplibrary;

import com.google.gson.JsonElement;

/**
 * The app server's reply: status 200 for success, else an error code with its message; the
 * payload in result (or data).
 */
public class QdResponse {
    /**
     * Gson fills these fields by name; a missing status stays 0, so isSuccess is false.
     */
    private int status;
    private String msg;
    private JsonElement result;
    private JsonElement data;

    public boolean isSuccess() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The JsonElement as it came; null when the reply has no result.
     */
    public Object getResult() {
        return result;
    }

    public Object getData() {
        return data;
    }
}
