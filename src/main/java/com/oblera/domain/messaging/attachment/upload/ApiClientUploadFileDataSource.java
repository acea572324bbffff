/*
 * Uploads a local file as a multipart POST through a Retrofit service and reports the outcome as
 * an RxJava Observable. uploadFile builds the file part from the credentials' content type and
 * turns each credential detail into a text part. The call is enqueued on subscription. A
 * successful response emits one UploadFileDTO marked uploaded and completes; 401 or 403 becomes
 * LoginRequiredException, any other status a ServerException with the code, and transport failures
 * pass through as errors.
 */
package com.oblera.domain.messaging.attachment.upload;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.oblera.domain.messaging.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.exceptions.ServerException;

public class ApiClientUploadFileDataSource implements UploadFileDataSource {

    public UploadFileApiRest uploadFileApiRest;

    public ApiClientUploadFileDataSource(UploadFileApiRest uploadFileApiRest) {
        this.uploadFileApiRest = uploadFileApiRest;
    }

    /**
     * Each key becomes a part name and its value a text/plain body; an empty map yields an empty
     * map, so only the file part is sent.
     */
    public static Map<String, RequestBody> prepareCredentialsAsPartMap(Map<String, String> credentialDetails) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : credentialDetails.keySet()) {
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), credentialDetails.get(key));
            requestBodyMap.put(key, body);
        }
        return requestBodyMap;
    }

    @Override
    public Observable<UploadFileDTO> uploadFile(CredentialsDTO credentialsDTO, File file) {
        String mediaType = credentialsDTO.getContentType();
        // Built once, outside create, so every subscription reuses this same file body.
        RequestBody fileBody = RequestBody.create(MediaType.parse(mediaType), file);
        return Observable.create(emitter -> {
            // The part map and the call are made inside the lambda, so each subscription sends its
            // own request, using whatever service the field holds at that moment.
            Call<ResponseBody> call = uploadFileApiRest.uploadFile(prepareCredentialsAsPartMap(credentialsDTO.getCredentialsDetails()), fileBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // Skips emitting once the subscriber has disposed, so a late response
                        // after cancellation is dropped.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(new UploadFileDTO(true, file));
                            emitter.onComplete();
                        }
                    } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        // HTTP error statuses are routed through onFailure so they get the same
                        // disposed check as network failures.
                        this.onFailure(call, LoginRequiredException.create());
                    } else {
                        this.onFailure(call, new ServerException(response.code()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(t);
                    }
                }
            });
        });
    }

    /**
     * Replaces the service on this same instance and returns it for chaining; only subscriptions
     * made afterwards use the new service.
     */
    public ApiClientUploadFileDataSource with(UploadFileApiRest uploadFileApiRest) {
        this.uploadFileApiRest = uploadFileApiRest;
        return this;
    }
}
