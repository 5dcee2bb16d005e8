// Stand-in for the audio recorder SDK's result of one recording, as its uploader reports it.
package com.didi.sdk.audiorecorder.model;

public final class RecordResult {

    private final String filePath;
    private final int duration;
    private final long fileSize;
    private final long startTime;
    private final long endTime;
    private final String orderId;
    private final String uploadId;

    public RecordResult(String filePath, int duration, long fileSize, long startTime, long endTime,
                        String orderId, String uploadId) {
        this.filePath = filePath;
        this.duration = duration;
        this.fileSize = fileSize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderId = orderId;
        this.uploadId = uploadId;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getDuration() {
        return duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUploadId() {
        return uploadId;
    }

    @Override
    public String toString() {
        return "RecordResult{orderId=" + orderId + ", uploadId=" + uploadId + ", duration=" + duration + "}";
    }
}
