// Stand-in for the Facebook SDK's FacebookCallback (facebook-core; stood in with the rest of the login).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
