// Stand-in for Firebase Instance ID's InstanceIdResult (com.google.firebase.iid), which no registry
// here serves: the token FirebaseInstanceId.getInstanceId hands out.
package com.google.firebase.iid;

public interface InstanceIdResult {
  String getToken();
}
