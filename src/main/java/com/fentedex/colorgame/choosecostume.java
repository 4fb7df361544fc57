/*
 * Runs an Android screen where the user pages through frame images, picks one and opens the
 * capture activity with it. Frames are asset files whose names start with "frm", plus "frm" files
 * inside package folders under the internal directory. The lifecycle methods drive the B4A
 * runtime: onCreate installs a BALayout, WaitForLayout polls until it has a size, and
 * afterFirstLayout then creates the activity BA, runs the globals and raises activity_create
 * followed by activity_resume. Later Android callbacks are passed on as hooks and events. The
 * static underscore handlers share state through mostCurrent. _count indexes _lstframes,
 * _createpanel displays that entry, and the next, previous and fling handlers move _count with
 * wrap-around, while the package thumbnails built by _createpackages refill the list.
 */
package com.fentedex.colorgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class choosecostume extends Activity implements B4AActivity{
	/**
	 * The instance treated as the live screen. It is set in onCreate and onResume and cleared in a
	 * normal onPause. Every static handler below reads its views through this field, so those
	 * handlers depend on it being non-null when they run.
	 */
	public static choosecostume mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs once per creation even though the poll re-posts itself.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create as its first-time flag and also decides whether the SHELL event is raised in
	 * shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it survives across instances. It is created by the first onCreate of the process
	 * and is the object through which every event and hook below is raised.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, which keeps a single copy of this
     * screen on the stack.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Lazily cached answer to whether an activity_keypress sub exists; null means it has not been
     * checked yet. onKeyUpSubExist plays the same role for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its hooks and sets the
		// device scale. Any later creation instead finishes the lingering earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fentedex.colorgame", "com.fentedex.colorgame.choosecostume");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (choosecostume).");
				p.finish();
			}
		}
        // The process BA stays marked paused until afterFirstLayout has raised activity_resume, so
        // no resume-dependent work runs against a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws. That is why these calls come before the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Drops the shared reference to the previous activity BA, so nothing can reach old views
        // until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The poll is posted with a 5 ms delay only when startFromActivity returns true; otherwise
        // the runnable is handed to that helper and is not posted here.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once the layout has a width,
	 * it copies the measured height and width into the layout params and then runs creation on the
	 * current instance. It stops early if creation already ran or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creation runs in a fixed order: new activity BA, activity wrapper, shell-mode events, main's
	 * process globals, this screen's globals, activity_create, and then resume. The globals step
	 * must come before activity_create, because _globals creates the wrapper objects that
	 * _activity_create initializes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fentedex.colorgame", "com.fentedex.colorgame.choosecostume");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity through SHELL and CREATE
        // events, and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fentedex.colorgame.choosecostume", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (choosecostume) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later recreations in the same process pass false to
		// activity_create.
		isFirst = false;
		// Checked again because raising activity_create can start other screens or trigger a
		// pause, which makes another instance current. In that case this one must not raise
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (choosecostume) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection. It makes
        // Android run onCreateOptionsMenu again and pick up any items added during
        // activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }

	/**
	 * Items are only collected here. The list is created on first use, and the items become real
	 * menu entries in onCreateOptionsMenu.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used because ActionBar is missing on old API levels; any
            // failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and none of the collected
        // items are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android to show no menu when no items were collected.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go onto the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul. A click then raises "<eventname>_click",
			// for example "save" becomes "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button. Handling it here is what makes the event
    // enabled in onCreateOptionsMenu reach the program.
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
       // The event is raised only if a handler sub exists, which avoids an event raise on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name. The item title is passed as the event sender, and
	 * true is returned so Android does no further handling.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return choosecostume.class;
	}
    /**
     * A hook gets the key first. Without a hook result, and when activity_keypress exists, the
     * back key on API 18 and later is posted to the handler and reported as consumed at once; the
     * posted run may later finish the activity. Every other key is handled on the spot, and its
     * result decides whether super sees it.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the activity, and false for any other key returns false so Android
		 * applies its default.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// The null check comes first because unboxing a null Boolean in the comparison would
			// throw.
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
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Same flow as key down but for activity_keyup, without the special case for back: a null or
     * true result consumes the key.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
			}
		return false;
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpHandler(keyCode, event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// first created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never reached afterFirstLayout, or one that is no longer current, skips
        // the rest, including the onpause hook.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event, so it does not outlive the
		// paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (choosecostume) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (choosecostume) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A normal pause marks the process BA as paused and clears mostCurrent, so events stop
        // reaching this instance. When dontPause is set, the pause event is still raised but both
        // stay as they are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, including one of an instance other than the one stored.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised inline, so it runs after Android finishes its own
        	// onResume work.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When run, it does nothing if another instance has become current
     * or the screen has paused since it was posted.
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
            BA.LogInfo("** Activity (choosecostume) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result is forwarded to the process BA. The hook receives only the two codes, not the
		// returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per requested permission, paired with a
        // granted flag, since 0 is PackageManager.PERMISSION_GRANTED. For example, two permissions
        // with results {0, -1} raise two events, with true and then false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main's initializeProcessGlobals through reflection on "<package>.main". Any failure is
     * rethrown as a RuntimeException, which aborts creation of this screen.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgghab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlchoosecostume = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdress1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdress2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdress3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btpre = null;
/**
 * Static, so the chosen frame bitmap outlives this instance. _cl_click fills it just before
 * starting the capture activity, which is the handoff between the two screens.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmglobal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdress = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Index into _lstframes of the frame currently shown. It must stay in 0..size-1, because
 * _createpanel reads that entry directly.
 */
