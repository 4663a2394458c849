/*
 * Collects a request's URL, its string fields and its files in the order they were added.
 * TalreraHttp reads them back in one of two ways. queryUrl appends the fields as query parameters
 * for GET. body builds a form body for POST, or a multipart body when at least one file was added.
 */
package com.talrera.lib.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A request's address and its parameters: query parameters for GET, a form (multipart with files) for POST. */
public class TalreraRequestParams {

    private final String url;
    /**
     * A list rather than a map, so a repeated key is sent once for each value.
     */
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    public TalreraRequestParams(String url) {
        this.url = url;
    }

    public void add(String key, String value) {
        // A null value is stored as an empty string, so the key is still sent.
        fields.add(new String[]{key, value == null ? "" : value});
    }

    public void add(String key, File file) {
        files.add(new Object[]{key, file});
    }

    HttpUrl queryUrl() {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse; TalreraHttp.get
        // catches this.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (String[] f : fields) {
            builder.addQueryParameter(f[0], f[1]);
        }
        return builder.build();
    }

    String getUrl() {
        return url;
    }

    RequestBody body() {
        // With no files, the fields are form-encoded: adding a=1 and b=2 gives the body "a=1&b=2".
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] f : fields) {
                form.add(f[0], f[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] f : fields) {
            multipart.addFormDataPart(f[0], f[1]);
        }
        for (Object[] f : files) {
            File file = (File) f[1];
            // Each file part carries the file's own name and a generic binary type, and its bytes
            // are read when the body is written.
            multipart.addFormDataPart((String) f[0], file.getName(),
                    RequestBody.create(MediaType.get("application/octet-stream"), file));
        }
        return multipart.build();
    }
}
