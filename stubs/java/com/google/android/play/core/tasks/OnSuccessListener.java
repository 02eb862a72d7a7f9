// Stand-in for Play Core's tasks.OnSuccessListener (play:core 1.x, which no registry serves).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