public static int _count = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpics = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescrib = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmoreframe = null;
/**
 * Holds bare file names with no folder. _createpanel therefore has to look a name up in the assets
 * and then in each package folder to load it.
 */
public anywheresoftware.b4a.objects.collections.List _lstframes = null;
public anywheresoftware.b4a.objects.collections.List _lstfilesinternal = null;
public anywheresoftware.b4a.objects.collections.List _lstfilesassest = null;
/**
 * Package folder names under the internal directory. The filter depends on who fills it:
 * activity_create and _otherpackages_click take every directory, while _createpackages keeps only
 * names with at least two dashes.
 */
public anywheresoftware.b4a.objects.collections.List _lstsubfolder = null;
/**
 * Static scratch variable that every listing loop overwrites, so it holds nothing meaningful
 * between calls.
 */
public static String _sfilename = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnladdedpackages = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgaddedpackag_back = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btaddpackage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gd = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public b4a.example.dateutils _dateutils = null;
public com.fentedex.colorgame.main _main = null;
public com.fentedex.colorgame.cpublic _cpublic = null;
public com.fentedex.colorgame.purchase _purchase = null;
public com.fentedex.colorgame.colorstraining _colorstraining = null;
public com.fentedex.colorgame.balloonsgame _balloonsgame = null;
public com.fentedex.colorgame.rainbowgame _rainbowgame = null;
public com.fentedex.colorgame.bucketgame _bucketgame = null;
public com.fentedex.colorgame.belzgame _belzgame = null;
public com.fentedex.colorgame.about _about = null;
public com.fentedex.colorgame.starter _starter = null;
public com.fentedex.colorgame.guesscolor _guesscolor = null;
public com.fentedex.colorgame.guessobject _guessobject = null;
public com.fentedex.colorgame.test _test = null;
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
public com.fentedex.colorgame.httputils2service _httputils2service = null;
/**
 * Builds every view by hand and collects frame names from the assets and all internal subfolders.
 * It then lays out the screen, shows the first frame, adds bottom ads when allowed and attaches
 * fling detection. The thumbnail strip is not built here; activity_resume, which is raised right
 * after, builds it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _frames = null;
String _sframe = "";
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// White fill, corner radius 0 and a 4 dip border in RGB(90, 88, 168). It becomes the background of
// the package strip container.
mostCurrent._cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (88),(int) (168)));
mostCurrent._pnlchoosecostume.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlchoosecostume.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._bmextraback3.getObject()));
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The event prefix "moreframe" routes this button's click to _moreframe_click.
mostCurrent._btaddpackage.Initialize(mostCurrent.activityBA,"moreframe");
mostCurrent._btaddpackage.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bt_add.png",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlpics.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldescrib.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldescrib.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062f\u0631\u0633\u062a \u06a9\u0631\u062f\u0646 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u0632\u06cc\u0628\u0627 \u0631\u0648\u06cc \u06cc\u06a9\u06cc \u0627\u0632  \u0642\u0627\u0628 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f."));
mostCurrent._lbldescrib.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbldescrib.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Text size scales with screen height: 13%y times 320, divided by 1000 dip in pixels. On a 1920 px
// tall screen at density 3, that is 249 × 320 / 3000 ≈ 26.6.
mostCurrent._lbldescrib.setTextSize((float) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA)*320)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._imgghab.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgghab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgghab.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ghab.png",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// The prefixes "next" and "previous" route clicks to _next_click and _previous_click, the same
// handlers a horizontal fling calls.
mostCurrent._btnext.Initialize(mostCurrent.activityBA,"next");
mostCurrent._btnext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bt_next.png").getObject()));
mostCurrent._btpre.Initialize(mostCurrent.activityBA,"previous");
mostCurrent._btpre.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bt_back.png").getObject()));
mostCurrent._pnladdedpackages.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnladdedpackages.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnladdedpackages.setBackground(mostCurrent._cd.getObject());
mostCurrent._imgaddedpackag_back.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgaddedpackag_back.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgaddedpackag_back.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"added_package.png").getObject()));
mostCurrent._lstframes.Initialize();
mostCurrent._lstfilesinternal.Initialize();
mostCurrent._lstfilesassest.Initialize();
mostCurrent._lstsubfolder.Initialize();
// The list returned by ListFiles replaces the one initialized just above, and this asset listing
// is reused later by _defaultpackage_click.
mostCurrent._lstfilesassest = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirAssets());
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._lstfilesassest.getSize()-1);
// Runs i from 0 to size−1 inclusive. An empty listing gives a limit of −1, so the body never runs.
for (int i = (int) (0) ;(step24 > 0 && i <= limit24) || (step24 < 0 && i >= limit24) ;i = ((int)(0 + i + step24))) {
_sfilename = BA.ObjectToString(mostCurrent._lstfilesassest.Get(i));
if (_sfilename.startsWith("frm")) { 
mostCurrent._lstframes.Add((Object)(_sfilename));
 };
 }
};
// Every directory in the internal folder is collected here, without the dash filter that
// _createpackages applies.
mostCurrent._lstfilesinternal = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
{
final int step37 = 1;
final int limit37 = (int) (mostCurrent._lstfilesinternal.getSize()-1);
for (int i = (int) (0) ;(step37 > 0 && i <= limit37) || (step37 < 0 && i >= limit37) ;i = ((int)(0 + i + step37))) {
_sfilename = BA.ObjectToString(mostCurrent._lstfilesinternal.Get(i));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilename)) { 
mostCurrent._lstsubfolder.Add((Object)(_sfilename));
 };
 }
};
_frames = new anywheresoftware.b4a.objects.collections.List();
_frames.Initialize();
// frames of downloaded packages live in sub folders of the internal folder
{
final int step57 = 1;
final int limit57 = (int) (mostCurrent._lstsubfolder.getSize()-1);
for (int i = (int) (0) ;(step57 > 0 && i <= limit57) || (step57 < 0 && i >= limit57) ;i = ((int)(0 + i + step57))) {
_frames = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(mostCurrent._lstsubfolder.Get(i)));
{
final int step61 = 1;
final int limit61 = (int) (_frames.getSize()-1);
for (int j = (int) (0) ;(step61 > 0 && j <= limit61) || (step61 < 0 && j >= limit61) ;j = ((int)(0 + j + step61))) {
_sframe = BA.ObjectToString(_frames.Get(j));
if (_sframe.startsWith("frm")) { 
mostCurrent._lstframes.Add((Object)(_sframe));
};
 }
};
 }
};
// The prefix "cl" routes a tap on the displayed frame to _cl_click.
mostCurrent._imgdress.Initialize(mostCurrent.activityBA,"cl");
mostCurrent._imgdress.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The scroll view starts at 100%x; _createpackages later sets its inner panel width to fit the
// thumbnails.
mostCurrent._hsc.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"");
// hide the scroll bar and turn off over-scrolling (2 = View.OVER_SCROLL_NEVER)
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = mostCurrent._hsc.getObject();
_reflection.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
try {
// Only this reflective call is guarded, so a failure to set the over-scroll mode is recorded and
// layout continues.
_reflection.RunMethod2("setOverScrollMode",BA.NumberToString(2),"java.lang.int");
 } 
       catch (Exception e57) {
			processBA.setLastException(e57);
 };
// The full-screen background panel is added first so that later views draw over it. The
// add-package button is added to the activity itself, above the whole panel, at the top left.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlchoosecostume.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btaddpackage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlchoosecostume.AddView((android.view.View)(mostCurrent._pnl2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
// pnl2 and the package strip panel share the same rectangle, 70%x wide and 18%y tall at the top.
// The strip is added later, so it draws on top.
mostCurrent._pnlchoosecostume.AddView((android.view.View)(mostCurrent._pnladdedpackages.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._pnlchoosecostume.AddView((android.view.View)(mostCurrent._pnl1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._pnlchoosecostume.AddView((android.view.View)(mostCurrent._pnlpics.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
// The top edge is 53.5%y minus 5%x, and the height is 10%x, so the button is vertically centred on
// 53.5%y. For example, at 1080×1920, 1027 − 54 = 973 and the button spans 973 to 1081.
mostCurrent._pnlchoosecostume.AddView((android.view.View)(mostCurrent._btnext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlchoosecostume.AddView((android.view.View)(mostCurrent._btpre.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// _createpanel shows entry 0 of the combined list, so that list must be non-empty here.
// _defaultpackage_click then narrows the list to asset frames only and shows entry 0 again.
_createpanel();
_defaultpackage_click();
// ads are shown unless the full key or every single game key is registered
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)==anywheresoftware.b4a.keywords.Common.False && !(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyballoon) && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeypuzzle) && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeybucket) && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyrainbow) && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyguesscolor) && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyguessobject) && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeybelz))) { 
// _showbottomads repeats its own checks (the full key, the hide-ads key and an internet
// connection) before adding anything.
_showbottomads();
 };
// Gestures on the background panel raise events with the "Gesture" prefix; flings arrive at
// _gesture_onfling.
mostCurrent._gd.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._pnlchoosecostume.getObject()),"Gesture");
return "";
}
/**
 * Nothing is saved on pause; the thumbnails and frame list are rebuilt on resume or on clicks.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Rebuilding the strip on every resume shows package folders that were added or deleted while the
// screen was away.
_createpackages();
return "";
}
/**
 * Raised by the view created with the "BannerAd" prefix in _showadmobbannerad when it gets no ad.
 * A banner from _showtapsellbannerad is placed at the right instead.
 */
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
_showtapsellbannerad("right");
return "";
}
/**
 * The sender is the displayed frame view. Its tag is the bitmap that _createpanel or a package
 * click stored, which is copied into the static _bmglobal before the capture activity starts.
 */
