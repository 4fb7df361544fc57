/*
 * Runs a screen of eight coloured bars that each play a note, with a free-play mode and a training
 * mode that lights the bars of a chosen song one at a time. The Android lifecycle methods at the
 * top create the BA runtime objects and wait for the first layout pass. They then raise the
 * globals, activity_create and activity_resume events, which reach the underscore-prefixed
 * handlers below by name. Static state links those handlers: _intturn and _a hold the selected
 * song's step count and bar sequence, _bool marks training, and _i is the position in the
 * sequence. Song buttons load a sequence, _train_click starts or cancels training, every bar
 * release goes through _nextbutton, _finishgame rebuilds the bars when a round is complete, and
 * play and stop drive a MediaPlayer whose track is picked by _intturn.
 */
package com.fentedex.colorgame;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each instance stores itself in mostCurrent while it is the one in front. The static handlers
 * below reach every view, timer and player through that field, so they depend on an instance being
 * current when they run.
 */
public class belzgame extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to drop work meant for an instance
	 * that is no longer in front.
	 */
	public static belzgame mostCurrent;
	/**
	 * Static so that WaitForLayout can read it. It is reset to false in each onCreate and set once
	 * the root layout has a non-zero width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as that
	 * event's argument and then cleared, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process. It is created on the first
	 * onCreate only, so later instances reuse its loaded sub table and event routing.
	 */
	public static BA processBA;
	/**
	 * Bound to one instance and its layout. It stays null until afterFirstLayout, which lets
	 * onResume tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read in onCreateOptionsMenu; null means no item has been added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first create in this process, so the runtime setup and the
		// sub table load happen once.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.fentedex.colorgame", "com.fentedex.colorgame.belzgame");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored process-wide so that scaled layout values match this
	        // device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a re-created instance from finishing itself; any other
			// surviving instance is closed so that one copy stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (belzgame).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears this flag, which happens
        // only after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts window features only before content is set, so this request and the
		// fullscreen flags must stay ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
		
        // Any activity BA left from a former instance is dropped here. afterFirstLayout installs
        // the new one once it exists.
        processBA.sharedProcessBA.activityBA = null;
		// BALayout is the root view. Its size is unknown until the first layout pass, which is why
		// creation continues in WaitForLayout.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted 5 ms later only when the starter helper returns true;
        // otherwise this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then writes the measured size into
	 * its params and finishes creation. It stops without reposting if mostCurrent has become null,
	 * as it does after onPause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout == false) {
				if (mostCurrent == null)
					return;
				// A width of 0 means the first layout pass has not run yet, so the check is
				// retried in 5 ms.
				if (mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5);
				}
				else {
					// The measured height and width are written into the layout params before any
					// view is added to the layout.
					mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
					mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
					// The flag is set before the call, so a second run of this Runnable finds it
					// true and does nothing.
					afterFirstLayout = true;
					mostCurrent.afterFirstLayout();
				}
			}
		}
	}
	/**
	 * Runs once per instance after the first layout pass. The order matters: first the activity BA
	 * and wrapper, then the process globals, then the globals event that allocates every wrapper
	 * field, then activity_create. Only after those is the activity unpaused and activity_resume
	 * raised.
	 */
	private void afterFirstLayout() {
        // The instance may have been replaced while it waited for layout; in that case its
        // creation is abandoned.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fentedex.colorgame", "com.fentedex.colorgame.belzgame");
        // The shared process BA sees this activity BA only through a weak reference, so that
        // reference does not keep the instance reachable.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, SHELL is raised on the first create of the process and CREATE on
        // every create, before the wrapper is re-initialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.fentedex.colorgame.belzgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs the main module's process-globals initialiser through reflection. Any failure there
        // is rethrown and aborts creation.
        initializeProcessGlobals();		
        // Raises the globals event, which runs _globals below. Every wrapper field gets a fresh
        // object before activity_create uses it.
        initializeGlobals();
        
        BA.LogInfo("** Activity (belzgame) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst before it is cleared on the next line, so only the
        // first instance in the process ever sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another, which changes mostCurrent; if
		// so, no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (belzgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called through reflection. A failure
        // is only printed and creation carries on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are kept in call order and become real menu entries in onCreateOptionsMenu; a
	 * duplicate item becomes a second entry.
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
            // The action bar home button is enabled only if a handler for
            // activity_actionbarhomeclick exists. The call goes through reflection, and any
            // failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely; the stored items are then
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // The int 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an item marked addToBar
				        // goes to the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture; a click raises that name
			// plus _click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; a press raises activity_actionbarhomeclick
    // and is consumed.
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
    // The hook's result is ignored, and the method returns true so the menu stays displayable.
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
       // The event is raised only if a handler for it exists, with hasFocus as its one argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu entry to its event name. A click is raised through raiseEventFromUI with the
	 * item title as sender and is always reported as handled.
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
		return belzgame.class;
	}
    /**
     * Cached subExists results, looked up on the first key event; null means the lookup has not
     * happened yet.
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
			// From API 18 on, Back is consumed at once and the keypress event runs on the next
			// handler pass, where HandleKeyDelayed may still finish the activity.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event inline; a key that is not consumed falls through to
				// super.onKeyDown.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either posted to the handler through run or inline
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, and a false result for any other key returns false so the caller falls
			// back to default handling. For example, a second Back press within 2 s makes
			// _activity_keypress return false, so finish() runs.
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
		// setIntent makes later getIntent calls return the new intent, and it runs before the hook
		// sees that intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing happens for an instance whose creation never reached afterFirstLayout (_activity
        // is still null) or one that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (belzgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (belzgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared.
        // Pending WaitForLayout and ResumeMessage runs then stop without effect.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered here, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so that a later onCreate has no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activity_resume is posted through ResumeMessage instead of being raised inline, and the
        // message checks again that this instance is still current when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference, so a queued message does not keep a finished instance alive. It
     * does nothing if another instance, or none, is current when it runs.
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
            BA.LogInfo("** Activity (belzgame) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first; the hook then receives the request and result
		// codes but not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Runs _globals through the event system; afterFirstLayout calls this before every
		// activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, in order. A result
        // of 0 is PackageManager.PERMISSION_GRANTED and becomes true; any other value becomes
        // false. For example, results {0, -1} give (perm0, true) and then (perm1, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class by package name at run time and calls its static
            // initializeProcessGlobals. Any exception, including a missing class or method, is
            // rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide 1500 ms timer created in _process_globals. _nextbutton turns it on after each
 * correct step, and _tm_tick turns it off again.
 */
public static anywheresoftware.b4a.objects.Timer _tm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbelz = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwood = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlunderbuttons = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwood = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpunderbuttons = null;
/**
 * SoundPool wrapper, set up in activity_create for up to 80 streams, that holds the eight bar
 * notes.
 */
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool load ids indexed by bar tag. Only slots 0..7 are filled, in _createbelz.
 */
public static int[] _intsound = null;
/**
 * The eight bar buttons. Their tags 0..7 are the values stored in _a and the indices into
 * _intsound.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btred = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btpurpel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnili = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btblue = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btgreen = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btyellow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btorange = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btred2 = null;
/**
 * Bar images, sampled again in each _createbelz call.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmred = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpurpel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmnili = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmblue = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmgreen = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmyellow = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmorange = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmred2 = null;
/**
 * Position in the training sequence. _train_click sets it to 1 and each correct step in
 * _nextbutton advances it, so during training the bar being animated is _a[_i - 1]. The stop code
 * in the song and train handlers depends on this.
 */
public static int _i = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnoldmacdonald = null;
/**
 * True while training runs. It decides whether a bar sounds on touch-down (free play) or through
 * _nextbutton on release (training).
 */
public static boolean _bool = false;
/**
 * Bar sequence of the selected song, 100 slots, each holding a bar tag 0..7 or -1. Each song
 * handler writes slots 0 to _intturn - 1, and _oldmacdonald_click also writes slot _intturn.
 */
public static int[] _a = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
/**
 * Set while a track started by _playmusic_click is playing, so a second play press does not
 * restart it. It is cleared by _stop_click and whenever the player is found stopped.
 */
public static boolean _playonce = false;
/**
 * One scale animation object serves all bars. Start and Stop move it from view to view as training
 * steps on.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _animscalecenter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btplaymusic = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bttrain = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btstop = null;
/**
 * Set to 2000 ms as the window for a second Back press; its tick turns it off.
 */
public anywheresoftware.b4a.objects.Timer _tmkey = null;
public static boolean _booltm = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btntwinkle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntiger = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhbd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjingle = null;
/**
 * Step count of the selected song. It is also the key that _train_click and _playmusic_click
 * switch on to pick the first bar and the track. The values used are 25, 26, 31, 42 and 51, and
 * _globals starts it at 42.
 */
public static int _intturn = 0;
/**
 * Re-created by _playmusic_click with each track's duration; its tick restores the idle play
 * image.
 */
public anywheresoftware.b4a.objects.Timer _tmendmusic = null;
public anywheresoftware.b4a.objects.Timer _tmendmusic2 = null;
public anywheresoftware.b4a.objects.Timer _tmendmusic3 = null;
/**
 * Filled by _getsetting in activity_create; the value at index 1 becomes _volume.
 */
public anywheresoftware.b4a.objects.collections.Map _mpsetting = null;
public com.fentedex.colorgame.cpublic._settingstructure _volume = null;
/**
 * Each control and song button has a normal image and an _on image; the _on image marks the
 * selected song or the running state.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplay = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpause = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmstop = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplay_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpause_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmtrain = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmtrain_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmtiger = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmtiger_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmtwinkle = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmtwinkle_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmfarmer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmfarmer_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmhbd = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmhbd_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmjingle = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmjingle_on = null;
/**
 * Device layout values; their width and height are the sampling size for every bitmap loaded from
 * the assets.
 */
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public b4a.example.dateutils _dateutils = null;
/**
 * _main supplies the end-game timer and the key names, _cpublic the registration checks and
 * settings, and _purchase the activity opened from the end-game dialog.
 */
public com.fentedex.colorgame.main _main = null;
public com.fentedex.colorgame.cpublic _cpublic = null;
public com.fentedex.colorgame.purchase _purchase = null;
public com.fentedex.colorgame.colorstraining _colorstraining = null;
public com.fentedex.colorgame.balloonsgame _balloonsgame = null;
public com.fentedex.colorgame.rainbowgame _rainbowgame = null;
public com.fentedex.colorgame.bucketgame _bucketgame = null;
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
public com.fentedex.colorgame.httputils2service _httputils2service = null;
/**
 * Loads the settings and images and creates the song and control buttons. It preloads the same
 * sequence that _twinkle_click writes and calls _createbelz for the panels and bars, then places
 * the root panel over the whole activity. _firsttime is not read, so the same setup runs on every
 * create.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// _tmkey gets its 2000 ms interval here; the first Back press in _activity_keypress turns it on.
mostCurrent._tmkey.Initialize(processBA,"tmkey",(long) (2000));
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// The 60 s EndGame timer is created only when none of the three keys is registered, and it is
// created disabled. _activity_resume later checks IsInitialized to learn whether this happened.
if (!mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeybelz) && !mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall) && !mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyhidead)) { 
mostCurrent._main._tmendgame.Initialize(processBA,"EndGame",(long) (60000));
mostCurrent._main._tmendgame.setEnabled(Common.False);
 };
mostCurrent._mpsetting = mostCurrent._cpublic._getsetting(mostCurrent.activityBA);
// The value at index 1 of the settings map is cast to a settings structure, so that slot must hold
// one.
mostCurrent._volume = (com.fentedex.colorgame.cpublic._settingstructure)(mostCurrent._mpsetting.GetValueAt((int) (1)));
mostCurrent._pnlbelz.Initialize(mostCurrent.activityBA,"");
// Every bitmap is sampled against the device layout size rather than loaded at full size.
mostCurrent._bmplay.InitializeSample(Common.File.getDirAssets(),"play.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmpause.InitializeSample(Common.File.getDirAssets(),"pause.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmstop.InitializeSample(Common.File.getDirAssets(),"stop.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmplay_on.InitializeSample(Common.File.getDirAssets(),"play_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmpause_on.InitializeSample(Common.File.getDirAssets(),"pause_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmtrain.InitializeSample(Common.File.getDirAssets(),"exercise.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmtrain_on.InitializeSample(Common.File.getDirAssets(),"exercise_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmtiger.InitializeSample(Common.File.getDirAssets(),"twotiger.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmtiger_on.InitializeSample(Common.File.getDirAssets(),"twotiger_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmtwinkle.InitializeSample(Common.File.getDirAssets(),"twinkle.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmtwinkle_on.InitializeSample(Common.File.getDirAssets(),"twinkle_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmfarmer.InitializeSample(Common.File.getDirAssets(),"oldmacdonald.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmfarmer_on.InitializeSample(Common.File.getDirAssets(),"oldmacdonald_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmhbd.InitializeSample(Common.File.getDirAssets(),"hbd.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmhbd_on.InitializeSample(Common.File.getDirAssets(),"hbd_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmjingle.InitializeSample(Common.File.getDirAssets(),"jingle.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._bmjingle_on.InitializeSample(Common.File.getDirAssets(),"jingle_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._pnlbelz.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"back_balloon.png",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._pnl.Initialize(mostCurrent.activityBA,"");
// The player starts with no file; _playmusic_click loads the track for the selected song.
mostCurrent._mediaplayer1.Initialize();
mostCurrent._btntwinkle.Initialize(mostCurrent.activityBA,"twinkle");
// The twinkle button starts highlighted because _intturn begins at 42 and the sequence below
// matches the one _twinkle_click writes.
mostCurrent._btntwinkle.SetBackgroundImageNew(mostCurrent._bmtwinkle_on.getObject());
// Preloads 42 entries, indices 0..41, matching the _intturn of 42 set in _globals.
_a[(int) (0)] = 0;
_a[(int) (1)] = 0;
_a[(int) (2)] = 4;
_a[(int) (3)] = 4;
_a[(int) (4)] = 5;
_a[(int) (5)] = 5;
_a[(int) (6)] = 4;
_a[(int) (7)] = 3;
_a[(int) (8)] = 3;
_a[(int) (9)] = 2;
_a[(int) (10)] = 2;
_a[(int) (11)] = 1;
_a[(int) (12)] = 1;
_a[(int) (13)] = 0;
_a[(int) (14)] = 4;
_a[(int) (15)] = 4;
_a[(int) (16)] = 3;
_a[(int) (17)] = 3;
_a[(int) (18)] = 2;
_a[(int) (19)] = 2;
_a[(int) (20)] = 1;
_a[(int) (21)] = 4;
_a[(int) (22)] = 4;
_a[(int) (23)] = 3;
_a[(int) (24)] = 3;
_a[(int) (25)] = 2;
_a[(int) (26)] = 2;
_a[(int) (27)] = 1;
_a[(int) (28)] = 0;
_a[(int) (29)] = 0;
_a[(int) (30)] = 4;
_a[(int) (31)] = 4;
_a[(int) (32)] = 5;
_a[(int) (33)] = 5;
_a[(int) (34)] = 4;
_a[(int) (35)] = 3;
_a[(int) (36)] = 3;
_a[(int) (37)] = 2;
_a[(int) (38)] = 2;
_a[(int) (39)] = 1;
_a[(int) (40)] = 1;
_a[(int) (41)] = 0;
mostCurrent._btntiger.Initialize(mostCurrent.activityBA,"tiger");
mostCurrent._btntiger.SetBackgroundImageNew(mostCurrent._bmtiger.getObject());
mostCurrent._btnoldmacdonald.Initialize(mostCurrent.activityBA,"oldmacdonald");
mostCurrent._btnoldmacdonald.SetBackgroundImageNew(mostCurrent._bmfarmer.getObject());
mostCurrent._btnoldmacdonald.setTag((Object)(1));
mostCurrent._btnhbd.Initialize(mostCurrent.activityBA,"hbd");
mostCurrent._btnhbd.SetBackgroundImageNew(mostCurrent._bmhbd.getObject());
mostCurrent._btnjingle.Initialize(mostCurrent.activityBA,"jingle");
mostCurrent._btnjingle.SetBackgroundImageNew(mostCurrent._bmjingle.getObject());
// _tm is process-wide, so it is initialised again on every create.
_tm.Initialize(processBA,"tm",(long) (1500));
// 80 is the largest number of SoundPool streams that can play at once.
mostCurrent._sp.Initialize((int) (80));
mostCurrent._btstop.Initialize(mostCurrent.activityBA,"stop");
mostCurrent._btstop.SetBackgroundImageNew(mostCurrent._bmstop.getObject());
mostCurrent._btplaymusic.Initialize(mostCurrent.activityBA,"playMusic");
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
mostCurrent._bttrain.Initialize(mostCurrent.activityBA,"train");
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
// _createbelz adds the wood panel, the bars and all buttons to _pnlbelz; only after that is
// _pnlbelz placed over the whole activity.
_createbelz();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbelz.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Returns true to consume the key. Menu reaches case 0 and is consumed with no action. Back
 * consumes the first press, shows a toast and starts the 2 s _tmkey. A second Back in that window
 * stops the timers and the music and returns false, so HandleKeyDelayed.runDirectly finishes the
 * activity. Any other key returns false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
 break;
case 1:
// _tmkey being off means there was no Back press in the last 2 s.
if (mostCurrent._tmkey.getEnabled()==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u06cc\u06a9\u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),Common.False);
mostCurrent._tmkey.setEnabled(Common.True);
 }else {
mostCurrent._tmendmusic.setEnabled(Common.False);
mostCurrent._tmkey.setEnabled(Common.False);
mostCurrent._main._tmendgame.setEnabled(Common.False);
mostCurrent._mediaplayer1.Stop();
if (true) return Common.False;
 };
 break;
default:
 return Common.False;
}
;
return Common.True;
}
/**
 * Stops a playing track and resets the three control images; if no track is playing, nothing
 * changes.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._tmendmusic.setEnabled(Common.False);
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
mostCurrent._btstop.SetBackgroundImageNew(mostCurrent._bmstop.getObject());
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
 };
return "";
}
/**
 * If the EndGame timer exists and _skeybelz or _skeyall is now registered, the timer is turned
 * off; otherwise nothing changes. _skeyhidead, which in activity_create can keep the timer from
 * being created, is not checked here.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._tmendgame.IsInitialized()) { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeybelz) || mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)) { 
mostCurrent._main._tmendgame.setEnabled(Common.False);
 }else {
if (true) return "";
 };
 };
return "";
}
/**
 * Builds the playing surface: a wood panel holding a backdrop panel and eight bars tagged 0..7,
 * each with its own image and SoundPool note. It then places the control and song buttons on
 * _pnlbelz. Each call creates new bar and panel objects and loads the eight sounds again, storing
 * the new ids. The control and song buttons are not recreated, so they must already be detached,
 * since Android refuses to add a view that has a parent.
 */
public static String  _createbelz() throws Exception{
mostCurrent._pnlwood.Initialize(mostCurrent.activityBA,"");
mostCurrent._bmpwood.InitializeSample(Common.File.getDirAssets(),"bgwood.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._pnlwood.SetBackgroundImageNew(mostCurrent._bmpwood.getObject());
mostCurrent._pnlunderbuttons.Initialize(mostCurrent.activityBA,"");
mostCurrent._bmpunderbuttons.InitializeSample(Common.File.getDirAssets(),"underbuttons.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._pnlunderbuttons.SetBackgroundImageNew(mostCurrent._bmpunderbuttons.getObject());
mostCurrent._btred.Initialize(mostCurrent.activityBA,"red");
// The tag is the bar's note index; _nextbutton plays _intsound[tag] for it.
mostCurrent._btred.setTag((Object)(0));
mostCurrent._bmred.InitializeSample(Common.File.getDirAssets(),"c1.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btred.SetBackgroundImageNew(mostCurrent._bmred.getObject());
// The load id goes into the slot that matches the bar's tag.
_intsound[(int) (0)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_c1.mp3");
mostCurrent._btpurpel.Initialize(mostCurrent.activityBA,"purpel");
mostCurrent._btpurpel.setTag((Object)(1));
mostCurrent._bmpurpel.InitializeSample(Common.File.getDirAssets(),"d.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btpurpel.SetBackgroundImageNew(mostCurrent._bmpurpel.getObject());
_intsound[(int) (1)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_d.mp3");
mostCurrent._btnili.Initialize(mostCurrent.activityBA,"nili");
mostCurrent._btnili.setTag((Object)(2));
mostCurrent._bmnili.InitializeSample(Common.File.getDirAssets(),"e.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btnili.SetBackgroundImageNew(mostCurrent._bmnili.getObject());
_intsound[(int) (2)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_e.mp3");
mostCurrent._btblue.Initialize(mostCurrent.activityBA,"blue");
mostCurrent._btblue.setTag((Object)(3));
mostCurrent._bmblue.InitializeSample(Common.File.getDirAssets(),"f.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btblue.SetBackgroundImageNew(mostCurrent._bmblue.getObject());
_intsound[(int) (3)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_f.mp3");
mostCurrent._btgreen.Initialize(mostCurrent.activityBA,"green");
mostCurrent._btgreen.setTag((Object)(4));
mostCurrent._bmgreen.InitializeSample(Common.File.getDirAssets(),"g.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btgreen.SetBackgroundImageNew(mostCurrent._bmgreen.getObject());
_intsound[(int) (4)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_g.mp3");
mostCurrent._btyellow.Initialize(mostCurrent.activityBA,"yellow");
mostCurrent._btyellow.setTag((Object)(5));
mostCurrent._bmyellow.InitializeSample(Common.File.getDirAssets(),"a.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btyellow.SetBackgroundImageNew(mostCurrent._bmyellow.getObject());
_intsound[(int) (5)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_a.mp3");
mostCurrent._btorange.Initialize(mostCurrent.activityBA,"orange");
mostCurrent._btorange.setTag((Object)(6));
mostCurrent._bmorange.InitializeSample(Common.File.getDirAssets(),"b.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btorange.SetBackgroundImageNew(mostCurrent._bmorange.getObject());
_intsound[(int) (6)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_b.mp3");
mostCurrent._btred2.Initialize(mostCurrent.activityBA,"red2");
mostCurrent._btred2.setTag((Object)(7));
mostCurrent._bmred2.InitializeSample(Common.File.getDirAssets(),"c2.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._btred2.SetBackgroundImageNew(mostCurrent._bmred2.getObject());
_intsound[(int) (7)] = mostCurrent._sp.Load(Common.File.getDirAssets(),"effect_c2.mp3");
// Sizes mix %x and %y: the backdrop is 82.5%x wide and 70%y - 10%x tall inside the wood panel.
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._pnlunderbuttons.getObject()),Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (82.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (70),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The wood panel sits 5%x from the left and top and is 100%y - 10%x tall, which leaves equal 5%x
// margins above and below. On a 1000 x 600 px screen it is at 50, 50 and measures 900 x 500 px.
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._pnlwood.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Bar positions are relative to the wood panel. Each bar steps right by 9.5%x while its top rises
// and its height shrinks, so every bar to the right is shorter. On 1000 x 600 px the first bar is
// at 50, 45 and measures 95 x 402 px, and the last is at 715, 162 and measures 100 x 180 px.
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btred.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (9.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btpurpel.getObject()),Common.PerXToCurrent((float) (14.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btnili.getObject()),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),Common.PerYToCurrent((float) (14.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (55.5),mostCurrent.activityBA));
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btblue.getObject()),Common.PerXToCurrent((float) (33.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (17),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (50.5),mostCurrent.activityBA));
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btgreen.getObject()),Common.PerXToCurrent((float) (43),mostCurrent.activityBA),Common.PerYToCurrent((float) (19),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btyellow.getObject()),Common.PerXToCurrent((float) (52.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (22),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (39.5),mostCurrent.activityBA));
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btorange.getObject()),Common.PerXToCurrent((float) (62),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (34),mostCurrent.activityBA));
mostCurrent._pnlwood.AddView((android.view.View)(mostCurrent._btred2.getObject()),Common.PerXToCurrent((float) (71.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (27),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
// The three control buttons are 10%x squares along the bottom of _pnlbelz, with their top at 100%y
// - 10%x. On 1000 x 600 px they sit at y 500 and x 700, 800 and 900.
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._btplaymusic.getObject()),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._bttrain.getObject()),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._btstop.getObject()),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The five song buttons form a row of 10%x squares at 5%y, from jingle at 50%x to twinkle at 90%x.
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._btnoldmacdonald.getObject()),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._btntwinkle.getObject()),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._btntiger.getObject()),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._btnhbd.getObject()),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnlbelz.AddView((android.view.View)(mostCurrent._btnjingle.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The animation is aimed at the red bar here, but _train_click sets it up again on the song's
// first bar before starting it.
mostCurrent._animscalecenter.InitializeScaleCenter(mostCurrent.activityBA,"animScaleCenter",(float) (1),(float) (1),(float) (1.2),(float) (1.2),(android.view.View)(mostCurrent._btred.getObject()));
// repeat forever, reversing direction each time
mostCurrent._animscalecenter.setRepeatCount(-1);
mostCurrent._animscalecenter.setRepeatMode(2);
mostCurrent._animscalecenter.setDuration((long) (1000));
return "";
}
/**
 * In free play a bar sounds on touch-down. During training the down event is ignored and
 * _nextbutton plays the note on release.
 */
public static String  _blue_down() throws Exception{
if (_bool==Common.False) { 
// Plays once (loop 0) at full volume on both channels and normal rate, with priority 2.
mostCurrent._sp.Play(_intsound[(int) (3)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Every bar release goes through _nextbutton, which finds the pressed bar through Sender, so the
 * eight up handlers share one body.
 */
public static String  _blue_up() throws Exception{
_nextbutton();
return "";
}
/**
 * Raised by the 60 s timer set up in activity_create. The player is stopped and a two-button
 * dialog is shown. A positive answer also opens the purchase activity, and either answer disables
 * the three timers and finishes this activity.
 */
public static String  _endgame_tick() throws Exception{
mostCurrent._mediaplayer1.Stop();
int _result = Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0628\u0627\u0632\u06cc \u0644\u0637\u0641\u0627 \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062a\u0647\u06cc\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f. "),BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0628\u0627\u0632\u06cc"),"\u0631\u0641\u062a\u0646 \u0628\u0647 \u0635\u0641\u062d\u0647 \u062e\u0631\u06cc\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_result==Common.DialogResponse.POSITIVE) {
mostCurrent._tmkey.setEnabled(Common.False);
mostCurrent._main._tmendgame.setEnabled(Common.False);
mostCurrent._tmendmusic.setEnabled(Common.False);
Common.StartActivity(processBA,(Object)(mostCurrent._purchase.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._tmkey.setEnabled(Common.False);
mostCurrent._tmendmusic.setEnabled(Common.False);
mostCurrent._main._tmendgame.setEnabled(Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _finishgame() throws Exception{
// Called after every bar release, but it acts only once _i has passed the last step, _i ==
// _intturn + 1. For twinkle that is 43, reached by the press on the bar for _a[41].
if (_i==_intturn+1) { 
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.True);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.True);
mostCurrent._btorange.setEnabled(Common.True);
mostCurrent._btred2.setEnabled(Common.True);
// The views are detached and rebuilt by _createbelz, not only re-enabled. This gives every bar its
// original enabled state and image, and the animation is recreated on the first bar.
mostCurrent._pnlwood.RemoveAllViews();
mostCurrent._pnlbelz.RemoveAllViews();
// Training ends here: _bool and _i are reset and the train button gets its idle image before the
// rebuild.
_bool = Common.False;
_i = (int) (0);
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
_createbelz();
 };
return "";
}
/**
 * Raised through the globals event before each activity_create. It gives every activity-level
 * wrapper a fresh, uninitialised object and resets the static game state. _a gets 100 slots,
 * _intsound gets 50, and _intturn ends at 42, which selects twinkle together with the sequence
 * preloaded in activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlbelz = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlwood = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlunderbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bmpwood = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpunderbuttons = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intsound = new int[(int) (50)];
mostCurrent._btred = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btpurpel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnili = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btblue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btgreen = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btyellow = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btorange = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btred2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bmred = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpurpel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmnili = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmblue = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmgreen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmyellow = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmorange = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmred2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnoldmacdonald = new anywheresoftware.b4a.objects.ButtonWrapper();
_i = 0;
_i = (int) (0);
_bool = false;
_bool = Common.False;
_a = new int[(int) (100)];
mostCurrent._mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_playonce = false;
_playonce = Common.False;
mostCurrent._animscalecenter = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._btplaymusic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bttrain = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btstop = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tmkey = new anywheresoftware.b4a.objects.Timer();
_booltm = Common.False;
_booltm = Common.False;
mostCurrent._btntwinkle = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntiger = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhbd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjingle = new anywheresoftware.b4a.objects.ButtonWrapper();
_intturn = (int) (0);
_intturn = (int) (42);
mostCurrent._tmendmusic = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmendmusic2 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmendmusic3 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._mpsetting = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._volume = new com.fentedex.colorgame.cpublic._settingstructure();
mostCurrent._bmplay = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpause = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmstop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmplay_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpause_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmtrain = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmtrain_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmtiger = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmtiger_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmtwinkle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmtwinkle_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmfarmer = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmfarmer_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmhbd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmhbd_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmjingle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmjingle_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
return "";
}
/**
 * Free-play handler for the bar tagged 4; during training it does nothing.
 */
public static String  _green_down() throws Exception{
if (_bool==Common.False) { 
mostCurrent._sp.Play(_intsound[(int) (4)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Release of the bar tagged 4, handled by _nextbutton.
 */
public static String  _green_up() throws Exception{
_nextbutton();
return "";
}
/**
 * Selects hbd and marks its button. If training is running, it stops the pulse on the current bar
 * _a[_i - 1], ends training and re-enables all bars; otherwise it resets _i. A playing track keeps
 * going only if it already belongs to this song (_intturn already 26); otherwise it is stopped.
 * _intturn and the sequence are replaced last.
 */
public static String  _hbd_click() throws Exception{
mostCurrent._btntwinkle.SetBackgroundImageNew(mostCurrent._bmtwinkle.getObject());
mostCurrent._btntiger.SetBackgroundImageNew(mostCurrent._bmtiger.getObject());
mostCurrent._btnoldmacdonald.SetBackgroundImageNew(mostCurrent._bmfarmer.getObject());
mostCurrent._btnhbd.SetBackgroundImageNew(mostCurrent._bmhbd_on.getObject());
mostCurrent._btnjingle.SetBackgroundImageNew(mostCurrent._bmjingle.getObject());
if (_bool==Common.True) { 
switch (BA.switchObjectToInt(_a[(int) (_i-1)],(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.False;
 break;
case 1:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btpurpel.getObject()));
_bool = Common.False;
 break;
case 2:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btnili.getObject()));
_bool = Common.False;
 break;
case 3:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btblue.getObject()));
_bool = Common.False;
 break;
case 4:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btgreen.getObject()));
_bool = Common.False;
 break;
case 5:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btyellow.getObject()));
_bool = Common.False;
 break;
case 6:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btorange.getObject()));
_bool = Common.False;
 break;
case 7:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred2.getObject()));
_bool = Common.False;
 break;
}
;
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.True);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.True);
mostCurrent._btorange.setEnabled(Common.True);
mostCurrent._btred2.setEnabled(Common.True);
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
 }else 
{_i=0;};
if (mostCurrent._mediaplayer1.IsPlaying()) { 
if (_intturn!=26) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
 };
 };
// 26 makes _playmusic_click load hbd.mp3 and makes _train_click start on the red bar, which
// matches _a[0] below.
_intturn = (int) (26);
_a[(int) (0)] = 0;
_a[(int) (1)] = 0;
_a[(int) (2)] = 1;
_a[(int) (3)] = 0;
_a[(int) (4)] = 3;
_a[(int) (5)] = 2;
_a[(int) (6)] = 0;
_a[(int) (7)] = 0;
_a[(int) (8)] = 1;
_a[(int) (9)] = 0;
_a[(int) (10)] = 4;
_a[(int) (11)] = 3;
_a[(int) (12)] = 0;
_a[(int) (13)] = 0;
_a[(int) (14)] = 7;
_a[(int) (15)] = 5;
_a[(int) (16)] = 3;
_a[(int) (17)] = 2;
_a[(int) (18)] = 1;
_a[(int) (19)] = 7;
_a[(int) (20)] = 7;
_a[(int) (21)] = 5;
_a[(int) (22)] = 3;
_a[(int) (23)] = 4;
_a[(int) (24)] = 3;
// -1 matches no bar. On the last press _nextbutton takes its default branch and adds an extra
// step: the press on the bar for _a[24] moves _i from 25 to 27, which equals _intturn + 1, so the
// round ends after 25 notes.
_a[(int) (25)] = -1;
return "";
}
/**
 * Same flow as the other song handlers, for 51 steps. Its first note is bar 2, which is why
 * _train_click starts on the nili bar when _intturn is 51.
 */
public static String  _jingle_click() throws Exception{
mostCurrent._btntwinkle.SetBackgroundImageNew(mostCurrent._bmtwinkle.getObject());
mostCurrent._btntiger.SetBackgroundImageNew(mostCurrent._bmtiger.getObject());
mostCurrent._btnoldmacdonald.SetBackgroundImageNew(mostCurrent._bmfarmer.getObject());
mostCurrent._btnhbd.SetBackgroundImageNew(mostCurrent._bmhbd.getObject());
mostCurrent._btnjingle.SetBackgroundImageNew(mostCurrent._bmjingle_on.getObject());
if (_bool==Common.True) { 
switch (BA.switchObjectToInt(_a[(int) (_i-1)],(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.False;
 break;
case 1:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btpurpel.getObject()));
_bool = Common.False;
 break;
case 2:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btnili.getObject()));
_bool = Common.False;
 break;
case 3:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btblue.getObject()));
_bool = Common.False;
 break;
case 4:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btgreen.getObject()));
_bool = Common.False;
 break;
case 5:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btyellow.getObject()));
_bool = Common.False;
 break;
case 6:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btorange.getObject()));
_bool = Common.False;
 break;
