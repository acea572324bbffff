// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId), which no registry
// here serves. No push registration server is reachable: it hands out one token per sender, made
// on this device and kept for the life of the process.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private final Map<String, String> tokens = new HashMap<>();

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
    if (authorizedEntity == null || authorizedEntity.isEmpty()) {
      throw new IOException("INVALID_SENDER");
    }
    String key = authorizedEntity + "/" + scope;
    String token = tokens.get(key);
    if (token == null) {
      token = UUID.randomUUID().toString();
      tokens.put(key, token);
    }
    return token;
  }

  /**
   * The app's own token (the one of the default sender, "FCM" scope), as an already completed
   * task.
   */
  public Task<InstanceIdResult> getInstanceId() {
    final String token;
    try {
      token = getToken(DEFAULT_SENDER, "FCM");
    } catch (IOException e) {
      return Tasks.forException(e);
    }
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getToken() {
        return token;
      }
    });
  }

  private static final String DEFAULT_SENDER = "default";
}
