/*
 * Stand-in for the maker's base library com.viterbi.common (no registry serves it): the GET requests
 * behind BaseCommonPresenter.mApiWrapper, made with OkHttp.
 */
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    /**
     * System property naming the server (scheme, host and port) that every request goes to, its
     * path and query kept; without it the URLs stay as given. It points the app at the resource
     * stand-in on this machine.
     */
    public static final String SERVER_PROPERTY = "resource.server";
    private static final OkHttpClient client = new OkHttpClient();

    /** The JSON body parsed as a plain Object (maps, lists, strings and numbers). */
    public Observable<Object> commonRequest_get_object(String url) {
        return get(url).map(body -> {
            try (ResponseBody b = body) {
                return new Gson().fromJson(b.charStream(), Object.class);
            }
        });
    }

    /** The body, read whole on the io thread. */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return get(url).map(body -> {
            try (ResponseBody b = body) {
                return ResponseBody.create(b.bytes(), b.contentType());
            }
        });
    }

    private Observable<ResponseBody> get(String url) {
        return Observable.fromCallable(() -> {
            Response response = client.newCall(new Request.Builder().url(pointed(url)).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body();
        });
    }

    private static String pointed(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