public static String  _cl_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _icon = null;
_icon = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_icon.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_bmglobal = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_icon.getTag())));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._capture.getObject()));
return "";
}
/**
 * Rebuilds the thumbnail strip: first the default thumbnail, then one per package folder, each
 * 15%x wide. At 1080 px width and density 3, 15%x is 162 and 4 dip is 12. The default thumbnail
 * sits at x = 12, the first package at 174, the next at 336, and the panel ends at 174 + 162·n.
 */
public static String  _createpackages() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgpackag = null;
anywheresoftware.b4a.objects.ImageViewWrapper _deafultimg = null;
int _nextx = 0;
// The strip container is emptied first because the scroll view is added back into it at the end of
// every call; without this it would be added twice.
mostCurrent._pnladdedpackages.RemoveAllViews();
mostCurrent._lstsubfolder.Clear();
mostCurrent._lstfilesinternal = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._lstfilesinternal.getSize()-1);
for (int i = (int) (0) ;(step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6) ;i = ((int)(0 + i + step6))) {
_sfilename = BA.ObjectToString(mostCurrent._lstfilesinternal.Get(i));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilename)) { 
// package folders are the ones whose name holds at least two dashes
if (_sfilename.indexOf("-")!=_sfilename.lastIndexOf("-")) {
mostCurrent._lstsubfolder.Add((Object)(_sfilename));
 };
 };
 }
};
mostCurrent._hsc.getPanel().RemoveAllViews();
_deafultimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The prefix "defaultPackage" routes a tap on this thumbnail to _defaultpackage_click.
_deafultimg.Initialize(mostCurrent.activityBA,"defaultPackage");
_deafultimg.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_deafultimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumbnail.jpg",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._hsc.getPanel().AddView((android.view.View)(_deafultimg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_nextx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
anywheresoftware.b4a.keywords.Common.LogImpl("523527461",BA.ObjectToString(mostCurrent._lstsubfolder),0);
{
final int step19 = 1;
final int limit19 = (int) (mostCurrent._lstsubfolder.getSize()-1);
for (int k = (int) (0) ;(step19 > 0 && k <= limit19) || (step19 < 0 && k >= limit19) ;k = ((int)(0 + k + step19))) {
_imgpackag = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Every package thumbnail shares the "OtherPackages" prefix, so taps and long taps go to the same
// two handlers, which tell folders apart by the view's tag.
_imgpackag.Initialize(mostCurrent.activityBA,"OtherPackages");
_imgpackag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The bitmap and the folder-name tag are set only when the folder has a thumbnail.jpg. Otherwise a
// blank, untagged view is still added, and a tap on it matches no folder in _otherpackages_click.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(mostCurrent._lstsubfolder.Get(k)),"thumbnail.jpg")) { 
_imgpackag.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(mostCurrent._lstsubfolder.Get(k)),"thumbnail.jpg",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
_imgpackag.setTag(mostCurrent._lstsubfolder.Get(k));
 };
mostCurrent._hsc.getPanel().AddView((android.view.View)(_imgpackag.getObject()),_nextx,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_nextx = (int) (_nextx+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
 }
};
// The inner panel width is set to the running x position so the scroll range covers every
// thumbnail.
mostCurrent._hsc.getPanel().setWidth(_nextx);
mostCurrent._hsc.getPanel().Invalidate();
// only the default package is present
if (mostCurrent._hsc.getPanel().getWidth()==anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0642\u0627\u0628 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0631\u0648\u06cc \u06af\u0632\u06cc\u0646\u0647 + \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
// The container height is 10%x, the same as the add-package button beside it.
mostCurrent._pnladdedpackages.AddView((android.view.View)(mostCurrent._hsc.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * Loads the frame named at _count. The assets are tried first; then every folder in _lstsubfolder
 * is searched without stopping, so if several folders hold the name, the last one loaded wins. The
 * frame view goes in first at (4.5%x, 8%y), sized 50%x by 50%y. The overlay image is added after
 * it, covering the whole 60%x by 65%y panel, so it draws on top.
 */
public static String  _createpanel() throws Exception{
String _sfile = "";
mostCurrent._pnlpics.RemoveAllViews();
// Throws when _count is outside the list, for example with an empty list. Callers wrap this in try
// blocks that record the exception.
_sfile = BA.ObjectToString(mostCurrent._lstframes.Get(_count));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfile)) { 
mostCurrent._imgdress.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfile,mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// The bitmap is stored as the view's tag because _cl_click reads the chosen frame from the tag,
// not from the view.
mostCurrent._imgdress.setTag(mostCurrent._imgdress.getBitmap());
 }else {
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._lstsubfolder.getSize()-1);
for (int j = (int) (0) ;(step8 > 0 && j <= limit8) || (step8 < 0 && j >= limit8) ;j = ((int)(0 + j + step8))) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(mostCurrent._lstsubfolder.Get(j)),_sfile)) { 
mostCurrent._imgdress.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(mostCurrent._lstsubfolder.Get(j)),_sfile,mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._imgdress.setTag(mostCurrent._imgdress.getBitmap());
 };
 }
};
 };
