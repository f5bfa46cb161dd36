/*
 * Callback pair that receives either a response string or an error message.
 */
package com.brarador.util;

public interface HttpCallback {
    void onSuccess(String response);
    void onFailure(String errorMsg);
}
