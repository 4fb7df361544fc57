/*
 * Runs an in-app purchase screen that lists nine purchasable items as rows in a scroll view,
 * checks whether a tapped item was already bought, and otherwise starts a payment through
 * BillingManager3. The Android lifecycle methods at the top connect the activity to the BA
 * runtime: onCreate polls until the layout has a size, afterFirstLayout builds the activity BA and
 * raises the "globals" and "activity_create" events, and later callbacks are passed on as events
 * or hooks. The static mostCurrent, processBA, previousOne and isFirst fields are shared by every
 * instance and by the static event handlers further down. _globals must run before
 * _activity_create, because it creates the view wrappers that _activity_create initializes. A
 * purchase runs in this order: a click handler stores the item tag in _sselgame, _startbuy
 * requests payment, and _obillingmanager_purchasecompleted compares the returned product id with
 * that stored tag before registering it.
 */
package com.fentedex.colorgame;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as both the Android activity and the holder of the screen's event handlers, which are
 * static and reach the live instance through mostCurrent.
 */
public class repeatpurchase extends Activity implements B4AActivity{
	/**
	 * Holds the instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every static handler dereferences it, so it must be
	 * non-null while events are raised.
	 */
	public static repeatpurchase mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width and called
	 * afterFirstLayout. onCreate resets it, so every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
    /**
     * Is true until the first activity_create event of the process has been raised. That value
     * goes to the handler as its first-time argument and also decides whether the SHELL event
     * fires.
     */
    static boolean isFirst =true;
	/**
	 * Weakly references an instance that paused without finishing. The next onCreate finishes that
	 * instance so only one copy stays alive. onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Is created once per process by the first onCreate and shared by all later instances. It
     * raises events, runs hooks and carries the billing manager's callbacks.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Caches whether an activity_keypress handler exists, so the lookup runs only on the first key
	 * press. Null means not yet looked up.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	/**
	 * Starts the instance but delays building the UI, because the view sizes are not known yet.
	 * The screen content is created later in afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first instance in the process. That branch creates
		// the shared BA, loads the handler table for this class and records the display density
		// for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fentedex.colorgame", "com.fentedex.colorgame.repeatpurchase");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			// When processBA already exists, a paused instance remembered in previousOne is
			// finished, so the new instance replaces it instead of stacking on top.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (repeatpurchase).");
				previous.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout has raised activity_create, so
        // code that checks the paused state does not treat the half-built screen as active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is set, so the title removal and the
        // fullscreen flag both come before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the published activity BA so nothing reaches the previous instance's BA before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first layout poll is posted 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls the layout and starts the UI build once the layout has a real size. Because the class
	 * is static, it reads the instance through mostCurrent and not from a captured reference.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops early if the UI was already built or if no instance is current, for example
			// after a pause cleared mostCurrent while a poll was still queued.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet. The runnable re-posts
			// itself every 5 ms until a size is available, so percentage-based sizes are never
			// computed against zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params before the views are added against
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity's runtime state and raises the create and resume events in the order the
	 * handlers rely on. It is called once per instance, from WaitForLayout.
	 */
	private void afterFirstLayout() {
        // If a newer instance took over mostCurrent during the wait, this stale instance does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fentedex.colorgame", "com.fentedex.colorgame.repeatpurchase");
        // Publishes the new activity BA through a weak reference, so shared code can reach it
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId to zero before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch runs only when the runtime is in shell mode. It raises SHELL on the first
        // creation and CREATE with the objects the shell needs, then reinitializes the activity
        // wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fentedex.colorgame.repeatpurchase", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs first and then initializeGlobals, whose "globals" event
        // reaches _globals. Both must come before activity_create, because _activity_create calls
        // Initialize on wrappers that _globals creates, and those fields are still null before
        // that.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (repeatpurchase) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst as its argument. isFirst is cleared straight after,
        // so only the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs handler code, and during that code another
		// instance may have become current.
		if (this != mostCurrent)
			return;
        // Unpauses the runtime and raises activity_resume here, because onResume skips its own
        // resume message while activityBA is still null during creation.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (repeatpurchase) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt from items added during activity_create. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added by handler code. The list is created on first use, and
	 * onCreateOptionsMenu reads it when Android builds the menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. It is done through reflection, and exceptions are printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // If the oncreateoptionsmenu hook reports that it handled the menu, the collected items
        // are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items flagged addToBar get setShowAsAction with the value 1,
				        // Android's SHOW_AS_ACTION_IF_ROOM, so they go on the action bar when
				        // there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's click event is its event name lowercased with BA.cul plus "_click". For
			// example, an item named "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection. Every other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the onprepareoptionsmenu hook adjust the menu and always returns true, so the menu is
 * shown.
 */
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
    /**
     * Forwards focus changes only when a handler exists, so screens without one pay no event cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<name>_click" from the UI thread and passes the item title as the sender. Returning
	 * true marks the click as handled.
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
    /**
     * Returns the class object, for runtime code that locates this activity by type.
     */
    public static Class<?> getObject() {
		return repeatpurchase.class;
	}

/**
 * Offers key presses first to the onkeydown hook, then to an activity_keypress handler if one
 * exists. Keys that neither consumes fall back to the default Android handling.
 */
@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is posted to the handler and consumed at once. The
            // keypress event then runs after onKeyDown has returned, and the default Back action
            // does not run at this point.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
				// Other keys run the handler synchronously, so a true result can stop the default
				// handling right away.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either later, through run with the key code stored in kc, or at
	 * once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, which replaces the default Back action. A false result for any other key
			// returns false so Android handles it.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Mirrors onKeyDown for activity_keyup, with its own cached lookup. It is always synchronous,
     * and only a null or true result consumes the key.
     */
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
	/**
	 * Stores the new intent with setIntent so later getIntent calls return it and not the launch
	 * intent, then passes it to the onnewintent hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause and decides whether this instance stays current. It also remembers
     * non-finishing instances so the next onCreate can finish them.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run, so there is nothing to pause. A
        // non-current instance has already been replaced.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (repeatpurchase) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (repeatpurchase) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing, so handlers can tell a user close (true) from a
        // pause caused by the system (false).
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime as paused and clears mostCurrent. With dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is kept in previousOne, so a later onCreate
        // can finish it instead of leaving two copies alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne on destroy, so onCreate never tries to finish a destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once, but raises activity_resume through a posted message so
     * it runs after the current lifecycle callback has finished.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // While afterFirstLayout has not yet run, activityBA is null and afterFirstLayout raises
        // the resume itself. Posting here as well would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued resume neither keeps a destroyed instance alive nor
     * fires for it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Drops the resume if another instance became current, or if mostCurrent was cleared,
            // between the post and the run.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (repeatpurchase) Resume **");
            if (mostCurrent != null)
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the activity result to the BA first and then to the onactivityresult hook. The hook
	 * receives only the request and result codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals, so each new instance starts with fresh
	 * view wrappers and _sselgame set to empty.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per requested permission, pairing the permission name
 * with a granted flag.
 */
public void onRequestPermissionsResult(int requestCode,
	String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		// A grant value of 0 is Android's PERMISSION_GRANTED. For example, permissions {A, B} with
		// results {0, -1} raise (A, true) and then (B, false).
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
	}

}
/**
 * Calls initializeProcessGlobals on the package's "main" class through reflection. Any failure,
 * such as a missing class or method, is rethrown as an unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
	try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The billing manager is shared by every instance. _process_globals creates it and
 * _activity_create initializes it, and its callbacks go to the _obillingmanager_ handlers below.
 */
public static anywheresoftware.b4a.inappbilling3.BillingManager3 _obillingmanager = null;
/**
 * The key string passed to the billing manager's Initialize call.
 */
public static String _bazaarkey = "";
/**
 * Updated by the billingsupported callback.
 */
public static boolean _bisbillingsupported = false;
/**
 * Scroll view whose inner panel holds the nine item rows. It sits below the title bar.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svltotall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btguesscolor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btguessobject = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btbucket = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btbaloon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btbelz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btrainbow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btpaint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btpuzzle = null;
/**
 * Button for the combined item in the ninth row. Its tag is _main._skeyall.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _bttotalbuy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblguesscolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblguessobject = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbucket = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbaloon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbelz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrainbow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpaint = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpuzzle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotalbuy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl9 = null;
/**
 * One bitmap loaded from bt_purchase.png and used as the background of all nine buy buttons.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbazar = null;
/**
 * Holds the tag of the most recently clicked row. _obillingmanager_purchasecompleted decodes it
 * with _frombase64 and compares it with the purchased product id, so it must keep the clicked tag
 * until the purchase completes.
 */
public static String _sselgame = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnltittle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgamename = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbuy = null;
/**
 * Full-screen overlay with an info text and a close button. It starts hidden and is shown after a
 * purchase registers successfully.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svinfo = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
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
public com.fentedex.colorgame.setting _setting = null;
public com.fentedex.colorgame.signaturecapture _signaturecapture = null;
public com.fentedex.colorgame.updateversionnotification _updateversionnotification = null;
public com.fentedex.colorgame.utils _utils = null;
public com.fentedex.colorgame.versioncheckdatadownloader _versioncheckdatadownloader = null;
public com.fentedex.colorgame.httputils2service _httputils2service = null;
/**
 * Builds the whole screen in code: a title bar, a scroll view with nine tagged item rows and a
 * hidden info overlay. It also initializes the billing manager. It reads views through mostCurrent
 * and relies on _globals having created them first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _svl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.StringUtils _sm = null;
// Reads the device layout values. Their Width and Height later size the sampled button bitmap.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._pnltittle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblgamename.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblprice.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbuy.Initialize(mostCurrent.activityBA,"");
// Text size is 320 × PerYToCurrent(18) / DipToCurrent(1000), which follows screen height in dips.
// For example, an 800 px tall screen at density 2 gives 320 × 144 / 2000 = 23.04.
mostCurrent._lblgamename.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblgamename.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblprice.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblprice.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblbuy.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblbuy.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblgamename.setText(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0628\u0627\u0632\u06cc"));
mostCurrent._lblprice.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a"));
mostCurrent._lblbuy.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f"));
mostCurrent._lblgamename.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblprice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbuy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._svltotall.Initialize(mostCurrent.activityBA,(int) (0));
// The list starts 10%x from the top, below the title bar, and fills the rest of the height minus
// 17.5%x. On a 480×800 screen that is top 48 and height 800 − 84 = 716 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svltotall.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(17.5f,mostCurrent.activityBA));
// The title bar spans the full width and is 10%x tall. Its buy label sits at 5%x and its name
// label at 50%x, matching the button and text columns of the rows.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltittle.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA));
mostCurrent._pnltittle.AddView((android.view.View)(mostCurrent._lblbuy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA));
mostCurrent._pnltittle.AddView((android.view.View)(mostCurrent._lblgamename.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (228),(int) (247)));
mostCurrent._pnltittle.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (109),(int) (232),(int) (230)));
// All nine buttons share the "Registerbt" event prefix, so every tap reaches _registerbt_click,
// which uses the button's tag to tell them apart.
mostCurrent._btguesscolor.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._btguessobject.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._btbucket.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._btbaloon.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._btbelz.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._btrainbow.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._btpaint.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._btpuzzle.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._bttotalbuy.Initialize(mostCurrent.activityBA,"Registerbt");
mostCurrent._lbl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl3.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl4.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl5.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl6.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl7.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl8.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl9.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblguesscolor.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblguessobject.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbucket.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbaloon.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbelz.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblrainbow.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpaint.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpuzzle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltotalbuy.Initialize(mostCurrent.activityBA,"");
// Samples bt_purchase.png once at the device's layout size. The same bitmap becomes the background
// of every buy button.
mostCurrent._bmbazar.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bt_purchase.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btguesscolor.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._btguessobject.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._btbucket.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._btbaloon.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._btbelz.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._btrainbow.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._btpaint.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._btpuzzle.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
mostCurrent._bttotalbuy.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbazar.getObject()));
// Each button's tag is the matching _main._skey value. Click handlers copy it into _sselgame, and
// _startbuy decodes it with _frombase64 to get the product id.
mostCurrent._btguesscolor.setTag((Object)(mostCurrent._main._skeyguesscolor));
mostCurrent._btguessobject.setTag((Object)(mostCurrent._main._skeyguessobject));
mostCurrent._btbucket.setTag((Object)(mostCurrent._main._skeybucket));
mostCurrent._btbaloon.setTag((Object)(mostCurrent._main._skeyballoon));
mostCurrent._btbelz.setTag((Object)(mostCurrent._main._skeybelz));
mostCurrent._btrainbow.setTag((Object)(mostCurrent._main._skeyrainbow));
mostCurrent._btpaint.setTag((Object)(mostCurrent._main._skeypaint));
mostCurrent._btpuzzle.setTag((Object)(mostCurrent._main._skeypuzzle));
mostCurrent._bttotalbuy.setTag((Object)(mostCurrent._main._skeyall));
// The nine row panels share the "RegisterPnl" prefix, so a tap on a row outside its button reaches
// _registerpnl_click.
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl3.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl4.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl5.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl6.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl7.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl8.Initialize(mostCurrent.activityBA,"RegisterPnl");
mostCurrent._pnl9.Initialize(mostCurrent.activityBA,"RegisterPnl");
// Odd and even rows alternate between two background colours. Odd rows use the same colour as the
// activity background.
mostCurrent._pnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (228),(int) (247)));
mostCurrent._pnl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (138),(int) (199),(int) (231)));
mostCurrent._pnl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (228),(int) (247)));
mostCurrent._pnl4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (138),(int) (199),(int) (231)));
mostCurrent._pnl5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (228),(int) (247)));
mostCurrent._pnl6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (138),(int) (199),(int) (231)));
mostCurrent._pnl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (228),(int) (247)));
mostCurrent._pnl8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (138),(int) (199),(int) (231)));
mostCurrent._pnl9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (191),(int) (228),(int) (247)));
// Each panel gets the same tag as the button it contains, so tapping a row or its button requests
// the same product.
mostCurrent._pnl9.setTag((Object)(mostCurrent._main._skeyall));
mostCurrent._pnl1.setTag((Object)(mostCurrent._main._skeyguesscolor));
mostCurrent._pnl2.setTag((Object)(mostCurrent._main._skeyguessobject));
mostCurrent._pnl3.setTag((Object)(mostCurrent._main._skeybucket));
mostCurrent._pnl4.setTag((Object)(mostCurrent._main._skeyballoon));
mostCurrent._pnl5.setTag((Object)(mostCurrent._main._skeybelz));
mostCurrent._pnl6.setTag((Object)(mostCurrent._main._skeyrainbow));
mostCurrent._pnl7.setTag((Object)(mostCurrent._main._skeypaint));
mostCurrent._pnl8.setTag((Object)(mostCurrent._main._skeypuzzle));
// In every row the button is a 12%x square at (6.5%x, 1.5%x), and the label fills 45%x from 50%x
// across the full 15%x row height.
mostCurrent._pnl1.AddView((android.view.View)(mostCurrent._btguesscolor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl1.AddView((android.view.View)(mostCurrent._lblguesscolor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl2.AddView((android.view.View)(mostCurrent._btguessobject.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl2.AddView((android.view.View)(mostCurrent._lblguessobject.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl3.AddView((android.view.View)(mostCurrent._btbucket.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl3.AddView((android.view.View)(mostCurrent._lblbucket.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl4.AddView((android.view.View)(mostCurrent._btbaloon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl4.AddView((android.view.View)(mostCurrent._lblbaloon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl5.AddView((android.view.View)(mostCurrent._btbelz.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl5.AddView((android.view.View)(mostCurrent._lblbelz.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl6.AddView((android.view.View)(mostCurrent._btrainbow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl6.AddView((android.view.View)(mostCurrent._lblrainbow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl7.AddView((android.view.View)(mostCurrent._btpaint.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl7.AddView((android.view.View)(mostCurrent._lblpaint.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl8.AddView((android.view.View)(mostCurrent._btpuzzle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl8.AddView((android.view.View)(mostCurrent._lblpuzzle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._pnl9.AddView((android.view.View)(mostCurrent._bttotalbuy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA));
mostCurrent._pnl9.AddView((android.view.View)(mostCurrent._lbltotalbuy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
// Rows are stacked at 15%x steps: tops at 0, 15, 30 and so on up to 105%x for the eighth row.
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl3.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl4.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl5.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(60,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl6.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl7.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl8.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(105,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
// The ninth row starts at 119.5%x rather than 120%x, so it overlaps the eighth row by 0.5%x.
mostCurrent._svltotall.getPanel().AddView((android.view.View)(mostCurrent._pnl9.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(119.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
mostCurrent._lblguesscolor.setText(BA.ObjectToCharSequence("\u0686\u0647 \u0631\u0646\u06af \u0627\u0645 \u061f "));
mostCurrent._lblguessobject.setText(BA.ObjectToCharSequence("\u06a9\u062f\u0648\u0645 \u0634\u06a9\u0644 \u061f "));
mostCurrent._lblbucket.setText(BA.ObjectToCharSequence("\u062a\u0648\u067e \u0648 \u0633\u0628\u062f "));
mostCurrent._lblbaloon.setText(BA.ObjectToCharSequence("\u0628\u0627\u062f\u06a9\u0646\u06a9 \u0647\u0627  "));
mostCurrent._lblbelz.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc \u0628\u0644\u0632 "));
mostCurrent._lblrainbow.setText(BA.ObjectToCharSequence("\u0631\u0646\u06af\u06cc\u0646 \u06a9\u0645\u0627\u0646 "));
mostCurrent._lblpaint.setText(BA.ObjectToCharSequence("\u0646\u0642\u0627\u0634\u06cc "));
mostCurrent._lblpuzzle.setText(BA.ObjectToCharSequence("\u067e\u0627\u0632\u0644"));
mostCurrent._lbltotalbuy.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u062a\u0645\u0627\u0645 \u0628\u0627\u0632\u06cc \u0647\u0627"));
mostCurrent._lblguesscolor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblguessobject.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbucket.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbaloon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbelz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblrainbow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblpaint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblpuzzle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltotalbuy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl9.setText(BA.ObjectToCharSequence("1999 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl2.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl3.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl4.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl5.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl6.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl7.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl8.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl1.setText(BA.ObjectToCharSequence("800 \u062a\u0648\u0645\u0627\u0646"));
mostCurrent._lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl1.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl2.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl3.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl4.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl4.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl5.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl6.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl6.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl7.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl7.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl8.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl8.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl9.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbl9.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblguesscolor.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblguesscolor.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblguessobject.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblguessobject.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblbucket.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblbucket.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblbaloon.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblbaloon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblbelz.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblbelz.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblrainbow.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblrainbow.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblpaint.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblpaint.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lblpuzzle.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblpuzzle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbltotalbuy.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(18f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lbltotalbuy.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The inner panel height of 135%x covers the last row, which ends at 119.5 + 15 = 134.5%x. The
// scroll view can therefore reach the bottom row.
mostCurrent._svltotall.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent(135,mostCurrent.activityBA));
// If Initialize or setDebugLogging throws, the exception is recorded and a fixed message is
// toasted. Building the screen continues, because the rows still work up to the payment request.
try {
_obillingmanager.Initialize(processBA,"oBillingManager",_bazaarkey);
_obillingmanager.setDebugLogging(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0627\u0631\u06a9\u062a \u0645\u0646\u0627\u0633\u0628 \u062c\u0647\u062a \u062e\u0631\u06cc\u062f \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f."),anywheresoftware.b4a.keywords.Common.True);
 };
// Local label that is not added to any view here. Only _label1 ends up inside the info overlay.
_svl = new anywheresoftware.b4a.objects.LabelWrapper();
_svl.Initialize(mostCurrent.activityBA,"");
_svl.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._setlinespacing(mostCurrent.activityBA,_svl,0,1.2)));
_svl.setText(BA.ObjectToCharSequence("\u062c\u0647\u062a \u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u060c\u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u0632\u06cc\u0631 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f."));
_svl.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(12f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_svl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The overlay scroll view is created with an inner height of 100%y. The inner panel is resized
// further down to fit the measured text.
mostCurrent._svinfo.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._svinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (109),(int) (232),(int) (230)));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// The overlay's close button uses the "info" event prefix, so tapping it reaches _info_click,
// which hides the overlay again.
_btn.Initialize(mostCurrent.activityBA,"info");
_btn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zarbdar.png").getObject()));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f . \n\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u067e\u0633 \u0627\u0632 \u062e\u0631\u06cc\u062f\u060c \u0628\u0627\u0632\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0641\u0639\u0627\u0644 \u0646\u0634\u062f \u0645\u0631\u0627\u062d\u0644 \u0632\u06cc\u0631 \u0631\u0627 \u0637\u06cc \u06a9\u0646\u06cc\u062f :\n1 - \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u06a9\u0646\u06cc\u062f \u06a9\u0647 \u0627\u0632 \u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0628\u0627\u0632\u0627\u0631 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u06a9\u0646\u06cc\u062f .\n2 - \u0628\u0627\u0632\u06cc \u0631\u0646\u06af\u0647\u0627 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u062d\u0630\u0641 \u0648 \u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0622\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f .\u067e\u0633 \u0627\u0632 \u0646\u0635\u0628 \u060c\u0645\u062c\u062f\u062f\u0627 \u0631\u0648\u06cc \u06af\u0632\u06cc\u0646\u0647 \u062e\u0631\u06cc\u062f \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f.\u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u0627\u06cc\u0646 \u06a9\u0647 \u0628\u0627\u0632\u06cc \u0631\u0627 \u0642\u0628\u0644\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0645\u0628\u0644\u063a\u06cc \u0627\u0632 \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u06a9\u0633\u0631 \u0646\u062e\u0648\u0627\u0647\u062f \u0634\u062f \u0648 \u0628\u0627\u0632\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0645\u06cc \u06af\u0631\u062f\u062f.\n\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0637\u0631\u0641 \u0646\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u062b\u0628\u062a \u0646\u0638\u0631 \u0628\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u0632\u06cc\u0631 \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f .\nsupport@app.example"));
_label1.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._svinfo.getPanel().AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
// The label is placed at 5%x, 10%y and is 90%x wide. A height of -2 is Android's WRAP_CONTENT, so
// the text decides how tall it is.
mostCurrent._svinfo.getPanel().AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),(int) (-2));
mostCurrent._cpublic._setlinespacing(mostCurrent.activityBA,_label1,0,1.2);
_sm = new anywheresoftware.b4a.objects.StringUtils();
 // size the info panel to the measured height of the multi-line text
mostCurrent._svinfo.getPanel().setHeight((int) (_sm.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText()))*1.2+_label1.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(15,mostCurrent.activityBA)));
mostCurrent._svinfo.getPanel().Invalidate();
// The overlay is added after every other view, so it is drawn on top of the list and title bar
// when it becomes visible.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svinfo.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._svinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates new wrappers for every view field of the current instance and empties _sselgame. It must
 * run before _activity_create, which calls Initialize on these objects.
 */
public static String  _globals() throws Exception{
_bisbillingsupported = false;
_bisbillingsupported = false;
mostCurrent._svltotall = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btguesscolor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btguessobject = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btbucket = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btbaloon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btbelz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btrainbow = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btpaint = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btpuzzle = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bttotalbuy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblguesscolor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblguessobject = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbucket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbaloon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbelz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrainbow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpaint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpuzzle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltotalbuy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bmbazar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sselgame = "";
mostCurrent._pnltittle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblgamename = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbuy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._svinfo = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
return "";
}
/**
 * Hides the info overlay when its close button is tapped.
 */
public static String  _info_click() throws Exception{
mostCurrent._svinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Stores the billing support flag reported by the billing manager.
 */
public static String  _obillingmanager_billingsupported(boolean _isbillingsupported,String _message) throws Exception{
_bisbillingsupported = _isbillingsupported;
return "";
}
public static String  _obillingmanager_ownedproducts(boolean _success,anywheresoftware.b4a.objects.collections.Map _products) throws Exception{
return "";
}
/**
 * Logs the consumed product id and its success flag. Any exception, for example from a null
 * purchase, is recorded rather than passed on.
 */
public static String  _obillingmanager_productconsumed(boolean _success,anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _purchase) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("542205186","AZ : Product ( "+_purchase.getProductId()+" ) Consume : "+BA.ObjectToString(_success),0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Handles the payment result. A successful purchase is registered only if its product id matches
 * the item the user tapped, and every other outcome shows a toast.
 */
public static String  _obillingmanager_purchasecompleted(boolean _success,anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _purchase) throws Exception{
if (_success) { 
 //all is ok
if (_purchase.getProductId().equalsIgnoreCase(mostCurrent._cpublic._frombase64(mostCurrent.activityBA,_sselgame))) { 
try {
// An empty string from _doregister counts as success and shows the info overlay. Any other
// returned text shows the purchase-error toast, and an exception shows a separate error toast.
if ((mostCurrent._cpublic._doregister(mostCurrent.activityBA,_purchase.getProductId())).equals("")) { 
mostCurrent._svinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062e\u0631\u06cc\u062f "),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0646\u0648\u0634\u062a\u0646 \u062f\u06cc\u062a\u0627\u0628\u06cc\u0633 (5)"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062e\u0631\u06cc\u062f "),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates the shared billing manager and sets the key that _activity_create passes to its
 * Initialize call.
 */
public static String  _process_globals() throws Exception{
_obillingmanager = new anywheresoftware.b4a.inappbilling3.BillingManager3();
_bazaarkey = "YOUR_BAZAAR_PUBLIC_KEY";
return "";
}
/**
 * Handles a tap on any buy button. It records the button's tag, checks the local records for that
 * tag, and either reports the item as already bought or starts a purchase.
 */
public static String  _registerbt_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _s = "";
boolean _isregistered = false;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender returns the view that raised the click. Wrapping it gives access to the tag that marks
// which item was chosen.
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// _sselgame is set before the lookup and the payment request, so the later purchase-completed
// callback can compare against it.
_sselgame = BA.ObjectToString(_btn.getTag());
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_s = "";
_isregistered = anywheresoftware.b4a.keywords.Common.False;
 // look up the product among the registered purchases, falling back to the older data file
try {
// The primary record is a file in the internal directory named by _gethash of _getdeviceid. It is
// read line by line until a line equals the tag. For example, lines "A", "X" with tag "X" set the
// registered flag and stop the loop.
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._cpublic._gethash(mostCurrent.activityBA,mostCurrent._cpublic._getdeviceid(mostCurrent.activityBA))).getObject()));
_s = _tr.ReadLine();
while (_s!= null) {
if (_s.equals(BA.ObjectToString(_btn.getTag()))==anywheresoftware.b4a.keywords.Common.True) { 
_isregistered = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
_s = _tr.ReadLine();
 }
;
_tr.Close();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
try {
// The data.dat fallback is read only when opening or reading the primary file throws, for example
// because it does not exist. A primary file that exists but lacks the tag is not checked against
// data.dat.
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat").getObject()));
_s = _tr.ReadLine();
while (_s!= null) {
if (_s.equals(BA.ObjectToString(_btn.getTag()))==anywheresoftware.b4a.keywords.Common.True) { 
_isregistered = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
_s = _tr.ReadLine();
 }
;
_tr.Close();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
 };
// If neither file lists the tag, a purchase starts and any exception from it is recorded.
// Otherwise a short toast says the item is already owned and no payment is requested.
if (_isregistered==anywheresoftware.b4a.keywords.Common.False) { 
try {
_startbuy(BA.ObjectToString(_btn.getTag()));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0642\u0628\u0644\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Does the same as _registerbt_click for a tap on a row panel. Because each panel carries its
 * button's tag, both paths look up and buy the same product.
 */
public static String  _registerpnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _btn = null;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _s = "";
boolean _isregistered = false;
_btn = new anywheresoftware.b4a.objects.PanelWrapper();
_btn = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_sselgame = BA.ObjectToString(_btn.getTag());
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_s = "";
_isregistered = anywheresoftware.b4a.keywords.Common.False;
 // look up the product among the registered purchases, falling back to the older data file
try {
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._cpublic._gethash(mostCurrent.activityBA,mostCurrent._cpublic._getdeviceid(mostCurrent.activityBA))).getObject()));
_s = _tr.ReadLine();
while (_s!= null) {
if (_s.equals(BA.ObjectToString(_btn.getTag()))==anywheresoftware.b4a.keywords.Common.True) { 
_isregistered = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
_s = _tr.ReadLine();
 }
;
_tr.Close();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
try {
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat").getObject()));
_s = _tr.ReadLine();
while (_s!= null) {
if (_s.equals(BA.ObjectToString(_btn.getTag()))==anywheresoftware.b4a.keywords.Common.True) { 
_isregistered = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
_s = _tr.ReadLine();
 }
;
_tr.Close();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18); };
 };
if (_isregistered==anywheresoftware.b4a.keywords.Common.False) { 
try {
_startbuy(BA.ObjectToString(_btn.getTag()));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0642\u0628\u0644\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Requests a payment only when cpublic._checkforinternet reports a connection. Otherwise it shows
 * a short toast and returns without contacting the billing manager.
 */
public static String  _startbuy(String _s) throws Exception{
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
try {
// The tag is decoded with _frombase64 to get the product id, requested as type "inapp" with a
// fixed description. The result arrives later through _obillingmanager_purchasecompleted, and
// exceptions here are only recorded.
_obillingmanager.RequestPayment(processBA,mostCurrent._cpublic._frombase64(mostCurrent.activityBA,_s),"inapp","\u0627\u0631\u062a\u0642\u0627 \u0628\u0631\u0646\u0627\u0645\u0647");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
