/*
 * Sends a batch synchronously on the calling thread and reduces the outcome to an int. The result
 * is the HTTP status of any response, including error statuses such as 400, or NO_INTERNET (-1)
 * when no response was obtained.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DataCollectorServiceWrapper {

    public static final int SUCCESS = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NO_INTERNET = -1;

    public final DataCollectorService service;

    public DataCollectorServiceWrapper(DataCollectorService service) {
        this.service = service;
    }

    private Response<ResponseBody> obtainResponse(Call<ResponseBody> call) {
        try {
            return call.execute();
        } catch (Exception e) {
            return null;
        }
    }

    private Call<ResponseBody> prepareCall(Batch batch) {
        return service.dispatch(batch);
    }

    public int dispatchEvents(Batch batch) {
        Response<ResponseBody> response = obtainResponse(prepareCall(batch));
        return response == null ? NO_INTERNET : response.code();
    }
}
