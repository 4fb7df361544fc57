/*
 * Supplies a _process_globals that keeps no state and returns an empty string, so calling it
 * changes nothing.
 */
package com.fentedex.colorgame;

/**
 * The HttpUtils2 library's service module. Here httpjob sends its own requests, so only the
 * process globals that main.initializeProcessGlobals runs are kept, and they hold nothing.
 */
public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
