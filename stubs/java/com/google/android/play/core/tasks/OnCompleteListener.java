// Stand-in for Play Core's tasks.OnCompleteListener (play:core 1.x, which no registry serves).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
