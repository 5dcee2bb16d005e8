// Stand-in for the download engine's options type, which the download queue hands on to its workers.
package com.didichuxing.download.engine.config;

public class DownloadOptions {
}
