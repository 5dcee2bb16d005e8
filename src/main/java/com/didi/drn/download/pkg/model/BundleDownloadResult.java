/*
 * Mutable holder for how a download ended. state starts at 0, which no BundleDownloadState uses,
 * and message starts null until a setter runs.
 */
package com.didi.drn.download.pkg.model;

/**
 * How a bundle download ended: its state and a message.
 */
public class BundleDownloadResult {

    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