case 7:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred2.getObject()));
_bool = Common.False;
 break;
}
;
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.True);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.True);
mostCurrent._btorange.setEnabled(Common.True);
mostCurrent._btred2.setEnabled(Common.True);
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
 }else 
{_i=0;};
if (mostCurrent._mediaplayer1.IsPlaying()) { 
if (_intturn!=51) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
 };
 };
_intturn = (int) (51);
_a[(int) (0)] = 2;
_a[(int) (1)] = 2;
_a[(int) (2)] = 2;
_a[(int) (3)] = 2;
_a[(int) (4)] = 2;
_a[(int) (5)] = 2;
_a[(int) (6)] = 2;
_a[(int) (7)] = 4;
_a[(int) (8)] = 0;
_a[(int) (9)] = 1;
_a[(int) (10)] = 2;
_a[(int) (11)] = 3;
_a[(int) (12)] = 3;
_a[(int) (13)] = 3;
_a[(int) (14)] = 3;
_a[(int) (15)] = 3;
_a[(int) (16)] = 2;
_a[(int) (17)] = 2;
_a[(int) (18)] = 2;
_a[(int) (19)] = 2;
_a[(int) (20)] = 2;
_a[(int) (21)] = 1;
_a[(int) (22)] = 1;
_a[(int) (23)] = 2;
_a[(int) (24)] = 1;
_a[(int) (25)] = 4;
_a[(int) (26)] = 2;
_a[(int) (27)] = 2;
_a[(int) (28)] = 2;
_a[(int) (29)] = 2;
_a[(int) (30)] = 2;
_a[(int) (31)] = 2;
_a[(int) (32)] = 2;
_a[(int) (33)] = 4;
_a[(int) (34)] = 0;
_a[(int) (35)] = 1;
_a[(int) (36)] = 2;
_a[(int) (37)] = 3;
_a[(int) (38)] = 3;
_a[(int) (39)] = 3;
_a[(int) (40)] = 3;
_a[(int) (41)] = 3;
_a[(int) (42)] = 2;
_a[(int) (43)] = 2;
_a[(int) (44)] = 2;
_a[(int) (45)] = 2;
_a[(int) (46)] = 4;
_a[(int) (47)] = 4;
_a[(int) (48)] = 3;
_a[(int) (49)] = 1;
// The press on the bar for _a[50] reads slot 51, which no song handler writes. Any bar it lights
// is discarded by the rebuild in _finishgame that follows.
_a[(int) (50)] = 0;
return "";
}
/**
 * Handles the release of any bar. During training, while _i has not passed _intturn, it plays the
 * pressed bar's note by its tag, stops that bar's pulse and disables it. It then lights and
 * enables the next bar _a[_i], advances _i and starts the 1500 ms _tm. _finishgame runs at the end
 * in every case.
 */
