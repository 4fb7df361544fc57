/*
 * Holds the state of one GET: _download creates a _httprequest and posts a task that, on a later
 * main-thread turn, starts a thread running send. send copies the request's headers onto an
 * HttpURLConnection, reads a 2xx body into a byte array and posts the result back, where the
 * fields are set before JobDone is raised. _getstring and _getinputstream read that byte array, so
 * they belong after JobDone and before _release.
 */
package com.fentedex.colorgame;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * One HTTP GET job (the HttpUtils2 library's HttpJob class). _download builds the request at once
 * and sends it after the calling sub returns, so headers set right after _download go with it.
 * The body is read into memory on a background thread; then, on the main thread, _success and
 * _errormessage are set and JobDone(job) is raised on the BA given to _initialize.
 */
public class httpjob {
    public String _jobname = "";
    public String _username = "";
    public String _password = "";
    /**
     * False until send's result is posted back; it stays false for a non-2xx reply or any
     * exception.
     */
    public boolean _success = false;
    public String _errormessage = "";
    private BA ba;
    private _httprequest _req = null;
    private byte[] _body = null;

    /**
     * The GET request of a job. Headers set on it are sent with it.
     */
    public static class _httprequest {
        final String url;
        /**
         * A LinkedHashMap keeps headers in the order set; setting the same name twice keeps the
         * last value.
         */
        final java.util.LinkedHashMap<String, String> headers = new java.util.LinkedHashMap<String, String>();

        _httprequest(String url) {
            this.url = url;
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
    }

/**
 * JobDone goes to the module whose BA is given; every caller passes its own process BA with its
 * own class as the target. _username and _password are kept for the caller and not sent.
 */
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
// The name comes back in _jobname, so JobDone handlers can tell jobs apart; checkavailableadtype
// uses the URL.
_jobname = _name;
return "";
}
public String  _download(String _link) throws Exception{
_req = new _httprequest(_link);
// Sending waits for the main thread, which the calling sub holds until it has set its headers.
BA.handler.post(new Runnable() {
    public void run() {
        // A new thread per job, since Android does not allow network calls on the main thread.
        new Thread(new Runnable() {
            public void run() {
                send();
            }
        }).start();
    }
});
return "";
}
public _httprequest  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
// Throws when the job failed or was released, since _body is then null.
return new String(_body, "UTF-8");
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
return (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new java.io.ByteArrayInputStream(_body));
}
public String  _release() throws Exception{
// Only the body is dropped; _success, _errormessage and _jobname keep their values.
_body = null;
return "";
}

    /** Runs on a background thread. A reply outside 2xx, or any exception, is a failure. */
    private void send() {
        boolean success = false;
        String error = "";
        byte[] body = null;
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(_req.url).openConnection();
            // Timeouts are in milliseconds: 30 s to connect and 30 s for each read.
            c.setConnectTimeout(30000);
            c.setReadTimeout(30000);
            for (java.util.Map.Entry<String, String> h : _req.headers.entrySet())
                c.setRequestProperty(h.getKey(), h.getValue());
            try {
                int code = c.getResponseCode();
                // Example: 204 succeeds with an empty body, while 304 or 404 fails with an error
                // such as "HTTP 404 Not Found".
                if (code >= 200 && code < 300) {
                    java.io.InputStream in = c.getInputStream();
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1)
                        out.write(buffer, 0, n);
                    in.close();
                    body = out.toByteArray();
                    success = true;
                } else {
                    error = "HTTP " + code + (c.getResponseMessage() == null ? "" : " " + c.getResponseMessage());
                }
            } finally {
                // Runs after either branch, also when reading throws.
                c.disconnect();
            }
        } catch (Exception e) {
            // Covers bad URLs, timeouts and read failures; the message is the exception's
            // toString.
            error = e.toString();
        }
        final boolean fSuccess = success;
        final String fError = error;
        final byte[] fBody = body;
        // Fields change only on the main thread, so the JobDone handler reads a consistent result.
        BA.handler.post(new Runnable() {
            public void run() {
                _success = fSuccess;
                _errormessage = fError;
                _body = fBody;
                ba.raiseEvent2(null, true, "jobdone", false, httpjob.this);
            }
        });
    }
}
