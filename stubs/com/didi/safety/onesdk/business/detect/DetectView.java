/*
 * Stand-in for the verification framework (onesdk): the detect page the host shows.
 */
package com.didi.safety.onesdk.business.detect;

import androidx.fragment.app.Fragment;

public abstract class DetectView extends Fragment {
}