public static String  _nextbutton() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the button whose up event called this method; all eight up handlers route here.
_b1.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
if (_bool==Common.True && _i<=_intturn) { 
mostCurrent._sp.Play(_intsound[(int) (BA.ObjectToNumber(_b1.getTag()))],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
mostCurrent._animscalecenter.Stop((android.view.View)(_b1.getObject()));
// If the next step is the same bar, the case below enables it again straight away.
_b1.setEnabled(Common.False);
switch (BA.switchObjectToInt(_a[_i],(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btred.getObject()));
mostCurrent._btred.setEnabled(Common.True);
 break;
case 1:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btpurpel.getObject()));
mostCurrent._btpurpel.setEnabled(Common.True);
 break;
case 2:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btnili.getObject()));
mostCurrent._btnili.setEnabled(Common.True);
 break;
case 3:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btblue.getObject()));
mostCurrent._btblue.setEnabled(Common.True);
 break;
case 4:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btgreen.getObject()));
mostCurrent._btgreen.setEnabled(Common.True);
 break;
case 5:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btyellow.getObject()));
mostCurrent._btyellow.setEnabled(Common.True);
 break;
case 6:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btorange.getObject()));
mostCurrent._btorange.setEnabled(Common.True);
 break;
case 7:
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btred2.getObject()));
mostCurrent._btred2.setEnabled(Common.True);
 break;
