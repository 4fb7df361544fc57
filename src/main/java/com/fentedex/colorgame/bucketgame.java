/*
 * Runs a color-sorting round on Android. Three bucket pictures sit along the lower part of the
 * screen, and nine draggable floating windows, three per bucket color, must each be docked onto
 * one of the three slots of their own bucket. The lifecycle methods create a process-wide BA
 * context and a per-instance one, wait for the first layout pass, and then raise named events such
 * as globals, activity_create and activity_resume, which land on the static underscore methods
 * further down. _bucket builds a round, _after_dock and _after_undock keep the static _a array of
 * correctly placed windows up to date, and _finishgame checks that array. Timer ticks then rebuild
 * the round, close the back-key window or end a trial session. All of these share the static
 * fields and the instance held in mostCurrent, so they assume only one live instance at a time.
 */
package com.fentedex.colorgame;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implementing B4AActivity lets the BA runtime hand menu items to addMenuItem. Game state lives
 * either in static fields or in instance fields reached through mostCurrent by the static event
 * methods.
 */
public class bucketgame extends Activity implements B4AActivity{
	/**
	 * Instance that events are routed to. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage compare against
	 * it so that work queued for a replaced or paused instance is dropped.
	 */
	public static bucketgame mostCurrent;
	/**
	 * Set once the first layout pass has been handled. onCreate resets it to false, so
	 * WaitForLayout does its work again for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has run once in this process. It is passed to activity_create as
	 * the first-time flag and cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context. Only the first onCreate in the process builds it and loads the event
	 * subs; later instances reuse it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to layout. It stays null until afterFirstLayout runs, and
	 * onResume relies on that to tell the creation path from a real resume.
	 */
	BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate removes the title bar and sets the
	 * fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the events
     * unpaused.
     */
    public static boolean dontPause;
    ActivityWrapper _activity;


/**
 * Gives other modules this activity's class, the same way _endgame_tick passes
 * _purchase.getObject() to StartActivity.
 */
public static Class<?> getObject() {
		return bucketgame.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds processBA, loads its subs and sets the device scale. Any later
		// instance instead finishes the remembered paused instance, if that one still exists and
		// is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fentedex.colorgame", "com.fentedex.colorgame.bucketgame");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bucketgame).");
				p.finish();
			}
		}
        // Events stay marked paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so the title and
		// fullscreen settings come before the layout is set.
		if (!includeTitle) {
           	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the previous per-activity context so nothing is routed to an old layout before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size until Android has measured it, so WaitForLayout polls for it. The
		// runnable is handed to startFromActivity, and it is posted here only when that call
		// returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. After that it pins the layout
	 * params to the measured width and height, so later size queries see fixed pixel values, and
	 * calls afterFirstLayout once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after a pause, and a pending run is then simply dropped.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so percentage-based sizes computed
			// later use these exact pixels.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending; in that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fentedex.colorgame", "com.fentedex.colorgame.bucketgame");
        
        // Publishes the new per-activity context weakly, so holding it does not keep a finished
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views of this instance are numbered from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first creation, then a CREATE event carrying
        // both contexts and the wrapper. After that the wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fentedex.colorgame.bucketgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then the globals event allocates the
        // wrappers that activity_create initializes next.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bucketgame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so any later instance reports a non-first creation.
		isFirst = false;
		// activity_create may have started another activity or finished this one, so resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bucketgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. It is called by reflection so that menu
        // items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use. Items are kept in call order and become menu entries in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set by reflection because
				        // setShowAsAction exists only from API 11 on.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul so they match the lowercase sub names kept in
			// processBA.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button. It raises activity_actionbarhomeclick and
    // is reported as handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whether or not a hook changed it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Checked each time, so nothing is raised when no activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Caches subExists results. They are looked up on the first key event and reused afterwards;
     * null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 on, the back key is handled in a posted runnable and reported as
            // consumed right away; the runnable later decides whether to finish. Other keys are
            // handled synchronously, and if runDirectly returns false, Android's default handling
            // runs.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
        /**
         * Raises activity_keypress. A null result or true consumes the key. False with the back
         * key finishes this activity, and false with any other key returns false. With
         * _activity_keypress, a first back press returns True and only shows a toast, while a
         * second press inside the tmkey window returns False and so finishes.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);            
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later calls to getIntent return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (bucketgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (bucketgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance so a later onCreate finishes nothing.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is raised through a posted message so it runs after the current lifecycle call
        // returns. During creation, afterFirstLayout raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly. When run, it does nothing unless that instance is still
      * mostCurrent, so a resume queued before another pause, or before a newer instance appeared,
      * is dropped.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bucketgame) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first so the pending caller gets it. The hook receives only
		// the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals below and allocates this instance's
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, in array order. grantResults[i] == 0
     * is PackageManager.PERMISSION_GRANTED, so the second value is true only for granted
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three bucket panels. _activity_create tags them 1, 4 and 7, the first tag of each color
 * group.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal3 = null;
/**
 * Nine floating windows. Window k gets tag k+1 in _bucket, so windows 0-2, 3-5 and 6-8 are the
 * groups for buckets 0, 1 and 2.
 */
public com.fentedex.colorgame.clsfloatingwindow[] _win = null;
/**
 * Refilled with one slot's bounds at a time before it is passed to every window as a docking area.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _wrect = null;
/**
 * Bucket slots. Slot s belongs to bucket s/3 and carries tag 1, 4 or 7, the same tag as its bucket
 * panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgame = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwin = null;
public com.fentedex.colorgame.cpublic._colorstructure _xcolor = null;
public com.fentedex.colorgame.cpublic._objectstructure _xobject = null;
public anywheresoftware.b4a.objects.collections.Map _mpcolor = null;
public anywheresoftware.b4a.objects.collections.Map _mpobject = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbacktotal = null;
/**
 * Bucket entries from cpublic._getobject(mostCurrent.activityBA, 3). _xbucket holds whichever
 * entry is being read.
 */
public anywheresoftware.b4a.objects.collections.Map _mpbucket = null;
public com.fentedex.colorgame.cpublic._objectstructure _xbucket = null;
/**
 * One background picture for each of the three chosen buckets, in draw order.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmback = null;
/**
 * 2000 ms timer. It is enabled by the first back press, and its tick closes that window again.
 */
public anywheresoftware.b4a.objects.Timer _tmkey = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Full-screen overlay with the win picture. It stays hidden until all nine windows are placed.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlwinpage = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public b4a.example.dateutils _dateutils = null;
public com.fentedex.colorgame.main _main = null;
public com.fentedex.colorgame.cpublic _cpublic = null;
public com.fentedex.colorgame.purchase _purchase = null;
public com.fentedex.colorgame.colorstraining _colorstraining = null;
public com.fentedex.colorgame.balloonsgame _balloonsgame = null;
public com.fentedex.colorgame.rainbowgame _rainbowgame = null;
public com.fentedex.colorgame.belzgame _belzgame = null;
public com.fentedex.colorgame.about _about = null;
public com.fentedex.colorgame.starter _starter = null;
public com.fentedex.colorgame.guesscolor _guesscolor = null;
public com.fentedex.colorgame.guessobject _guessobject = null;
public com.fentedex.colorgame.test _test = null;
public com.fentedex.colorgame.choosecostume _choosecostume = null;
public com.fentedex.colorgame.puzzlegame _puzzlegame = null;
public com.fentedex.colorgame.addownloader _addownloader = null;
public com.fentedex.colorgame.adverdatadownloader _adverdatadownloader = null;
public com.fentedex.colorgame.agencydownloader _agencydownloader = null;
public com.fentedex.colorgame.album _album = null;
public com.fentedex.colorgame.capture _capture = null;
public com.fentedex.colorgame.checkavailableadtype _checkavailableadtype = null;
public com.fentedex.colorgame.downloaderservice _downloaderservice = null;
public com.fentedex.colorgame.downloadframe _downloadframe = null;
public com.fentedex.colorgame.downloadmorepaint _downloadmorepaint = null;
public com.fentedex.colorgame.firebasemessaging _firebasemessaging = null;
public com.fentedex.colorgame.freepaint _freepaint = null;
public com.fentedex.colorgame.notification _notification = null;
public com.fentedex.colorgame.notificationlauncher _notificationlauncher = null;
public com.fentedex.colorgame.photoview _photoview = null;
public com.fentedex.colorgame.pushserviceimagedownloader _pushserviceimagedownloader = null;
public com.fentedex.colorgame.repeatpurchase _repeatpurchase = null;
public com.fentedex.colorgame.setting _setting = null;
public com.fentedex.colorgame.signaturecapture _signaturecapture = null;
public com.fentedex.colorgame.updateversionnotification _updateversionnotification = null;
public com.fentedex.colorgame.utils _utils = null;
public com.fentedex.colorgame.versioncheckdatadownloader _versioncheckdatadownloader = null;
/**
 * Scratch position for the slot being placed in _bucket, in pixels.
 */
public static int _left = 0;
public static int _top = 0;
/**
 * 3000 ms timer started on a win; its tick builds the next round. It is static and created in
 * _process_globals, not in _globals.
 */
public static anywheresoftware.b4a.objects.Timer _tm = null;
/**
 * Loop counter shared by _bucket, _after_dock and _finishgame. Each method sets it before use, so
 * its value means nothing between calls.
 */
public static int _i = 0;
/**
 * Indexed by window tag 1..9. An entry holds the tag while that window is docked on a slot of its
 * own bucket and -1 otherwise.
 */
public static int[] _a = null;
/**
 * Three distinct indices into _mpbucket, picked at random in _bucket.
 */
public static int[] _temp = null;
public static String[] _bucketcolors = null;
public static boolean _booltm = false;
/**
 * Sound ids returned by the sound pool's Load and passed back to Play.
 */
public static int _intsoundwin = 0;
public static int _intsoundcorrect = 0;
public com.fentedex.colorgame.httputils2service _httputils2service = null;

/**
 * Calls the package's main initializeProcessGlobals by reflection. Any failure is rethrown as a
 * RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Creates this round's views and timers, loads the sounds and builds the first round. For players
 * without any of the three keys, it also sets up the trial timer and shows bottom ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._tmkey.Initialize(processBA,"tmkey",(long) (2000));
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._pnlgame.Initialize(mostCurrent.activityBA,"");
// LoadBitmapSample loads the asset scaled to about the screen size taken from
// GetDeviceLayoutValues, which keeps the memory use down.
mostCurrent._pnlgame.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_bucket.png",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotal1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal1.setTag((Object)(1));
mostCurrent._pnltotal2.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal2.setTag((Object)(4));
mostCurrent._pnltotal3.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal3.setTag((Object)(7));
// _tm is set up to tick after 3000 ms but stays disabled until _finishgame enables it.
_tm.Initialize(processBA,"tm",(long) (3000));
// The win overlay is added to the activity before _bucket adds the game panel, so it sits below
// the game. _finishgame brings it to the front when needed.
mostCurrent._pnlwinpage.Initialize(mostCurrent.activityBA,"WinPage");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlwinpage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The pool allows up to 100 sounds playing at once.
mostCurrent._sp.Initialize((int) (100));
mostCurrent._imgwin.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwin.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.FILL));
mostCurrent._imgwin.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"win.png",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlwinpage.AddView((android.view.View)(mostCurrent._imgwin.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// An alpha of 100 out of 255 lets the round show through the overlay.
mostCurrent._pnlwinpage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (250),(int) (248),(int) (225)));
mostCurrent._pnlwinpage.setVisible(anywheresoftware.b4a.keywords.Common.False);
_intsoundwin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ta_da.mp3");
_intsoundcorrect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tiny_click.wav");
_bucket();
// The trial setup runs only when none of the bucket, all or hide-ads keys is registered. main's
// timer is created with the EndGame event and 60000 ms but left disabled here, and ads are
// requested afterwards.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeybucket)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyhidead)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._main._tmendgame.Initialize(processBA,"EndGame",(long) (60000));
mostCurrent._main._tmendgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showbottomads();
 };
return "";
}
/**
 * switchObjectToInt maps KEYCODE_MENU to 0 and KEYCODE_BACK to 1. Any other key gives -1, reaches
 * default and returns False, so Android handles it. The menu key breaks out and returns True,
 * which consumes it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
 break; }
case 1: {
 // Back has to be pressed a second time while tmkey is running to leave
if (mostCurrent._tmkey.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("برای خروج کلید بازگشت را یکبار دیگر فشار دهید"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmkey.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// A second back press while tmkey is still enabled stops all three timers, so none fires after the
// activity is gone. Returning False then makes runDirectly finish the activity.
mostCurrent._tmkey.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._tmendgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
default: {
return anywheresoftware.b4a.keywords.Common.False; }
}
;
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * If the trial timer exists and the bucket or all key is now registered, the timer is switched
 * off.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._tmendgame.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeybucket)==anywheresoftware.b4a.keywords.Common.True || mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._tmendgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Called when a window is dropped onto a dock area. It finds the slot whose left and top equal the
 * dock area's and accepts the drop when the window's tag is the slot tag, tag+1 or tag+2. For
 * example, a window with tag 5 on slot 4 (tag 4) gives 4+1 == 5, so _a[5] becomes 5. A window with
 * tag 8 on slot 1 (tag 1) matches none of the three tests, so _a[8] stays -1. _finishgame then
 * checks for a complete round.
 */
public static String  _after_dock(com.fentedex.colorgame.clsfloatingwindow _floatingwin,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dockarea) throws Exception{
if (mostCurrent._main._blsound==anywheresoftware.b4a.keywords.Common.True) { 
// Plays at volume 0.5 on both channels, priority 2, no loop, normal rate. It plays only when
// main's sound flag is on.
mostCurrent._sp.Play(_intsoundcorrect,(float) (0.5),(float) (0.5),(int) (2),(int) (0),(float) (1));};
 // A window counts as placed when it lands on a slot of the bucket whose first tag matches its group
{
final int step7 = 1;
final int limit7 = 8;
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// The three range checks cover the slots of buckets 0, 1 and 2 and apply the same test to each.
if (_i>=0 && _i<=2) { 
if (mostCurrent._pnl[_i].getLeft()==_dockarea.getLeft() && mostCurrent._pnl[_i].getTop()==_dockarea.getTop() && (mostCurrent._pnl[_i].getTag().equals((Object)(_floatingwin._gettag())) || BA.ObjectToNumber(mostCurrent._pnl[_i].getTag())+1==BA.ObjectToNumber(_floatingwin._gettag()) || BA.ObjectToNumber(mostCurrent._pnl[_i].getTag())+2==BA.ObjectToNumber(_floatingwin._gettag()))) { 
_a[(int) (BA.ObjectToNumber(_floatingwin._gettag()))] = (int) (BA.ObjectToNumber(_floatingwin._gettag()));
// Stops at the first slot that matches both position and group.
if (true) break;
 };
 };
if (_i>=3 && _i<=5) { 
if (mostCurrent._pnl[_i].getLeft()==_dockarea.getLeft() && mostCurrent._pnl[_i].getTop()==_dockarea.getTop() && (mostCurrent._pnl[_i].getTag().equals((Object)(_floatingwin._gettag())) || BA.ObjectToNumber(mostCurrent._pnl[_i].getTag())+1==BA.ObjectToNumber(_floatingwin._gettag()) || BA.ObjectToNumber(mostCurrent._pnl[_i].getTag())+2==BA.ObjectToNumber(_floatingwin._gettag()))) { 
_a[(int) (BA.ObjectToNumber(_floatingwin._gettag()))] = (int) (BA.ObjectToNumber(_floatingwin._gettag()));
if (true) break;
 };
 };
if (_i>=6 && _i<=8) { 
if (mostCurrent._pnl[_i].getLeft()==_dockarea.getLeft() && mostCurrent._pnl[_i].getTop()==_dockarea.getTop() && (mostCurrent._pnl[_i].getTag().equals((Object)(_floatingwin._gettag())) || BA.ObjectToNumber(mostCurrent._pnl[_i].getTag())+1==BA.ObjectToNumber(_floatingwin._gettag()) || BA.ObjectToNumber(mostCurrent._pnl[_i].getTag())+2==BA.ObjectToNumber(_floatingwin._gettag()))) { 
_a[(int) (BA.ObjectToNumber(_floatingwin._gettag()))] = (int) (BA.ObjectToNumber(_floatingwin._gettag()));
if (true) break;
 };
 };
 }
};
_finishgame();
return "";
}
/**
 * Only logs the edge the window stuck to; game state is unchanged.
 */
