/*
 * Builds a POST request for SimpleHttp and picks one body by priority: a non-empty form map, else
 * the JSON object, else a non-empty XML string. For example, if mFormContent holds one entry and
 * mJObject is also set, only the form is sent. If none is set, no body is attached and the builder
 * keeps OkHttp's default GET method.
 */
package com.sollario.httputils.simple;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SimplePoster extends SimpleHttp
{
    public HashMap<String, String> mFormContent;
    public JSONObject mJObject;
    public String mXmlContent;

    @Override
    protected Request.Builder getUriRequest() {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(mUrl);

            builder.addHeader("Accept", "application/json");

            if(mFormContent != null && mFormContent.size() > 0) {
                builder.addHeader("Content-type", "application/x-www-form-urlencoded");
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : mFormContent.entrySet()) {
                    formBuilder.add(entry.getKey(), entry.getValue());
                }
                builder.post(formBuilder.build());
            }
            else if(mJObject != null) {
                // mCustomContentType overrides the header only for JSON bodies.
                if(!TextUtils.isEmpty(mCustomContentType)) {
                    builder.addHeader("Content-type", mCustomContentType);
                }
                else {
                    builder.addHeader("Content-type", "application/json");
                }
                builder.post(RequestBody.create(mJObject.toString().getBytes(), JSON));
            }
            else if(!TextUtils.isEmpty(mXmlContent)) {
                // No explicit Content-type header is added here; the body carries the text/xml
                // media type.
                builder.post(RequestBody.create(mXmlContent.getBytes(), XML));
            }

            return builder;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // A null return makes SimpleHttp's requestBuilder.build() throw, so the task reports
        // cancelled.
        return null;
    }
}