// A value outside 0..7, such as the -1 in the hbd sequence, lights nothing and skips one extra
// step.
default:
_i = (int) (_i+1);
 break;
}
;
_i = (int) (_i+1);
_tm.setEnabled(Common.True);
 };
// Runs in free play too; there _bool is false and the block above is skipped.
_finishgame();
return "";
}
/**
 * Free-play handler for the bar tagged 2.
 */
public static String  _nili_down() throws Exception{
if (_bool==Common.False) { 
mostCurrent._sp.Play(_intsound[(int) (2)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Release of the bar tagged 2, handled by _nextbutton.
 */
public static String  _nili_up() throws Exception{
_nextbutton();
return "";
}
/**
 * Same flow as the other song handlers; a playing track keeps going only if _intturn is already
 * 25.
 */
public static String  _oldmacdonald_click() throws Exception{
mostCurrent._btntwinkle.SetBackgroundImageNew(mostCurrent._bmtwinkle.getObject());
mostCurrent._btntiger.SetBackgroundImageNew(mostCurrent._bmtiger.getObject());
mostCurrent._btnoldmacdonald.SetBackgroundImageNew(mostCurrent._bmfarmer_on.getObject());
mostCurrent._btnhbd.SetBackgroundImageNew(mostCurrent._bmhbd.getObject());
mostCurrent._btnjingle.SetBackgroundImageNew(mostCurrent._bmjingle.getObject());
if (_bool==Common.True) { 
switch (BA.switchObjectToInt(_a[(int) (_i-1)],(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.False;
 break;
case 1:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btpurpel.getObject()));
_bool = Common.False;
 break;
case 2:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btnili.getObject()));
_bool = Common.False;
 break;
case 3:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btblue.getObject()));
_bool = Common.False;
 break;
case 4:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btgreen.getObject()));
_bool = Common.False;
 break;
case 5:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btyellow.getObject()));
_bool = Common.False;
 break;