mostCurrent._pnlpics.AddView((android.view.View)(mostCurrent._imgdress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._pnlpics.AddView((android.view.View)(mostCurrent._imgghab.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
return "";
}
/**
 * Resets to asset frames only: the index goes to 0 and the list is refilled from the asset listing
 * captured at create. Package folders are not consulted, so the first asset frame is shown.
 */
public static String  _defaultpackage_click() throws Exception{
String _sfile = "";
mostCurrent._pnlpics.RemoveAllViews();
_count = (int) (0);
mostCurrent._lstframes.Clear();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lstfilesassest.getSize()-1);
for (int i = (int) (0) ;(step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4) ;i = ((int)(0 + i + step4))) {
_sfilename = BA.ObjectToString(mostCurrent._lstfilesassest.Get(i));
if (_sfilename.startsWith("frm")) { 
mostCurrent._lstframes.Add((Object)(_sfilename));
 };
 }
};
_sfile = BA.ObjectToString(mostCurrent._lstframes.Get(_count));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfile)) { 
mostCurrent._imgdress.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfile,mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._imgdress.setTag(mostCurrent._imgdress.getBitmap());
 };
mostCurrent._pnlpics.AddView((android.view.View)(mostCurrent._imgdress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._pnlpics.AddView((android.view.View)(mostCurrent._imgghab.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
return "";
}
/**
 * Fling thresholds are in pixels. A fling that moves more than 250 vertically is ignored. A
 * leftward move of more than 120 with a horizontal speed above 200 goes to the next frame, and the
 * mirror case goes to the previous one. For example, x from 800 to 600 with y changing by 40 and a
 * velocity of −1500 gives next. The parsing sits outside the try, so a string in another format
 * throws out of the method.
 */
public static String  _gesture_onfling(float _velocityx,float _velocityy,Object _e1,Object _e2) throws Exception{
String[] _e1parts = null;
double _x_1 = 0;
double _y_1 = 0;
String[] _e2parts = null;
double _x_2 = 0;
double _y_2 = 0;
_e1parts = new String[(int) (0)];
java.util.Arrays.fill(_e1parts,"");
_x_1 = 0;
_y_1 = 0;
_x_2 = 0;
_y_2 = 0;
_e2parts = new String[(int) (0)];
java.util.Arrays.fill(_e2parts,"");
// the motion events are read from their string form: the 4th and 5th fields hold x[0] and y[0]
_e1parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_e1));
_x_1 = (double)(Double.parseDouble(_e1parts[(int) (3)].replace("x[0]=","")));
_y_1 = (double)(Double.parseDouble(_e1parts[(int) (4)].replace("y[0]=","")));
_e2parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_e2));
_x_2 = (double)(Double.parseDouble(_e2parts[(int) (3)].replace("x[0]=","")));
_y_2 = (double)(Double.parseDouble(_e2parts[(int) (4)].replace("y[0]=","")));
try {
// a mostly vertical fling is ignored
if (anywheresoftware.b4a.keywords.Common.Abs(_y_1-_y_2)>250) { 
 }else if ((_x_1-_x_2)>120 && anywheresoftware.b4a.keywords.Common.Abs(_velocityx)>200) { 
_next_click();
 }else if((_x_2-_x_1)>120 && anywheresoftware.b4a.keywords.Common.Abs(_velocityx)>200) { 
_previous_click();
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
};
return "";
}
/**
 * Gives each new instance fresh wrapper objects and resets _count and _sfilename. It runs through
 * initializeGlobals before activity_create, which initializes these wrappers. The module reference
 * fields are not touched here.
 */
