// Stand-in for Google Play Core's task success callback (com.google.android.play.core.tasks),
// which no registry serves.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