case 6:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btorange.getObject()));
_bool = Common.False;
 break;
case 7:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred2.getObject()));
_bool = Common.False;
 break;
}
;
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.True);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.True);
mostCurrent._btorange.setEnabled(Common.True);
mostCurrent._btred2.setEnabled(Common.True);
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
 }else 
{_i=0;};
if (mostCurrent._mediaplayer1.IsPlaying()) { 
if (_intturn!=25) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
 };
 };
// The new song has 25 notes, indices 0..24. Index 25 is read after the last press, so the -1
// that _hbd_click may have left there is overwritten below.
_intturn = (int) (25);
_a[(int) (0)] = 3;
_a[(int) (1)] = 3;
_a[(int) (2)] = 3;
_a[(int) (3)] = 0;
_a[(int) (4)] = 1;
_a[(int) (5)] = 1;
_a[(int) (6)] = 0;
_a[(int) (7)] = 5;
_a[(int) (8)] = 5;
_a[(int) (9)] = 4;
_a[(int) (10)] = 4;
_a[(int) (11)] = 3;
_a[(int) (12)] = 0;
_a[(int) (13)] = 3;
_a[(int) (14)] = 3;
_a[(int) (15)] = 3;
_a[(int) (16)] = 0;
_a[(int) (17)] = 1;
_a[(int) (18)] = 1;
_a[(int) (19)] = 0;
_a[(int) (20)] = 5;
_a[(int) (21)] = 5;
_a[(int) (22)] = 4;
_a[(int) (23)] = 4;
_a[(int) (24)] = 3;
_a[(int) (25)] = 0;
return "";
}
/**
 * Free-play handler for the bar tagged 6.
 */