public static String  _after_stick(com.fentedex.colorgame.clsfloatingwindow _floatingwin,int _edge) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("512189698","Stuck ! Edge="+BA.NumberToString(_edge),0);
return "";
}
public static String  _after_undock(com.fentedex.colorgame.clsfloatingwindow _floatingwin) throws Exception{
// Lifting a window off a slot resets its entry to -1 so it no longer counts toward a win.
_a[(int) (BA.ObjectToNumber(_floatingwin._gettag()))] = (int) (-1);
// Restores the normal square of 11% of the screen width and moves the window 10 dip right and down
// from where it was.
_floatingwin._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
_floatingwin._move(_floatingwin._getleft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_floatingwin._gettop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raised when the banner created under the event name BannerAd in _showadmobbannerad fails. A
 * Tapsell banner is placed on the right instead.
 */
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
_showtapsellbannerad("right");
return "";
}
/**
 * Builds one round. It adds the game panel, clears _a, draws three distinct buckets and loads
 * their pictures. If none of them is black, it lays out the buckets, windows and slots and wires
 * the dock events; otherwise it clears the screen and calls itself again.
 */
public static String  _bucket() throws Exception{
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgame.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step7 = 1;
final int limit7 = 9;
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// All ten entries go back to -1 so nothing from the previous round counts as placed.
_a[_i] = (int) (-1);
 }
};
mostCurrent._mpbucket = mostCurrent._cpublic._getobject(mostCurrent.activityBA,3);
 // Pick three different buckets
