/* Stand-in for Play services' OnFailureListener (a host on the device). */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