public static String  _orange_down() throws Exception{
if (_bool==Common.False) { 
mostCurrent._sp.Play(_intsound[(int) (6)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Release of the bar tagged 6, handled by _nextbutton.
 */
public static String  _orange_up() throws Exception{
_nextbutton();
return "";
}
/**
 * Starts the track that matches _intturn unless one started here is still playing. _tmendmusic is
 * re-created with the track length and restarted, so its tick resets the play image when the track
 * should end. For example, an _intturn of 25 loads old_wang.mp3.
 */
public static String  _playmusic_click() throws Exception{
// A stopped player clears the guard, so a finished track can be started again.
if (mostCurrent._mediaplayer1.IsPlaying()==Common.False) { 
_playonce = Common.False;
 };
if (_playonce==Common.False) { 
_playonce = Common.True;
// The values 31, 42, 51, 25 and 26 map to cases 0..4; any other _intturn loads nothing.
switch (BA.switchObjectToInt(_intturn,(int) (31),(int) (42),(int) (51),(int) (25),(int) (26))) {
case 0:
mostCurrent._mediaplayer1.Load(Common.File.getDirAssets(),"two_tigers.mp3");
mostCurrent._mediaplayer1.Play();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay_on.getObject());
 break;
case 1:
mostCurrent._mediaplayer1.Load(Common.File.getDirAssets(),"little_star.mp3");
mostCurrent._mediaplayer1.Play();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay_on.getObject());
 break;
case 2:
mostCurrent._mediaplayer1.Load(Common.File.getDirAssets(),"jingle.mp3");
mostCurrent._mediaplayer1.Play();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay_on.getObject());
 break;
case 3:
mostCurrent._mediaplayer1.Load(Common.File.getDirAssets(),"old_wang.mp3");
mostCurrent._mediaplayer1.Play();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay_on.getObject());
 break;
case 4:
mostCurrent._mediaplayer1.Load(Common.File.getDirAssets(),"hbd.mp3");
mostCurrent._mediaplayer1.Play();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay_on.getObject());
 break;
}
;
// getDuration gives the loaded track's length in milliseconds, which becomes the timer interval.
mostCurrent._tmendmusic.Initialize(processBA,"tmendmusic",(long) (mostCurrent._mediaplayer1.getDuration()));
// Turning the timer off and then on starts its interval from now.
mostCurrent._tmendmusic.setEnabled(Common.False);
mostCurrent._tmendmusic.setEnabled(Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the process-wide _tm; activity_create initialises it on every create.
_tm = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Free-play handler for the bar tagged 1.
 */
public static String  _purpel_down() throws Exception{
if (_bool==Common.False) { 
mostCurrent._sp.Play(_intsound[(int) (1)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Release of the bar tagged 1, handled by _nextbutton.
 */
public static String  _purpel_up() throws Exception{
_nextbutton();
return "";
}
/**
 * Free-play handler for the bar tagged 0.
 */
public static String  _red_down() throws Exception{
if (_bool==Common.False) { 
mostCurrent._sp.Play(_intsound[(int) (0)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Release of the bar tagged 0, handled by _nextbutton.
 */
public static String  _red_up() throws Exception{
_nextbutton();
return "";
}
/**
 * Free-play handler for the bar tagged 7.
 */
public static String  _red2_down() throws Exception{
if (_bool==Common.False) { 
mostCurrent._sp.Play(_intsound[(int) (7)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Release of the bar tagged 7, handled by _nextbutton.
 */
public static String  _red2_up() throws Exception{
_nextbutton();
return "";
}
/**
 * Stops a playing track, resets the play image and clears _playonce, so the next play press starts
 * over.
 */
public static String  _stop_click() throws Exception{
try {
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
_playonce = Common.False;
 };
 } 
       catch (Exception e14) {
			// The exception is stored on processBA and the same stop is tried once more; an
			// exception from this second try propagates to the caller.
			processBA.setLastException(e14);
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
_playonce = Common.False;
 };
 };
return "";
}
/**
 * Same flow as the other song handlers, for 31 steps; a playing track keeps going only if _intturn
 * is already 31.
 */
public static String  _tiger_click() throws Exception{
mostCurrent._btntwinkle.SetBackgroundImageNew(mostCurrent._bmtwinkle.getObject());
mostCurrent._btntiger.SetBackgroundImageNew(mostCurrent._bmtiger_on.getObject());
mostCurrent._btnoldmacdonald.SetBackgroundImageNew(mostCurrent._bmfarmer.getObject());
mostCurrent._btnhbd.SetBackgroundImageNew(mostCurrent._bmhbd.getObject());
mostCurrent._btnjingle.SetBackgroundImageNew(mostCurrent._bmjingle.getObject());
if (_bool==Common.True) { 
switch (BA.switchObjectToInt(_a[(int) (_i-1)],(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.False;
 break;
case 1:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btpurpel.getObject()));
_bool = Common.False;
 break;
case 2:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btnili.getObject()));
_bool = Common.False;
 break;
case 3:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btblue.getObject()));
_bool = Common.False;
 break;
case 4:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btgreen.getObject()));
_bool = Common.False;
 break;
case 5:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btyellow.getObject()));
_bool = Common.False;
 break;
case 6:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btorange.getObject()));
_bool = Common.False;
 break;
case 7:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred2.getObject()));
_bool = Common.False;
 break;
}
;
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.True);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.True);
mostCurrent._btorange.setEnabled(Common.True);
mostCurrent._btred2.setEnabled(Common.True);
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
 }else 
{_i=0;};
if (mostCurrent._mediaplayer1.IsPlaying()) { 
if (_intturn!=31) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
 };
 };
