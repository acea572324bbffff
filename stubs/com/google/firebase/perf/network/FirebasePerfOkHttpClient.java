// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase.perf.network),
// which no registry serves: it enqueues or executes the call unchanged and records no network metrics.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class FirebasePerfOkHttpClient {

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
