package com.didi.security.diaudio.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.safety.onesdk.business.detect.DetectView;
import com.didi.security.diaudio.R;

/**
 * The voiceprint detect page: the camera instruction, or while recording a prompt to read aloud
 * and the seconds left. Calls before the page has its views change nothing.
 */
public class VoiceprintDetectView extends DetectView {
    private TextView prompt;
    private TextView countdown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.diaudio_detect_view, container, false);
        prompt = root.findViewById(R.id.diaudio_detect_prompt);
        countdown = root.findViewById(R.id.diaudio_countdown);
        resetView();
        return root;
    }

    public void resetView() {
        if (prompt != null) {
            prompt.setText(R.string.onesdk_camera_instruction);
            countdown.setText("");
        }
    }

    public void showCountdown(int secondsLeft) {
        if (prompt != null) {
            prompt.setText(R.string.diaudio_recording);
            countdown.setText(getResources().getString(R.string.diaudio_seconds_left, secondsLeft));
        }
    }
}