_intturn = (int) (31);
_a[(int) (0)] = 0;
_a[(int) (1)] = 1;
_a[(int) (2)] = 2;
_a[(int) (3)] = 0;
_a[(int) (4)] = 0;
_a[(int) (5)] = 1;
_a[(int) (6)] = 2;
_a[(int) (7)] = 0;
_a[(int) (8)] = 2;
_a[(int) (9)] = 3;
_a[(int) (10)] = 4;
_a[(int) (11)] = 2;
_a[(int) (12)] = 3;
_a[(int) (13)] = 4;
_a[(int) (14)] = 4;
_a[(int) (15)] = 5;
_a[(int) (16)] = 4;
_a[(int) (17)] = 3;
_a[(int) (18)] = 3;
_a[(int) (19)] = 0;
_a[(int) (20)] = 4;
_a[(int) (21)] = 5;
_a[(int) (22)] = 4;
_a[(int) (23)] = 3;
_a[(int) (24)] = 3;
// Slots 25 to 30 all hold bar 0, so the last six steps light the red bar again and again.
_a[(int) (25)] = 0;
_a[(int) (26)] = 0;
_a[(int) (27)] = 0;
_a[(int) (28)] = 0;
_a[(int) (29)] = 0;
_a[(int) (30)] = 0;
return "";
}
/**
 * Fires 1500 ms after a correct step and only turns _tm off again.
 */
public static String  _tm_tick() throws Exception{
_tm.setEnabled(Common.False);
return "";
}
/**
 * Fires once per started track, after its duration, and restores the idle play image; it does not
 * stop the player.
 */
public static String  _tmendmusic_tick() throws Exception{
mostCurrent._tmendmusic.setEnabled(Common.False);
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
return "";
}
/**
 * Closes the double-Back window, so the next Back press only shows the toast again.
 */
public static String  _tmkey_tick() throws Exception{
mostCurrent._tmkey.setEnabled(Common.False);
_booltm = Common.True;
return "";
}
/**
 * Toggles training. From free play it resets _i, shows the active train image and disables every
 * bar except the current song's first one. It then aims the pulse animation at that bar, starts
 * it, and sets _bool and _i to 1. While training runs, it stops the pulse on the current bar _a[_i
 * - 1], resets _i and re-enables every bar.
 */
public static String  _train_click() throws Exception{
if (_bool==Common.False) { 
_i = (int) (0);
// The first bar is picked from _intturn rather than read from _a[0]: red for 31, 42 and 26, nili
// for 51 and blue for 25, each matching _a[0] of that song. An _intturn outside these five values
// leaves training off.
switch (BA.switchObjectToInt(_intturn,(int) (31),(int) (42),(int) (51),(int) (25),(int) (26))) {
case 0:
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain_on.getObject());
mostCurrent._btgreen.setEnabled(Common.False);
mostCurrent._btpurpel.setEnabled(Common.False);
mostCurrent._btnili.setEnabled(Common.False);
mostCurrent._btblue.setEnabled(Common.False);
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.False);
mostCurrent._btorange.setEnabled(Common.False);
mostCurrent._btred2.setEnabled(Common.False);
// Set up with the same scale, repeat and duration settings as in _createbelz, now centred on the
// first bar.
mostCurrent._animscalecenter.InitializeScaleCenter(mostCurrent.activityBA,"animScaleCenter",(float) (1),(float) (1),(float) (1.2),(float) (1.2),(android.view.View)(mostCurrent._btred.getObject()));
mostCurrent._animscalecenter.setRepeatCount(-1);
mostCurrent._animscalecenter.setRepeatMode(2);
mostCurrent._animscalecenter.setDuration((long) (1000));
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.True;
_i = (int) (_i+1);
 break;
case 1:
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain_on.getObject());
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.False);
mostCurrent._btnili.setEnabled(Common.False);
mostCurrent._btblue.setEnabled(Common.False);
mostCurrent._btgreen.setEnabled(Common.False);
mostCurrent._btyellow.setEnabled(Common.False);
mostCurrent._btorange.setEnabled(Common.False);
mostCurrent._btred2.setEnabled(Common.False);
mostCurrent._animscalecenter.InitializeScaleCenter(mostCurrent.activityBA,"animScaleCenter",(float) (1),(float) (1),(float) (1.2),(float) (1.2),(android.view.View)(mostCurrent._btred.getObject()));
mostCurrent._animscalecenter.setRepeatCount(-1);
mostCurrent._animscalecenter.setRepeatMode(2);
mostCurrent._animscalecenter.setDuration((long) (1000));
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.True;
_i = (int) (_i+1);
 break;