public static String  _globals() throws Exception{
mostCurrent._imgghab = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlchoosecostume = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgdress1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdress2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdress3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btpre = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgdress = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
_count = (int) (0);
mostCurrent._pnlpics = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbldescrib = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btmoreframe = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lstframes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstfilesinternal = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstfilesassest = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lstsubfolder = new anywheresoftware.b4a.objects.collections.List();
_sfilename = "";
mostCurrent._pnladdedpackages = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgaddedpackag_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._hsc = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._btaddpackage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
return "";
}
/**
 * Initializes the ad SDK with the token held by the starter module and turns its logging off. A
 * failure is recorded and logged, not thrown.
 */
public static String  _initadiverybanner() throws Exception{
try {
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("549545221",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _moreframe_click() throws Exception{
// The target activity is given by name rather than by class reference.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("DownloadFrame"));
return "";
}
public static String  _next_click() throws Exception{
try {
// Wraps around at the end: with 5 frames, _count 4 becomes 0. An empty list gives a size−1 of −1,
// so the else branch runs and _createpanel's failing lookup is caught below.
if (_count==mostCurrent._lstframes.getSize()-1) { 
_count = (int) (0);
 }else {
_count = (int) (_count+1);
 };
_createpanel();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);};
return "";
}
/**
 * Handles a tap on a package thumbnail, whose tag is its folder name. The method rescans every
 * internal directory and collects only the "frm" files of the folder matching the tag. It then
 * resets the index to 0 and loads entry 0 from that folder. If the package has no frames, reading
 * entry 0 throws; the catch records it and leaves the frame area empty, since the views were
 * already removed.
 */
public static String  _otherpackages_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgcl = null;
anywheresoftware.b4a.objects.collections.List _frames = null;
String _sfile = "";
String _sframe = "";
try {
_imgcl = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcl.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pnlpics.RemoveAllViews();
_count = (int) (0);
mostCurrent._lstframes.Clear();
mostCurrent._lstfilesinternal = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
mostCurrent._lstsubfolder.Clear();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._lstfilesinternal.getSize()-1);
for (int i = (int) (0) ;(step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5) ;i = ((int)(0 + i + step5))) {
_sfilename = BA.ObjectToString(mostCurrent._lstfilesinternal.Get(i));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_sfilename)) { 
mostCurrent._lstsubfolder.Add((Object)(_sfilename));
 };
 }
};
_frames = new anywheresoftware.b4a.objects.collections.List();
_frames.Initialize();
_sfile = "";
// the clicked thumbnail carries its package folder name as tag
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._lstsubfolder.getSize()-1);
for (int k = (int) (0) ;(step17 > 0 && k <= limit17) || (step17 < 0 && k >= limit17) ;k = ((int)(0 + k + step17))) {
// equals is called on the folder name, so an untagged thumbnail (null tag) compares false against
// every folder instead of throwing.
if ((mostCurrent._lstsubfolder.Get(k)).equals(_imgcl.getTag())) { 
_frames = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(mostCurrent._lstsubfolder.Get(k)));
{
final int step20 = 1;
final int limit20 = (int) (_frames.getSize()-1);
for (int s = (int) (0) ;(step20 > 0 && s <= limit20) || (step20 < 0 && s >= limit20) ;s = ((int)(0 + s + step20))) {
_sframe = BA.ObjectToString(_frames.Get(s));
if (_sframe.startsWith("frm")) { 
mostCurrent._lstframes.Add((Object)(_sframe));
};
 }
};
 };
 }
};
_sfile = BA.ObjectToString(mostCurrent._lstframes.Get(_count));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(_imgcl.getTag()),_sfile)) { 
mostCurrent._imgdress.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(_imgcl.getTag()),_sfile,mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._imgdress.setTag(mostCurrent._imgdress.getBitmap());
 };
