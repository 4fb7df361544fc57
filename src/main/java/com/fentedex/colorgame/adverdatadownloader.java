/*
 * Runs an Android service that fetches a batch of URLs with httpjob and hands each successful
 * response body, as text, to the sub named by _callbackfunction on _targetactivity. _download
 * records the requests in _tasks and starts at most one job per URL, tracking running URLs in
 * _ongoingtasks. _jobdone removes the finished URL, delivers the text with CallSubDelayed2, and
 * hides the progress dialog on failure. Callers must set _targetactivity and _callbackfunction
 * before downloading, and service_create must initialize the maps before the first job, which the
 * lifecycle methods arrange.
 */
package com.fentedex.colorgame;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class adverdatadownloader extends  android.app.Service{
	static adverdatadownloader mostCurrent;
	public static Map _cache;
	public static anywheresoftware.b4a.objects.collections.Map _tasks;
	public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks;
	public static anywheresoftware.b4a.BA processBA;
	public anywheresoftware.b4a.keywords.Common __c;
	public dateutils _dateutils = null;
	public main _main = null;
	public cpublic _cpublic = null;
	public purchase _purchase = null;
	public colorstraining _colorstraining = null;
	public balloonsgame _balloonsgame = null;
	public rainbowgame _rainbowgame = null;
	public bucketgame _bucketgame = null;
	public belzgame _belzgame = null;
	public about _about = null;
	public starter _starter = null;
	public guesscolor _guesscolor = null;
	public guessobject _guessobject = null;
	public test _test = null;
	public choosecostume _choosecostume = null;
	public puzzlegame _puzzlegame = null;
	public addownloader _addownloader = null;
	public agencydownloader _agencydownloader = null;
	public album _album = null;
	public capture _capture = null;
	public checkavailableadtype _checkavailableadtype = null;
	public downloaderservice _downloaderservice = null;
	public downloadframe _downloadframe = null;
	public downloadmorepaint _downloadmorepaint = null;
	public firebasemessaging _firebasemessaging = null;
	public freepaint _freepaint = null;
	public notification _notification = null;
	public notificationlauncher _notificationlauncher = null;
	public photoview _photoview = null;
	public pushserviceimagedownloader _pushserviceimagedownloader = null;
	public repeatpurchase _repeatpurchase = null;
	public setting _setting = null;
	public signaturecapture _signaturecapture = null;
	public updateversionnotification _updateversionnotification = null;
	public utils _utils = null;
	public versioncheckdatadownloader _versioncheckdatadownloader = null;
	public httputils2service _httputils2service = null;
	/**
	 * Restarts the service for any received broadcast, passing the broadcast itself as the
	 * b4a_internal_intent extra.
	 */
	public static class adverdatadownloader_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (adverdatadownloader) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, adverdatadownloader.class);
			if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		
		}

	}
    private anywheresoftware.b4a.objects.ServiceHelper _service;
     public static Class<?> getObject() {
		return adverdatadownloader.class;
	}
	@Override
	public void onCreate() {
         super.onCreate();
    	 // The static subs reach the ServiceHelper through mostCurrent, so it is set at once and
    	 // cleared on destroy.
    	 mostCurrent = this;
        
        // Only the first instance in the process creates the static processBA, initializes main's
        // process globals by reflection and loads the subs; any reflection failure aborts
        // creation.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.fentedex.colorgame", "com.fentedex.colorgame.adverdatadownloader");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fentedex.colorgame.adverdatadownloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// service_create runs here only when the helper permits it; in the deferred case it is
		// raised from the runnable queued in onStartCommand.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (adverdatadownloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper cannot handle the start now, the queued runnable raises service_create
    	// and then the start, keeping map initialization ahead of service_start.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (adverdatadownloader) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		
        // START_NOT_STICKY: a killed service is not recreated by the system until it is explicitly
        // started again.
        return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (adverdatadownloader) Start **");
    	// The starting intent is wrapped only if the service_start sub takes a parameter; if no
    	// such sub was loaded, nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (adverdatadownloader) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Holds a bare Object until a caller assigns it; _jobdone calls _callbackfunction on whatever it
 * holds when a job succeeds.
 */
public static Object _targetactivity = null;
/**
 * Name of the sub called with one argument, the response text; empty by default.
 */
public static String _callbackfunction = "";
/**
 * Set to False and then True in _process_globals, so it starts out True.
 */
public static boolean _bsilentupdate = false;
/**
 * Forgets the requested tasks while jobs keep running. Clear leaves _tasks initialized, so results
 * that arrive afterwards are still delivered.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
/**
 * Stores every key/value pair of _links in _tasks, where the values are URLs, and starts a job for
 * each URL not already running. Example: {k1: U, k2: U} starts one job for U, so the callback
 * fires once. A map with no entries makes the limit -1, and the loop is skipped.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _links) throws Exception{
String _url = "";
httpjob _job = null;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_links.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_tasks.Put(_links.GetKeyAt(_i),_links.GetValueAt(_i));
_url = BA.ObjectToString(_links.GetValueAt(_i));
if (_ongoingtasks.ContainsKey((Object)(_url))==anywheresoftware.b4a.keywords.Common.False) { 
// The URL is also given to _initialize, and _jobdone removes _j._jobname from this map, so a URL
// is cleared only if the job's name is that URL.
_ongoingtasks.Put((Object)(_url),(Object)(""));
_job = new httpjob();
_job._initialize(processBA,_url,getObject());
_job._download(_url);
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0) Gecko/20100101 Firefox/20.0");
 };
 }
};
return "";
}
/**
 * Handles a finished job: its URL leaves _ongoingtasks first on every path, so the same URL can be
 * requested again later.
 */
public static String  _jobdone(httpjob _j) throws Exception{
String _string1 = "";
_ongoingtasks.Remove((Object)(_j._jobname));
if (_j._success) { 
_string1 = _j._getstring();
// The text is dropped only if _tasks was never initialized, which is the case until service_create
// has run.
if (_tasks.IsInitialized()) { 
try { // hand the downloaded text to the registered callback
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_targetactivity,_callbackfunction,(Object)(_string1));
 } 
       catch (Exception e) {
			// If scheduling the callback throws, the exception is stored as the last exception and
			// the progress dialog is hidden so it does not stay up; the job is still released
			// below.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
;
 };
 }else {
// A failed job is not reported to the callback and its error message is not logged; only the
// progress dialog is hidden.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// Released on every path, after _getstring has read the body.
_j._release();
return "";
}
/**
 * Builds the map objects and callback defaults; the maps need the Initialize calls in
 * _service_create before use.
 */
public static String  _process_globals() throws Exception{
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
_targetactivity = new Object();
_callbackfunction = "";
_bsilentupdate = false;
_bsilentupdate = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
_notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
// Silent, empty notification used only for the automatic foreground state while the service
// starts.
_notification1.Initialize2(2);
_notification1.setIcon("icon_transparent");
_notification1.setSound(anywheresoftware.b4a.keywords.Common.False);
_notification1.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification1.setLight(anywheresoftware.b4a.keywords.Common.False);
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notification1.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(_notification1.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Drops the automatic foreground mode once the start is handled, so the blank notification is not
// kept.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
