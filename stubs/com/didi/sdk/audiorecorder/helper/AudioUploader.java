// Stand-in for the audio recorder SDK's uploader (a device-side service): only the listener it
// reports each recording's upload result to.
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

public final class AudioUploader {

    private AudioUploader() {
    }

    public interface UploadListener {
        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }
}
