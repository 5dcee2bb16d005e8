// Stand-in for the audio recorder SDK's recorder (the microphone device): only the listeners it
// tells about its state, its errors and the recorded duration.
package com.didi.sdk.audiorecorder.helper.recorder;

public final class AudioRecorder {

    private AudioRecorder() {
    }

    public interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    public interface OnErrorListener {
        void onError(int errCode);
    }

    public interface DurationChangedListener {
        void onTimeTick(int duration);
    }
}