mostCurrent._pnlpics.AddView((android.view.View)(mostCurrent._imgdress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._pnlpics.AddView((android.view.View)(mostCurrent._imgghab.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
} 
       catch (Exception e50) {
			processBA.setLastException(e50);
 };
return "";
}
/**
 * Asks for confirmation before deleting a package. The call blocks until the user answers, and a
 * positive answer runs the deletion. Afterwards the strip is rebuilt and the default asset frames
 * are shown again, so the deleted folder cannot remain selected.
 */
public static String  _otherpackages_longclick() throws Exception{
int _response = 0;
anywheresoftware.b4a.objects.collections.List _frames = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcl = null;
try {
_imgcl = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcl.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0628\u0633\u062a\u0647 \u0631\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u061f "),BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0628\u0633\u062a\u0647"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_frames = new anywheresoftware.b4a.objects.collections.List();
_frames.Initialize();
// empty the package folder, then remove the folder itself
_frames = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(_imgcl.getTag()));
{
final int step7 = 1;
final int limit7 = (int) (_frames.getSize()-1);
for (int _j = (int) (0) ;(step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7) ;_j = ((int)(0 + _j + step7))) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/"+BA.ObjectToString(_imgcl.getTag()),BA.ObjectToString(_frames.Get(_j)));
 }
};
// The folder itself is deleted last, because a directory can be removed only once its files are
// gone.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_imgcl.getTag()));
_createpackages();
_defaultpackage_click();
 };
} 
       catch (Exception e22) {
			processBA.setLastException(e22);
 };
