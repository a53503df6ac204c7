/*
 * Callback for an activity result; note that resultCode comes before requestCode.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface OnActivityResultCallback {

	void onActivityResult(int resultCode, int requestCode, Activity activity);
}