case 2:
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain_on.getObject());
mostCurrent._btred.setEnabled(Common.False);
mostCurrent._btpurpel.setEnabled(Common.False);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.False);
mostCurrent._btgreen.setEnabled(Common.False);
mostCurrent._btyellow.setEnabled(Common.False);
mostCurrent._btorange.setEnabled(Common.False);
mostCurrent._btred2.setEnabled(Common.False);
mostCurrent._animscalecenter.InitializeScaleCenter(mostCurrent.activityBA,"animScaleCenter",(float) (1),(float) (1),(float) (1.2),(float) (1.2),(android.view.View)(mostCurrent._btnili.getObject()));
mostCurrent._animscalecenter.setRepeatCount(-1);
mostCurrent._animscalecenter.setRepeatMode(2);
mostCurrent._animscalecenter.setDuration((long) (1000));
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btnili.getObject()));
_bool = Common.True;
_i = (int) (_i+1);
 break;
case 3:
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain_on.getObject());
mostCurrent._btred.setEnabled(Common.False);
mostCurrent._btpurpel.setEnabled(Common.False);
mostCurrent._btnili.setEnabled(Common.False);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.False);
mostCurrent._btyellow.setEnabled(Common.False);
mostCurrent._btorange.setEnabled(Common.False);
mostCurrent._btred2.setEnabled(Common.False);
mostCurrent._animscalecenter.InitializeScaleCenter(mostCurrent.activityBA,"animScaleCenter",(float) (1),(float) (1),(float) (1.2),(float) (1.2),(android.view.View)(mostCurrent._btblue.getObject()));
mostCurrent._animscalecenter.setRepeatCount(-1);
mostCurrent._animscalecenter.setRepeatMode(2);
mostCurrent._animscalecenter.setDuration((long) (1000));
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btblue.getObject()));
_bool = Common.True;
_i = (int) (_i+1);
 break;
case 4:
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain_on.getObject());
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.False);
mostCurrent._btnili.setEnabled(Common.False);
mostCurrent._btblue.setEnabled(Common.False);
mostCurrent._btgreen.setEnabled(Common.False);
mostCurrent._btyellow.setEnabled(Common.False);
mostCurrent._btorange.setEnabled(Common.False);
mostCurrent._btred2.setEnabled(Common.False);
mostCurrent._animscalecenter.InitializeScaleCenter(mostCurrent.activityBA,"animScaleCenter",(float) (1),(float) (1),(float) (1.2),(float) (1.2),(android.view.View)(mostCurrent._btred.getObject()));
mostCurrent._animscalecenter.setRepeatCount(-1);
mostCurrent._animscalecenter.setRepeatMode(2);
mostCurrent._animscalecenter.setDuration((long) (1000));
mostCurrent._animscalecenter.Start((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.True;
_i = (int) (_i+1);
 break;
}
;
 }else {
// Here _i is at least 1, since _bool became true only in the branch above, which set _i to 1.
switch (BA.switchObjectToInt(_a[(int) (_i-1)],(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.False;
 break;
case 1:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btpurpel.getObject()));
_bool = Common.False;
 break;
case 2:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btnili.getObject()));
_bool = Common.False;
 break;
case 3:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btblue.getObject()));
_bool = Common.False;
 break;
case 4:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btgreen.getObject()));
_bool = Common.False;
 break;
case 5:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btyellow.getObject()));
_bool = Common.False;
 break;
case 6:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btorange.getObject()));
_bool = Common.False;
 break;
case 7:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred2.getObject()));
_bool = Common.False;
 break;
}
;
_i = (int) (0);
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.True);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.True);
mostCurrent._btorange.setEnabled(Common.True);
mostCurrent._btred2.setEnabled(Common.True);
 };
return "";
}
/**
 * Same flow as the other song handlers, for 42 steps; this sequence is identical to the one
 * activity_create preloads.
 */
public static String  _twinkle_click() throws Exception{
mostCurrent._btntwinkle.SetBackgroundImageNew(mostCurrent._bmtwinkle_on.getObject());
mostCurrent._btntiger.SetBackgroundImageNew(mostCurrent._bmtiger.getObject());
mostCurrent._btnoldmacdonald.SetBackgroundImageNew(mostCurrent._bmfarmer.getObject());
mostCurrent._btnhbd.SetBackgroundImageNew(mostCurrent._bmhbd.getObject());
mostCurrent._btnjingle.SetBackgroundImageNew(mostCurrent._bmjingle.getObject());
if (_bool==Common.True) { 
switch (BA.switchObjectToInt(_a[(int) (_i-1)],(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred.getObject()));
_bool = Common.False;
 break;
case 1:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btpurpel.getObject()));
_bool = Common.False;
 break;
case 2:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btnili.getObject()));
_bool = Common.False;
 break;
case 3:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btblue.getObject()));
_bool = Common.False;
 break;
case 4:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btgreen.getObject()));
_bool = Common.False;
 break;
case 5:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btyellow.getObject()));
_bool = Common.False;
 break;
case 6:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btorange.getObject()));
_bool = Common.False;
 break;
case 7:
mostCurrent._animscalecenter.Stop((android.view.View)(mostCurrent._btred2.getObject()));
_bool = Common.False;
 break;
}
;
mostCurrent._btred.setEnabled(Common.True);
mostCurrent._btpurpel.setEnabled(Common.True);
mostCurrent._btnili.setEnabled(Common.True);
mostCurrent._btblue.setEnabled(Common.True);
mostCurrent._btgreen.setEnabled(Common.True);
mostCurrent._btyellow.setEnabled(Common.True);
mostCurrent._btorange.setEnabled(Common.True);
mostCurrent._btred2.setEnabled(Common.True);
mostCurrent._bttrain.SetBackgroundImageNew(mostCurrent._bmtrain.getObject());
 }else 
{_i=0;};
if (mostCurrent._mediaplayer1.IsPlaying()) { 
if (_intturn!=42) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._btplaymusic.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
 };
 };
_intturn = (int) (42);
_a[(int) (0)] = 0;
_a[(int) (1)] = 0;
_a[(int) (2)] = 4;
_a[(int) (3)] = 4;
_a[(int) (4)] = 5;
_a[(int) (5)] = 5;
_a[(int) (6)] = 4;
_a[(int) (7)] = 3;
_a[(int) (8)] = 3;
_a[(int) (9)] = 2;
_a[(int) (10)] = 2;
_a[(int) (11)] = 1;
_a[(int) (12)] = 1;
_a[(int) (13)] = 0;
_a[(int) (14)] = 4;
_a[(int) (15)] = 4;
_a[(int) (16)] = 3;
_a[(int) (17)] = 3;
_a[(int) (18)] = 2;
_a[(int) (19)] = 2;
_a[(int) (20)] = 1;
_a[(int) (21)] = 4;
_a[(int) (22)] = 4;
_a[(int) (23)] = 3;
_a[(int) (24)] = 3;
_a[(int) (25)] = 2;
_a[(int) (26)] = 2;
_a[(int) (27)] = 1;
_a[(int) (28)] = 0;
_a[(int) (29)] = 0;
_a[(int) (30)] = 4;
_a[(int) (31)] = 4;
_a[(int) (32)] = 5;
_a[(int) (33)] = 5;
_a[(int) (34)] = 4;
_a[(int) (35)] = 3;
_a[(int) (36)] = 3;
_a[(int) (37)] = 2;
_a[(int) (38)] = 2;
_a[(int) (39)] = 1;
_a[(int) (40)] = 1;
_a[(int) (41)] = 0;
return "";
}
/**
 * Free-play handler for the bar tagged 5.
 */
public static String  _yellow_down() throws Exception{
if (_bool==Common.False) { 
mostCurrent._sp.Play(_intsound[(int) (5)],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Release of the bar tagged 5, handled by _nextbutton.
 */
public static String  _yellow_up() throws Exception{
_nextbutton();
return "";
}
}