return "";
}
public static String  _previous_click() throws Exception{
try {
// Wraps around at the start: with 5 frames, _count 0 becomes 4. With an empty list it becomes −1,
// and the failing lookup in _createpanel is caught below.
if (_count==0) { 
_count = (int) (mostCurrent._lstframes.getSize()-1);
 }else {
_count = (int) (_count-1);
 };
_createpanel();
} 
       catch (Exception e11) {
			processBA.setLastException(e11);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared bitmap wrapper once for the process, separately from the per-instance
// globals.
_bmglobal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * The "left" banner uses the first banner id from the starter module, and every other position
 * uses the second. The banner is 320 by 50 dip at the bottom edge. At 1080 px and density 3, 320
 * dip is 960, so the left edge is 0 for left, 60 for center and 120 for right. An unknown position
 * keeps 0.
 */
public static String  _showadiverybannerad(String _where) throws Exception{
int _bannerleft = 0;
try {
if (_where.equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_bannerleft = 0;
switch (BA.switchObjectToInt(_where,"left","center","right")) {
case 0:
_bannerleft = (int) (0);
 break;
case 1:
_bannerleft = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100.0),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_bannerleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100.0),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_bannerleft,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100.0),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("549610775",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Left and right get a 320 by 50 dip banner. Center gets a full-width smart banner whose height
 * comes from the cpublic module, placed at 0. The view is pinned to the bottom by subtracting its
 * height from 100%y.
 */
public static String  _showadmobbannerad(String _where) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
int _abannerleft = 0;
int _abannerwidth = 0;
int _abannerheight = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _adbuilder = null;
try {
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_abannerleft = 0;
_abannerwidth = 0;
_abannerheight = 0;
switch (BA.switchObjectToInt(_where,"left","center","right")) {
case 0:
_abannerleft = (int) (0);
_abannerwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_abannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_BANNER);
 break;
case 1:
_abannerleft = (int) (0);
_abannerwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_abannerheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_SMART_BANNER);
 break;
case 2:
_abannerleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
_abannerwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
_abannerheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_adview.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_adview.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_adview.getObject()),_abannerleft,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_abannerheight),_abannerwidth,_abannerheight);
_adbuilder = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_adbuilder.Initialize();
// Non-personalized ads are requested only when the user's location is in the EEA or unknown and
// the stored consent state is non-personalized.
if (mostCurrent._starter._consent.getIsRequestLocationInEeaOrUnknown()) {
if (mostCurrent._starter._consent.getConsentState().equals(mostCurrent._starter._consent.STATE_NON_PERSONALIZED)) {
_adbuilder.NonPersonalizedAds();
 }else if(mostCurrent._starter._consent.getConsentState().equals(mostCurrent._starter._consent.STATE_UNKNOWN)) { 
 };
 };
_adview.LoadAdWithBuilder(_adbuilder);
// The child-directed treatment helper in cpublic receives the view after the load request has been
// made.
mostCurrent._cpublic._loadadwithtagforchilddirectedtreatment(mostCurrent.activityBA,_adview);
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);
anywheresoftware.b4a.keywords.Common.LogImpl("522937650",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are added only when neither the full key nor the hide-ads key is registered and an internet
 * connection is found. Screens smaller than the starter's size threshold get one centred banner:
 * the AdMob banner for type 4, the Adivery banner for type 7 and the Tapsell banner otherwise.
 * Larger screens are handled by the switch below.
 */
public static String  _showbottomads() throws Exception{
try {
if ((mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyhidead)==anywheresoftware.b4a.keywords.Common.False) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
// small screens get a single centered banner, larger ones may get two
if (mostCurrent._lv.getApproximateScreenSize()<mostCurrent._starter._fscreensize) {
if (mostCurrent._main._intadtype==4) { 
_showadmobbannerad("center");
 }else {
if (mostCurrent._main._intadtype==7) { 
_showadiverybannerad("center");
 }else {
_showtapsellbannerad("center");
 };
 };
 }else {
try {
// switchObjectToInt returns the position of the matching value in the list (1, 2, 3, 5, 4, 6, 7).
// Types 1, 2, 3 and 5 give cases 0 to 3, two Tapsell banners. Type 4 gives case 4, Tapsell left
// and AdMob right. Type 6 gives case 5, one centred AdMob banner. Type 7 gives case 6, two Adivery
// banners. Any other value falls to default.
switch (BA.switchObjectToInt(mostCurrent._main._intadtype,(int) (1),(int) (2),(int) (3),(int) (5),(int) (4),(int) (6),(int) (7))) {
case 0:
case 1:
case 2:
case 3:
_showtapsellbannerad("left");
_showtapsellbannerad("right");
 break;
case 4:
_showtapsellbannerad("left");
_showadmobbannerad("right");
 break;
case 5:
_showadmobbannerad("center");
 break;
case 6:
_initadiverybanner();
_showadiverybannerad("left");
_showadiverybannerad("right");
 break;
default:
_showtapsellbannerad("center");
 break;
}
;
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("549479717",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("549479723",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A new empty panel is placed as the banner slot, using the same 320 by 50 dip bottom position as
 * the Adivery banner. The SDK then fills that panel with an ad using the starter's banner token.
 * Any failure is recorded and logged instead of thrown.
 */
public static String  _showtapsellbannerad(String _where) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
int _abannerleft = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
try {
_tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_tapsell.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_abannerleft = 0;
switch (BA.switchObjectToInt(_where,"left","center","right")) {
case 0:
_abannerleft = (int) (0);
 break;
case 1:
_abannerleft = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100.0),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_abannerleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100.0),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),_abannerleft,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100.0),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tapsell.fillBannerAd((android.view.ViewGroup)(_pnl.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("522872089",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
