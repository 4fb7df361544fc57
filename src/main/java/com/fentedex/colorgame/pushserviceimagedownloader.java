/*
 * Supplies a _process_globals that keeps no state and returns an empty string, so repeated calls
 * change nothing.
 */
package com.fentedex.colorgame;

/**
 * The push image downloader module. Its code is not in this repository; only the process globals
 * that main.initializeProcessGlobals runs are here, and they hold nothing.
 */
public class pushserviceimagedownloader {
    public static String _process_globals() throws Exception {
        return "";
    }
}