_temp[(int) (0)] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mpbucket.getSize());
_temp[(int) (1)] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mpbucket.getSize());
// Rnd(0, n) returns 0..n-1. Each loop redraws until the value differs from the values already
// chosen, so the map needs at least three entries for these loops to end.
while (_temp[(int) (0)]==_temp[(int) (1)]) {
_temp[(int) (1)] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mpbucket.getSize());
 }
;
_temp[(int) (2)] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mpbucket.getSize());
while (_temp[(int) (2)]==_temp[(int) (1)] || _temp[(int) (2)]==_temp[(int) (0)]) {
_temp[(int) (2)] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mpbucket.getSize());
 }
;
mostCurrent._xbucket = (com.fentedex.colorgame.cpublic._objectstructure)(mostCurrent._mpbucket.GetValueAt(_temp[(int) (0)]));
// _bucketcolors[k] selects the pictures for windows 3k to 3k+2 further down and is also the value
// checked against "black".
_bucketcolors[(int) (0)] = mostCurrent._xbucket.Color;
// InitializeSample loads each bucket picture scaled to about the screen size.
mostCurrent._bmback[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._xbucket.Image,mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._xbucket = (com.fentedex.colorgame.cpublic._objectstructure)(mostCurrent._mpbucket.GetValueAt(_temp[(int) (1)]));
mostCurrent._bmback[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._xbucket.Image,mostCurrent._lv.Width,mostCurrent._lv.Height);
_bucketcolors[(int) (1)] = mostCurrent._xbucket.Color;
mostCurrent._xbucket = (com.fentedex.colorgame.cpublic._objectstructure)(mostCurrent._mpbucket.GetValueAt(_temp[(int) (2)]));
mostCurrent._bmback[(int) (2)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._xbucket.Image,mostCurrent._lv.Width,mostCurrent._lv.Height);
_bucketcolors[(int) (2)] = mostCurrent._xbucket.Color;
 // A round with a black bucket is discarded and built again
if ((_bucketcolors[(int) (0)].equals("black") == false) && (_bucketcolors[(int) (1)].equals("black") == false) && (_bucketcolors[(int) (2)].equals("black") == false)) { 
// The three panels take the chosen pictures in the same order as _bucketcolors.
mostCurrent._pnltotal1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmback[(int) (0)].getObject()));
mostCurrent._pnltotal2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmback[(int) (1)].getObject()));
mostCurrent._pnltotal3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmback[(int) (2)].getObject()));
// Buckets sit at 2.5%, 35% and 67.5% of the width and at 58% of the height. Each is 30% of the
// width wide and 22% of the width tall, so their shape depends on the width alone.
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._pnltotal1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._pnltotal2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._pnlgame.AddView((android.view.View)(mostCurrent._pnltotal3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
{
final int step49 = 1;
final int limit49 = 8;
_i = (int) (0) ;
for (;_i <= limit49 ;_i = _i + step49 ) {
// Each window gets the activity's root view as parent and a square size of 11% of the screen
// width. _stillvisible is given that same side length, the touch slop is set to 0 and the title
// bar is turned off.
mostCurrent._win[_i]._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),getObject());
mostCurrent._win[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA);
mostCurrent._win[_i]._touchslop = 0;
mostCurrent._win[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Picks one of three fixed scatter layouts at random. Positions are percentages of screen width
// and height; for example, layout 0 places window 7 at 25% of the width on the top edge.
switch (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),3)) {
case 0: {
mostCurrent._win[(int) (0)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (1)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (2)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (3)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (4)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (5)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (6)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (7)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (8)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._win[(int) (0)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (1)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (2)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (3)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (4)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (5)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (6)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (7)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (8)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
mostCurrent._win[(int) (0)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (1)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (2)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (3)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (4)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (5)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (6)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (7)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._win[(int) (8)]._move(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
// _ballgame returns objects of the given color, and only the first entry's image is used. One
// drawable is shared by the three windows of a group, which get tags 1-3, 4-6 and 7-9 in turn.
mostCurrent._mpobject = mostCurrent._cpublic._ballgame(mostCurrent.activityBA,_bucketcolors[(int) (0)]);
mostCurrent._xobject = (com.fentedex.colorgame.cpublic._objectstructure)(mostCurrent._mpobject.GetValueAt((int) (0)));
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._xobject.Image,mostCurrent._lv.Width,mostCurrent._lv.Height);
anywheresoftware.b4a.objects.drawable.BitmapDrawable _draw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_draw.Initialize((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._win[(int) (0)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (0)]._settag((Object)(1));
mostCurrent._win[(int) (1)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (1)]._settag((Object)(2));
mostCurrent._win[(int) (2)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (2)]._settag((Object)(3));
mostCurrent._mpobject = mostCurrent._cpublic._ballgame(mostCurrent.activityBA,_bucketcolors[(int) (1)]);
mostCurrent._xobject = (com.fentedex.colorgame.cpublic._objectstructure)(mostCurrent._mpobject.GetValueAt((int) (0)));
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._xobject.Image,mostCurrent._lv.Width,mostCurrent._lv.Height);
_draw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_draw.Initialize((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._win[(int) (3)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (3)]._settag((Object)(4));
mostCurrent._win[(int) (4)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (4)]._settag((Object)(5));
mostCurrent._win[(int) (5)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (5)]._settag((Object)(6));
mostCurrent._mpobject = mostCurrent._cpublic._ballgame(mostCurrent.activityBA,_bucketcolors[(int) (2)]);
mostCurrent._xobject = (com.fentedex.colorgame.cpublic._objectstructure)(mostCurrent._mpobject.GetValueAt((int) (0)));
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._xobject.Image,mostCurrent._lv.Width,mostCurrent._lv.Height);
_draw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_draw.Initialize((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._win[(int) (6)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (6)]._settag((Object)(7));
mostCurrent._win[(int) (7)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (7)]._settag((Object)(8));
mostCurrent._win[(int) (8)]._setbackground(_draw.getObject());
mostCurrent._win[(int) (8)]._settag((Object)(9));
 // Three slots per bucket; every slot is a docking area for every window
mostCurrent._pnl[(int) (0)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (0)].setTag((Object)(1));
// Slot 0 sits at 5.25% of the width and 65% of the height inside the first bucket panel. The slots
// of each bucket step right by about 6.5-7% of the width, and each middle slot sits lower, at 67%.
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.25),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._pnltotal1.AddView((android.view.View)(mostCurrent._pnl[(int) (0)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
// The dock rectangle uses the same left and top as the slot view, which is what _after_dock
// compares against. Its sides are 11% of the width, the same as a window.
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step210 = 1;
final int limit210 = 8;
_i = (int) (0) ;
for (;_i <= limit210 ;_i = _i + step210 ) {
// Every window gets every slot as a docking area, so any window can be dropped on any slot.
// _after_dock decides whether the drop counts.
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (1)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (1)].setTag((Object)(1));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
mostCurrent._pnltotal1.AddView((android.view.View)(mostCurrent._pnl[(int) (1)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step219 = 1;
final int limit219 = 8;
_i = (int) (0) ;
for (;_i <= limit219 ;_i = _i + step219 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (2)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (2)].setTag((Object)(1));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._pnltotal1.AddView((android.view.View)(mostCurrent._pnl[(int) (2)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step228 = 1;
final int limit228 = 8;
_i = (int) (0) ;
for (;_i <= limit228 ;_i = _i + step228 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (3)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (3)].setTag((Object)(4));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._pnltotal2.AddView((android.view.View)(mostCurrent._pnl[(int) (3)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step237 = 1;
final int limit237 = 8;
_i = (int) (0) ;
for (;_i <= limit237 ;_i = _i + step237 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (4)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (4)].setTag((Object)(4));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
mostCurrent._pnltotal2.AddView((android.view.View)(mostCurrent._pnl[(int) (4)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step246 = 1;
final int limit246 = 8;
_i = (int) (0) ;
for (;_i <= limit246 ;_i = _i + step246 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (5)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (5)].setTag((Object)(4));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.5),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._pnltotal2.AddView((android.view.View)(mostCurrent._pnl[(int) (5)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step255 = 1;
final int limit255 = 8;
_i = (int) (0) ;
for (;_i <= limit255 ;_i = _i + step255 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (6)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (6)].setTag((Object)(7));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._pnltotal3.AddView((android.view.View)(mostCurrent._pnl[(int) (6)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step264 = 1;
final int limit264 = 8;
_i = (int) (0) ;
for (;_i <= limit264 ;_i = _i + step264 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (7)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (7)].setTag((Object)(7));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
mostCurrent._pnltotal3.AddView((android.view.View)(mostCurrent._pnl[(int) (7)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step273 = 1;
final int limit273 = 8;
_i = (int) (0) ;
for (;_i <= limit273 ;_i = _i + step273 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
mostCurrent._pnl[(int) (8)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl[(int) (8)].setTag((Object)(7));
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.5),mostCurrent.activityBA));
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._pnltotal3.AddView((android.view.View)(mostCurrent._pnl[(int) (8)].getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._wrect.Initialize(_left,_top,_left+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
{
final int step283 = 1;
final int limit283 = 8;
_i = (int) (0) ;
for (;_i <= limit283 ;_i = _i + step283 ) {
mostCurrent._win[_i]._adddockingarea(mostCurrent._wrect);
 }
};
{
final int step286 = 1;
final int limit286 = 8;
_i = (int) (0) ;
for (;_i <= limit286 ;_i = _i + step286 ) {
// These event names are the stick, enter-dock-area, dock and undock handlers of this class:
// _after_stick, _entering_docka, _after_dock and _after_undock.
mostCurrent._win[_i]._setonsticklistener("After_Stick");
mostCurrent._win[_i]._setonenterdockarealistener("Entering_DockA");
mostCurrent._win[_i]._setondocklistener("After_Dock");
mostCurrent._win[_i]._setonundocklistener("After_Undock");
 }
};
 }else {
// Clears the activity and the game panel and re-adds the hidden overlay first, so it stays below
// the new game panel. The round is then built again, which repeats until three non-black buckets
// are drawn.
mostCurrent._activity.RemoveAllViews();
mostCurrent._pnlgame.RemoveAllViews();
mostCurrent._pnlwinpage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlwinpage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bucket();
 };
return "";
}
/**
 * Fires from main's trial timer set up in _activity_create and shows a modal two-button dialog.
 * Either answer stops tmkey, _tm and the trial timer, so none fires later, and finishes this
 * activity. Only the positive answer first starts the purchase activity.
 */
public static String  _endgame_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("برای ادامه بازی لطفا نسخه کامل برنامه را تهیه نمایید. "),BA.ObjectToCharSequence("خرید بازی"),"رفتن به صفحه خرید","انصراف","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._tmkey.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._tmendgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(bucketgame.processBA,(Object)(mostCurrent._purchase.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._tmkey.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._tmendgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _entering_docka(com.fentedex.colorgame.clsfloatingwindow _floatwin,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dockarea) throws Exception{
return "";
}
/**
 * Counts the tags 1..9 whose _a entry equals the tag, so only correctly placed windows count. With
 * all nine placed, the overlay is raised above the round, the win sound plays if sound is on, and
 * _tm rebuilds the round 3 s later. With fewer, nothing happens.
 */
public static String  _finishgame() throws Exception{
int _count = 0;
{
final int step3 = 1;
final int limit3 = 9;
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_a[_i]==_i) { 
_count = (int) (_count+1);};
 }
};
if (_count==9) { 
mostCurrent._pnlwinpage.BringToFront();
mostCurrent._pnlwinpage.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._blsound==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Play(_intsoundwin,(float) (0.5),(float) (0.5),(int) (2),(int) (0),(float) (1));};
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs through the globals event on each creation, before activity_create. It allocates fresh
 * wrappers and fills every array slot with a new object, because _activity_create and _bucket call
 * methods on those elements without checking them.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltotal2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltotal3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._win = new com.fentedex.colorgame.clsfloatingwindow[(int) (9)];
{
int d0 = mostCurrent._win.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._win[i0] = new com.fentedex.colorgame.clsfloatingwindow();
}
}
;
mostCurrent._wrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper[(int) (10)];
{
int d0 = mostCurrent._pnl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnl[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_left = 0;
_top = 0;
mostCurrent._pnlgame = new anywheresoftware.b4a.objects.PanelWrapper();
_i = 0;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
// Ten entries, so tags 1..9 can index the array directly. No window tag maps to index 0.
_a = new int[(int) (10)];
;
mostCurrent._imgwin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._xcolor = new com.fentedex.colorgame.cpublic._colorstructure();
mostCurrent._xobject = new com.fentedex.colorgame.cpublic._objectstructure();
mostCurrent._mpcolor = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._mpobject = new anywheresoftware.b4a.objects.collections.Map();
_temp = new int[(int) (3)];
;
_bucketcolors = new String[(int) (3)];
// Every color starts as an empty string until _bucket stores the drawn colors.
java.util.Arrays.fill(_bucketcolors,"");
mostCurrent._bmbacktotal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._mpbucket = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._xbucket = new com.fentedex.colorgame.cpublic._objectstructure();
mostCurrent._bmback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = mostCurrent._bmback.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmback[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._tmkey = new anywheresoftware.b4a.objects.Timer();
_booltm = false;
_booltm = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._pnlwinpage = new anywheresoftware.b4a.objects.PanelWrapper();
_intsoundwin = 0;
_intsoundcorrect = 0;
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
return "";
}
/**
 * Sets up Adivery with the token from starter and turns its logging off. Any failure is recorded
 * as the last exception and logged, not thrown.
 */
public static String  _initadiverybanner() throws Exception{
try { 
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("548562181",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the static _tm, which belongs to the process rather than to one activity instance.
 */
public static String  _process_globals() throws Exception{
_tm = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The left location uses starter's first Adivery banner id; any other location uses the second.
 * The banner is 320x50 dip at the bottom edge, placed at x 0, at (100%x − 320dip)/2 for center, or
 * right-aligned. On a 1080 px screen at density 3, 320 dip is 960 px, so center gives x 60 and
 * right gives x 120.
 */
public static String  _showadiverybannerad(String _bannerlocation) throws Exception{
try { 
if ((_bannerlocation).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
// These locals hide the static _left and _top, so placing a banner leaves the slot positions in
// _bucket untouched.
int _left = (int) (0);
int _top = 0;
switch (BA.switchObjectToInt(_bannerlocation,"left","center","right")) {
case 0: {
_left = (int) (0);
 break; }
case 1: {
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_left,_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("548627735",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Left and right use a fixed 320x50 dip banner; center uses a smart banner as wide as the screen,
 * with its height from cpublic._getadmobheight. The top is the screen height minus that height, so
 * the banner sits on the bottom edge. Errors are recorded and logged rather than thrown.
 */
public static String  _showadmobbannerad(String _bannerlocation) throws Exception{
 anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner1 = null;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _adrequest = null;
anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
try { 
_admobbanner1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
int _width = 0;
int _height = 0;
int _left = 0;
int _top = 0;
switch (BA.switchObjectToInt(_bannerlocation,"left","center","right")) {
case 0: {
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_left = (int) (0);
_admobbanner1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_admobbanner1.SIZE_BANNER);
 break; }
case 1: {
_left = (int) (0);
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_admobbanner1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_admobbanner1.SIZE_SMART_BANNER);
 break; }
case 2: {
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_admobbanner1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_admobbanner1.SIZE_BANNER);
 break; }
}
;
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height);
mostCurrent._activity.AddView((android.view.View)(_admobbanner1.getObject()),_left,_top,_width,_height);
_adrequest = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_adrequest.Initialize();
_consent = mostCurrent._starter._consent;
// Only for requests from the EEA or an unknown region does the consent state change the request.
// Non-personalized consent adds the non-personalized flag, while an unknown state adds nothing and
// the default request is sent.
if (_consent.getIsRequestLocationInEeaOrUnknown()) { 
if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) { 
_adrequest.NonPersonalizedAds();
 }else if(_consent.getConsentState().equals(_consent.STATE_UNKNOWN)) { 
 };
 };
_admobbanner1.LoadAdWithBuilder(_adrequest);
mostCurrent._cpublic._loadadwithtagforchilddirectedtreatment(mostCurrent.activityBA,_admobbanner1);
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("511993138",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows bottom banners only when neither the all key nor the hide-ads key is registered and
 * cpublic reports an internet connection. Failures at either level are recorded and logged, so ads
 * never stop the round.
 */
public static String  _showbottomads() throws Exception{
try { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyhidead)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
// Screens smaller than starter._fscreensize get a single centered banner: ad type 4 gets AdMob, 7
// gets Adivery, and any other type gets Tapsell.
if (mostCurrent._lv.getApproximateScreenSize()<mostCurrent._starter._fscreensize) { 
 // Small screens get a single centered banner
if (mostCurrent._main._intadtype==4) { 
_showadmobbannerad("center");
 }else if (mostCurrent._main._intadtype==7) { 
_showadiverybannerad("center");
 }else {
_showtapsellbannerad("center");
 };
 }else {
try { 
// switchObjectToInt returns the position of intadtype in the list (1,2,3,5,4,6,7). Cases 0-3 are
// types 1, 2, 3 and 5 and get two Tapsell banners. Case 4 is type 4 and gets Tapsell on the left
// with AdMob on the right. Case 5 is type 6 and gets one centered AdMob banner. Case 6 is type 7,
// where Adivery is set up and then two banners are shown. Any other type gets one centered Tapsell
// banner.
switch (BA.switchObjectToInt(mostCurrent._main._intadtype,(int) (1),(int) (2),(int) (3),(int) (5),(int) (4),(int) (6),(int) (7))) {
case 0: 
case 1: 
case 2: 
case 3: {
_showtapsellbannerad("left");
_showtapsellbannerad("right");
 break; }
case 4: {
_showtapsellbannerad("left");
_showadmobbannerad("right");
 break; }
case 5: {
_showadmobbannerad("center");
 break; }
case 6: {
_initadiverybanner();
_showadiverybannerad("left");
_showadiverybannerad("right");
 break; }
default: {
_showtapsellbannerad("center");
 break; }
}
;
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("548496677",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
 };
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("548496683",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Each call creates a new Tapsell instance and container panel. The 320x50 dip panel goes on the
 * bottom edge using the same left rule as the other banners, and Tapsell is then asked to fill it
 * with starter's banner id.
 */
public static String  _showtapsellbannerad(String _bannerlocation) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
anywheresoftware.b4a.objects.PanelWrapper _tapsellpanel = null;
int _left = 0;
try { 
_tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_tapsell.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_tapsellpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tapsellpanel.Initialize(mostCurrent.activityBA,"");
_left = 0;
switch (BA.switchObjectToInt(_bannerlocation,"left","center","right")) {
case 0: {
_left = (int) (0);
 break; }
case 1: {
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break; }
case 2: {
_left = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break; }
}
;
mostCurrent._activity.AddView((android.view.View)(_tapsellpanel.getObject()),_left,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tapsell.fillBannerAd(_tapsellpanel.getObject(),mostCurrent._starter._tapsellbannertoken,1);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("511927577",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Disables itself so it fires once per win. It hides the overlay, clears the screen, re-adds the
 * overlay below the game panel that _bucket adds, and builds the next round.
 */
public static String  _tm_tick() throws Exception{
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlwinpage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._pnlgame.RemoveAllViews();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlwinpage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bucket();
return "";
}
/**
 * Closes the back-press window 2 s after the first press, so the next back press shows the toast
 * again instead of leaving. It also sets _booltm.
 */
public static String  _tmkey_tick() throws Exception{
mostCurrent._tmkey.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_booltm = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Handlers for the overlay's WinPage events, which do nothing.
 */
public static String  _winpage_click() throws Exception{
return "";
}
public static String  _winpage_longclick() throws Exception{
return "";
}
public static String  _winpage_touch(int _action,float _x,float _y) throws Exception{
return "";
}
}
