/* Stand-in for Play services' OnSuccessListener (a host on the device). */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
