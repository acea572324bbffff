// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase.perf.network),
// which no registry serves: it enqueues the call unchanged and records no network metrics.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
