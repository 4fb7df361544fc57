/*
 * Runs the app's start screen: a two-page swipeable menu whose buttons open the other activities,
 * with looping background music, a downloaded poster advertisement, a bottom banner from one of
 * three ad networks, and a server version check. Android callbacks go through the process-wide
 * processBA: onCreate waits in WaitForLayout until the layout has a width, then afterFirstLayout
 * creates activityBA, runs initializeProcessGlobals once and _globals, and raises activity_create
 * and activity_resume, handled by the static _activity_create and _activity_resume. Static fields
 * are shared by every instance, and the static subs reach views through mostCurrent, so they
 * assume a created, current instance. 2.5 s after create, the ChangePage timer slides the pager
 * and queues the version, ad-type and first-run checks; downloader modules answer through
 * _updateversion_, _updateavailablead_ and _updatead_. Ad state persists between launches in
 * ad-data.txt and last_ad.txt in internal storage.
 */
package com.fentedex.colorgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.donmanfred.SweetAlertDialogWrapper;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem. Events are raised on
 * processBA by lowercase name, such as "activity_create", and are handled by the static method
 * with the same name and a leading underscore further down.
 */
public class main extends Activity implements B4AActivity {
    /**
     * The instance that is currently resumed. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set. The static subs read every view through it, so they must
     * only run while an instance is current.
     */
    public static main mostCurrent;
    /**
     * Becomes true once WaitForLayout has seen a non-zero layout width. onCreate resets it, so
     * each new instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It is passed to
     * _activity_create as FirstTime, which gates the database copy, the music load and the network
     * checks.
     */
    static boolean isFirst = true;
    /**
     * Set before the module initializers run, so initializeProcessGlobals does its work at most
     * once per process, even if one of the initializers throws.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime context. The first onCreate creates it, and later instances reuse it,
     * so static state and event registrations survive when the activity is recreated.
     */
    public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout. It stays null while onCreate is still
     * waiting for the layout, and onResume uses that to tell whether create has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so that two copies of the menu are not alive at once; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for the key handlers. Null means the lookup has not run yet;
     * after the first key event, the answer is reused.
     */
    private Boolean onKeyDownSubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Back-key window timer: the first back press enables it, and its 2000 ms tick disables it
     * again, so a second press inside that window leaves the app.
     */
    public static Timer _tmkey = null;
    public static Timer _tmendgame = null;
    /**
     * One-shot timer, enabled at the end of _activity_create. After 2500 ms its tick runs
     * _changepage_tick, which disables the timer first.
     */
    public static Timer _tmchangepage = null;
    /**
     * Whether background music may play. It is read from the volume setting on create (SettingType
     * 1 means muted) and flipped by _mute_unmute_click.
     */
    public static boolean _blsound = false;
    /**
     * Keys handed to cpublic._isregistered. _skeyall and _skeyhidead together decide whether the
     * exit dialog and the bottom banner appear and which poster audiences match. Values are set in
     * _process_globals.
     */
    public static String _skeyall = "";
    public static String _skeyballoon = "";
    public static String _skeypuzzle = "";
    public static String _skeybucket = "";
    public static String _skeyrainbow = "";
    public static String _skeypaint = "";
    public static String _skeyguesscolor = "";
    public static String _skeyguessobject = "";
    public static String _skeybelz = "";
    public static String _skeyhidead = "";
    /**
     * Database handle opened by _copydb on the copy of colors.jpg in internal storage. It is
     * created empty in _process_globals and opened only on the first create of the process.
     */
    public static SQL _sql1 = null;
    /**
     * Process-wide bitmaps, decoded from assets again on every create, sampled against the screen
     * size from _lv.
     */
    public static CanvasWrapper.BitmapWrapper _bmplay = null;
    public static CanvasWrapper.BitmapWrapper _bmpause = null;
    public static CanvasWrapper.BitmapWrapper _bmstop = null;
    public static CanvasWrapper.BitmapWrapper _bmball = null;
    public static CanvasWrapper.BitmapWrapper _bmballoon = null;
    public static CanvasWrapper.BitmapWrapper _bmpuzzle = null;
    public static CanvasWrapper.BitmapWrapper _bmobject = null;
    public static CanvasWrapper.BitmapWrapper _bmrainbow = null;
    public static CanvasWrapper.BitmapWrapper _bmcadr = null;
    public static CanvasWrapper.BitmapWrapper _bmcorrect = null;
    public static CanvasWrapper.BitmapWrapper _bmfalse = null;
    public static CanvasWrapper.BitmapWrapper _bmextraback1 = null;
    public static CanvasWrapper.BitmapWrapper _bmextraback3 = null;
    /**
     * Single looping background player shared by the process. It is loaded by _initializebacksong,
     * paused by the game buttons and on pause, and resumed in _activity_resume.
     */
    public static MediaPlayerWrapper _mediabackmusic = null;
    /**
     * Set to true before opening pages that should keep the music going (about, album, paint,
     * setting). _activity_pause then skips pausing, and _activity_resume resets the flag to false.
     */
    public static boolean _blcontinuesong = false;
    /**
     * Result of the audience check in _showposterbanner: true when the poster's adType matches the
     * user's registration state.
     */
    public static boolean _blshowbytype = false;
    /**
     * Becomes true once a poster close animation has started, and blocks a second close animation
     * from the back key or a touch.
     */
    public static boolean _blanimonrun = false;
    public static String _spackagename = "";
    /**
     * Selects the bottom-banner network in _showbottomads: 4 uses AdMob, 7 uses Adivery, and
     * anything else uses Tapsell. It starts at 1 and is replaced by the server reply in
     * _updateavailablead_.
     */
    public static int _intadtype = 0;
    /**
     * Copy of FirstTime from _activity_create. The poster, version check and ad-type check run
     * only when it is true, so they happen once per process.
     */
    public static boolean _blfirsttime = false;
    /**
     * Request URLs built in _globals. Each ends with a random query number so that caches do not
     * return an old reply.
     */
    public static String _sversioncheckurl = "";
    public static String _scheckavailableadurl = "";
    public static String _sposterbannerurl = "";
    /**
     * Link to open when the poster close animation ends. It stays empty unless a touch on the
     * poster set it, so closing with the back key opens nothing.
     */
    public static String _sposterbannerlink = "";
    /**
     * Download address for a newer version, taken from the "URL" field of the last element in the
     * version reply and opened by the update dialogs' confirm handlers.
     */
    public static String _supdateapkurl = "";
    /**
     * Device layout values. Width and Height are the target size for every sampled bitmap decoded
     * on this screen.
     */
    public LayoutValues _lv = null;
    public ScrollViewWrapper _svtotall = null;
    public ButtonWrapper _btlearn = null;
    public ButtonWrapper _btballongame = null;
    public ButtonWrapper _btguessobject = null;
    public ButtonWrapper _btguesscolor = null;
    public ButtonWrapper _btrainbowgame = null;
    public ButtonWrapper _btpuzzlegame = null;
    public ButtonWrapper _btbucketgame = null;
    public ButtonWrapper _btbelzgame = null;
    public ButtonWrapper _btalbum = null;
    public ButtonWrapper _btsetting = null;
    public ButtonWrapper _btabout = null;
    public ButtonWrapper _btpaint = null;
    public ButtonWrapper _btbelzchoob = null;
    public ButtonWrapper _btcamera = null;
    /**
     * Pager with two pages: _pnlleft is page 0 and _pnlright is page 1. Create opens on page 1,
     * and the ChangePage tick slides to page 0.
     */
    public AHPageContainer _container = null;
    public AHViewPager _pager = null;
    public PanelWrapper _pnlleft = null;
    public PanelWrapper _pnlright = null;
    public AnimationPlusWrapper _animscalecenter = null;
    public AnimationPlusWrapper _animtranslate = null;
    public AnimationPlusWrapper _animalpha = null;
    public AnimationDrawable _animatedandroid = null;
    public ImageViewWrapper _animationview = null;
    /**
     * Settings map returned by cpublic._getsetting. Index 0 holds the language entry and index 1
     * the volume entry; both are cast to cpublic._settingstructure.
     */
    public Map _mpsetting = null;
    public cpublic._settingstructure _volume = null;
    public AnimationDrawable _animatedcamera = null;
    public ImageViewWrapper _animationcameraview = null;
    public ButtonWrapper _btbazar = null;
    public ButtonWrapper _btchangelan = null;
    public ButtonWrapper _btmute_unmute = null;
    public CanvasWrapper.BitmapWrapper _bmpersian = null;
    public CanvasWrapper.BitmapWrapper _bmenglish = null;
    public CanvasWrapper.BitmapWrapper _bmmute = null;
    public CanvasWrapper.BitmapWrapper _bmunmute = null;
    public CanvasWrapper.BitmapWrapper _bmbuy = null;
    public cpublic._settingstructure _language = null;
    /**
     * Panel holding the downloaded poster. Its tag carries the _adtarget, and a width above 0
     * means it is on screen; the AdFader end collapses it to 0 by 0.
     */
    public PanelWrapper _pnlposterbanner = null;
    /**
     * Name, link and position of the current poster. Position is kept as a string and compared
     * with BA.NumberToString(1) and (2).
     */
    public _adtarget _oadtarget = null;
    public MediaPlayerWrapper _mediaposterbanner = null;
    /**
     * Update dialog. Its event prefix, UpdateOptional or UpdateForce, chooses which of the
     * _update*_on* handlers receive confirm, cancel and dismiss.
     */
    public SweetAlertDialogWrapper _sweet = null;
    public Adivery _adivery = null;
    public AdiveryBannerAd _adiverybanner = null;
    public dateutils _dateutils = null;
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
    public adverdatadownloader _adverdatadownloader = null;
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
     * Calls each module's _process_globals in a fixed order. main runs before the others and after
     * dateutils, and main's _process_globals sets _spackagename, which _globals later reads. A
     * checked exception from any initializer is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                dateutils._process_globals();
                main._process_globals();
                cpublic._process_globals();
                purchase._process_globals();
                colorstraining._process_globals();
                balloonsgame._process_globals();
                rainbowgame._process_globals();
                bucketgame._process_globals();
                belzgame._process_globals();
                about._process_globals();
                starter._process_globals();
                guesscolor._process_globals();
                guessobject._process_globals();
                test._process_globals();
                choosecostume._process_globals();
                puzzlegame._process_globals();
                addownloader._process_globals();
                adverdatadownloader._process_globals();
                agencydownloader._process_globals();
                album._process_globals();
                capture._process_globals();
                checkavailableadtype._process_globals();
                downloaderservice._process_globals();
                downloadframe._process_globals();
                downloadmorepaint._process_globals();
                firebasemessaging._process_globals();
                freepaint._process_globals();
                notification._process_globals();
                notificationlauncher._process_globals();
                photoview._process_globals();
                pushserviceimagedownloader._process_globals();
                repeatpurchase._process_globals();
                setting._process_globals();
                signaturecapture._process_globals();
                updateversionnotification._process_globals();
                utils._process_globals();
                versioncheckdatadownloader._process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The first instance in the process builds processBA; later ones finish any stale earlier
     * instance. The window is set to full screen without a title, and the create event is then
     * deferred until the layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first create in a process builds processBA. A recreated instance keeps the
        // existing one and finishes a previous instance that is still alive and is not this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.fentedex.colorgame", "com.fentedex.colorgame.main");
            processBA.loadHtSubs(this.getClass());
            // Screen density is passed to BALayout so that dip-based sizes scale to this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // The process counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, so the title and
        // full-screen flags come before the layout is attached.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the reference to the previous activity context; afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; only when the helper returns true does the 5 ms
        // layout wait start here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Runs once the layout has a real size. It builds the per-instance context, runs the global
     * initializers, raises activity_create with isFirst, and then raises activity_resume.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.fentedex.colorgame", "com.fentedex.colorgame.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts generated view ids for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.fentedex.colorgame.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come first: _globals builds _scheckavailableadurl from
        // _spackagename, which is set in _process_globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // From here on, recreated instances get FirstTime false, so the one-time work in
        // _activity_create is skipped.
        isFirst = false;
        // activity_create can finish the activity (for example in _copydb or after a denied
        // permission) or start another one, so resume is raised only if this instance is still
        // current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the code also loads on API levels below 11.
        // invalidateOptionsMenu makes Android call onCreateOptionsMenu again, which picks up menu
        // items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazily creates the list and keeps items in the order added; onCreateOptionsMenu turns them
     * into real menu entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action-bar home button when a handler for it exists, and lets a hook take over
     * the menu. It returns false, so no menu is shown, when no items were added; otherwise it adds
     * one entry per item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear
                        // in the action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul rather than the device locale, so a name such
            // as "ITEM1" always becomes "item1" and matches the handler lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is turned into the activity_actionbarhomeclick event, which
        // onCreateOptionsMenu enabled only when that handler exists.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The raised event is eventName plus "_click"; the item title is passed as the sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Class handed to StartActivity and CallSubDelayed so that other modules and queued calls can
     * target this activity.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Hooks see the key first. When an activity_keypress handler exists, the back key on API 18
     * and later is handled later through a posted HandleKeyDelayed and consumed at once; other
     * keys are handled synchronously. Without a handler, the framework default applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyDownSubExist == null)
            onKeyDownSubExist = processBA.subExists("activity_keypress");
        if (onKeyDownSubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            } else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result consumes the key. A false result for back finishes the activity;
         * for example, the second back press inside the _tmkey window reaches this finish(). A
         * false result for any other key returns false so that the framework handles it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same contract as onKeyDown: a null or true result from activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Skips everything if create never finished (_activity is null) or a newer instance is
     * current. Otherwise it raises activity_pause with UserClosed equal to isFinishing, clears
     * mostCurrent unless dontPause is set, and remembers a non-finishing instance for the next
     * onCreate.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Closes any open message box before the activity goes to the background.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The destroyed instance must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Marks this instance current. When create is still waiting for the layout, activityBA is null
     * and afterFirstLayout raises resume itself; otherwise ResumeMessage raises it after onResume
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive. run
     * does nothing if another instance became current or this one paused before the message ran.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            main current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first; the hook then receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the "globals" event, handled by _globals, which creates this instance's view
        // objects.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission with (name, granted); a
        // grant result of 0 is PackageManager.PERMISSION_GRANTED. The waiting
        // ResumableSub_CheckRunTimePermision picks up that pair.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * ORs together every activity module's mostCurrent. The result is true while any of these
     * activities, this one included, has a current, non-paused instance.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (purchase.mostCurrent != null);
        vis = vis | (colorstraining.mostCurrent != null);
        vis = vis | (balloonsgame.mostCurrent != null);
        vis = vis | (rainbowgame.mostCurrent != null);
        vis = vis | (bucketgame.mostCurrent != null);
        vis = vis | (belzgame.mostCurrent != null);
        vis = vis | (about.mostCurrent != null);
        vis = vis | (guesscolor.mostCurrent != null);
        vis = vis | (guessobject.mostCurrent != null);
        vis = vis | (test.mostCurrent != null);
        vis = vis | (choosecostume.mostCurrent != null);
        vis = vis | (puzzlegame.mostCurrent != null);
        vis = vis | (album.mostCurrent != null);
        vis = vis | (capture.mostCurrent != null);
        vis = vis | (downloadframe.mostCurrent != null);
        vis = vis | (downloadmorepaint.mostCurrent != null);
        vis = vis | (freepaint.mostCurrent != null);
        vis = vis | (notification.mostCurrent != null);
        vis = vis | (photoview.mostCurrent != null);
        vis = vis | (repeatpurchase.mostCurrent != null);
        vis = vis | (setting.mostCurrent != null);
        vis = vis | (updateversionnotification.mostCurrent != null);
        return vis;
    }

    /**
     * Opens About while the music keeps playing. An analytics failure is only recorded, so
     * navigation still happens.
     */
    public static String _about_click() throws Exception {
        _blcontinuesong = true;
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "About"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, about.getObject());
        return "";
    }

    /**
     * Builds the whole menu on each create. It loads the shared bitmaps, reads settings, creates
     * the two pager pages and their buttons and animations, starts the ChangePage timer, and ends
     * with the permission check, which may finish the activity.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
        _blfirsttime = _firsttime;
        _blcontinuesong = false;
        // ChangePage fires once after 2500 ms. tmkey is only initialized here and is enabled later
        // by the first back press.
        _tmchangepage.Initialize(processBA, "ChangePage", 2500L);
        _tmkey.Initialize(processBA, "tmkey", 2000L);
        // InitializeSample decodes at a reduced resolution close to the screen size to limit
        // memory. These loads run on every create, not just the first.
        _bmball.InitializeSample(File.getDirAssets(), "back_bucket.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmballoon.InitializeSample(File.getDirAssets(), "back_balloon.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmpuzzle.InitializeSample(File.getDirAssets(), "back_puzzle.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmobject.InitializeSample(File.getDirAssets(), "back_object.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmrainbow.InitializeSample(File.getDirAssets(), "back_rainbow.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmextraback1.InitializeSample(File.getDirAssets(), "extraback1.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmextraback3.InitializeSample(File.getDirAssets(), "extraback3.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmplay.InitializeSample(File.getDirAssets(), "play.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmpause.InitializeSample(File.getDirAssets(), "pause.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmstop.InitializeSample(File.getDirAssets(), "stop.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmcadr.InitializeSample(File.getDirAssets(), "kadre_ashkal.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmcorrect.InitializeSample(File.getDirAssets(), "tik.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        _bmfalse.InitializeSample(File.getDirAssets(), "zarbdar.png", mostCurrent._lv.Width, mostCurrent._lv.Height);
        // The database copy and the music setup run once per process, the analytics init on every
        // create. _copydb can finish the activity on failure.
        if (_firsttime) {
            _copydb("colors.jpg");
        }
        // Analytics is initialized before any button can send an OpenPage event.
        cpublic._initanalytics(mostCurrent.activityBA);
        mostCurrent._mpsetting.Initialize();
        mostCurrent._mpsetting = cpublic._getsetting(mostCurrent.activityBA);
        // Index 1 of the settings map is the volume entry; its SettingType decides the initial
        // _blsound.
        mostCurrent._volume = (cpublic._settingstructure) mostCurrent._mpsetting.GetValueAt(1);
        if (mostCurrent._volume.SettingType == 1) { // mute
            _blsound = false;
        } else {
            _blsound = true;
        }
        mostCurrent._container.Initialize(mostCurrent.activityBA);
        mostCurrent._pager.Initialize2(mostCurrent.activityBA, mostCurrent._container, "");
        // The pager fills the whole activity: 100%x by 100%y.
        mostCurrent._activity.AddView(mostCurrent._pager.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._pnlleft.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnlright.Initialize(mostCurrent.activityBA, "");
        mostCurrent._container.AddPage(mostCurrent._pnlleft.getObject(), "");
        mostCurrent._container.AddPage(mostCurrent._pnlright.getObject(), "");
        // Opens on the right panel (page 1). About 2.5 s later _changepage_tick slides to page 0,
        // the left panel.
        mostCurrent._pager.setCurrentPage(1);
        mostCurrent._pnlleft.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_left.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._pnlright.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_right.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._svtotall.Initialize(mostCurrent.activityBA, Common.PerYToCurrent(280.0F, mostCurrent.activityBA));
        // The event prefix given to Initialize chooses the click handler: "Learn" leads to
        // _learn_click, "BallonGame" to _ballongame_click, and so on.
        mostCurrent._btlearn.Initialize(mostCurrent.activityBA, "Learn");
        mostCurrent._btlearn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_trainig.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btballongame.Initialize(mostCurrent.activityBA, "BallonGame");
        mostCurrent._btballongame.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_balloon.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btguessobject.Initialize(mostCurrent.activityBA, "GuessObject");
        mostCurrent._btguessobject.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_whichobject.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btguesscolor.Initialize(mostCurrent.activityBA, "GuessColor");
        mostCurrent._btguesscolor.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_whatcolor.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btrainbowgame.Initialize(mostCurrent.activityBA, "RainbowGame");
        mostCurrent._btrainbowgame.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_rainboy.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btpuzzlegame.Initialize(mostCurrent.activityBA, "PuzzleGame");
        mostCurrent._btpuzzlegame.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_puzzle.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btbucketgame.Initialize(mostCurrent.activityBA, "BucketGame");
        mostCurrent._btbucketgame.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_balls.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btbelzgame.Initialize(mostCurrent.activityBA, "BelzGame");
        mostCurrent._btbelzgame.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_belz.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        // Shares the "BelzGame" prefix with _btbelzgame, so both buttons open the same game.
        mostCurrent._btbelzchoob.Initialize(mostCurrent.activityBA, "BelzGame");
        mostCurrent._btbelzchoob.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_belz_choob.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btsetting.Initialize(mostCurrent.activityBA, "setting");
        mostCurrent._btsetting.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_setting.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        // The paint button is transparent. _startanimations later adds the animated painting view
        // at the same rectangle (67%x, 32%y, 28%x, 65%y), and that view supplies the picture.
        mostCurrent._btpaint.Initialize(mostCurrent.activityBA, "paint");
        mostCurrent._btpaint.setColor(Colors.Transparent);
        mostCurrent._btalbum.Initialize(mostCurrent.activityBA, "album");
        mostCurrent._btalbum.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_album.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btabout.Initialize(mostCurrent.activityBA, "about");
        mostCurrent._btabout.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menu_about.png", mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._btcamera.Initialize(mostCurrent.activityBA, "about");
        mostCurrent._btpaint.setColor(Colors.Transparent);
        // Positions and sizes are percentages of the screen. On a 1280 by 720 screen, the learn
        // button lands at about x 76 and y 561, with a size of about 281 by 122 pixels.
        mostCurrent._pnlleft.AddView(mostCurrent._btlearn.getObject(), Common.PerXToCurrent(6.0F, mostCurrent.activityBA), Common.PerYToCurrent(78.0F, mostCurrent.activityBA), Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.PerYToCurrent(17.0F, mostCurrent.activityBA));
        mostCurrent._pnlleft.AddView(mostCurrent._btballongame.getObject(), Common.PerXToCurrent(22.1F, mostCurrent.activityBA), Common.PerYToCurrent(18.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerYToCurrent(45.0F, mostCurrent.activityBA));
        // Both width and height of the bucket button use PerY, so it stays square: 23%y of 720 is
        // 165 pixels on each side.
        mostCurrent._pnlleft.AddView(mostCurrent._btbucketgame.getObject(), Common.PerXToCurrent(37.0F, mostCurrent.activityBA), Common.PerYToCurrent(72.0F, mostCurrent.activityBA), Common.PerYToCurrent(23.0F, mostCurrent.activityBA), Common.PerYToCurrent(23.0F, mostCurrent.activityBA));
        mostCurrent._pnlleft.AddView(mostCurrent._btguessobject.getObject(), Common.PerXToCurrent(53.0F, mostCurrent.activityBA), Common.PerYToCurrent(57.0F, mostCurrent.activityBA), Common.PerYToCurrent(18.0F, mostCurrent.activityBA), Common.PerYToCurrent(17.0F, mostCurrent.activityBA));
        mostCurrent._pnlleft.AddView(mostCurrent._btpaint.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA), Common.PerYToCurrent(32.0F, mostCurrent.activityBA), Common.PerXToCurrent(28.0F, mostCurrent.activityBA), Common.PerYToCurrent(65.0F, mostCurrent.activityBA));
        mostCurrent._pnlright.AddView(mostCurrent._btrainbowgame.getObject(), Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerYToCurrent(7.0F, mostCurrent.activityBA), Common.PerXToCurrent(13.0F, mostCurrent.activityBA), Common.PerYToCurrent(28.0F, mostCurrent.activityBA));
        mostCurrent._pnlright.AddView(mostCurrent._btguesscolor.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerYToCurrent(73.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
        mostCurrent._pnlright.AddView(mostCurrent._btpuzzlegame.getObject(), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerYToCurrent(50.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
        mostCurrent._pnlright.AddView(mostCurrent._btalbum.getObject(), Common.PerXToCurrent(38.5F, mostCurrent.activityBA), Common.PerYToCurrent(35.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA), Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
        mostCurrent._pnlright.AddView(mostCurrent._btbelzgame.getObject(), Common.PerXToCurrent(63.0F, mostCurrent.activityBA), Common.PerYToCurrent(74.0F, mostCurrent.activityBA), Common.PerXToCurrent(22.0F, mostCurrent.activityBA), Common.PerYToCurrent(24.0F, mostCurrent.activityBA));
        mostCurrent._pnlright.AddView(mostCurrent._btbelzchoob.getObject(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA), Common.PerYToCurrent(76.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._pnlright.AddView(mostCurrent._btabout.getObject(), Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerYToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA), Common.PerYToCurrent(21.0F, mostCurrent.activityBA));
        // Must run after _pnlleft is initialized, because it adds the mute, language and purchase
        // buttons to that panel.
        _createsetting();
        mostCurrent._animatedandroid.Initialize();
        // Five frames, menu_painting_1.png to menu_painting_5.png, shown for 1000 ms each and
        // looped, so one cycle lasts 5 s.
        for (int _i = 1; _i <= 5; _i++) {
            mostCurrent._animatedandroid.AddFrame(Common.LoadBitmap(File.getDirAssets(), "menu_painting_" + BA.NumberToString(_i) + ".png").getObject(), 1000);
        }
        mostCurrent._animatedandroid.setOneShot(false);
        mostCurrent._animationview.Initialize(mostCurrent.activityBA, "");
        mostCurrent._animationview.setGravity(0);
        mostCurrent._animationview.setBackground(mostCurrent._animatedandroid.getObject());
        mostCurrent._animationview.setTag(99);
        mostCurrent._animatedcamera.Initialize();
        // Two camera frames of 1000 ms each, looped.
        for (int _i = 1; _i <= 2; _i++) {
            mostCurrent._animatedcamera.AddFrame(Common.LoadBitmap(File.getDirAssets(), "menu_camera" + BA.NumberToString(_i) + ".png").getObject(), 1000);
        }
        mostCurrent._animatedcamera.setOneShot(false);
        // The "Camera" prefix makes taps on this animated view run _camera_click.
        mostCurrent._animationcameraview.Initialize(mostCurrent.activityBA, "Camera");
        mostCurrent._animationcameraview.setGravity(0);
        mostCurrent._animationcameraview.setBackground(mostCurrent._animatedcamera.getObject());
        mostCurrent._animationcameraview.setTag(98);
        mostCurrent._pnlright.AddView(mostCurrent._animationcameraview.getObject(), Common.PerXToCurrent(61.0F, mostCurrent.activityBA), Common.PerYToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerYToCurrent(56.0F, mostCurrent.activityBA));
        mostCurrent._activity.setColor(Colors.White);
        // The timer is enabled only after the pager and its pages exist, because its tick moves
        // the pager.
        _tmchangepage.setEnabled(true);
        _startanimations();
        // The player is loaded only on the first create; recreated instances keep using the
        // process-wide player.
        if (_firsttime) {
            _initializebacksong();
        }
        _checkruntimepermision();
        return "";
    }

    /**
     * Back key handling in priority order: close a visible poster; otherwise show the rate-or-exit
     * dialog to users without either key; otherwise require a second press within 2 s. Returning
     * true keeps the activity, and false lets HandleKeyDelayed finish it. Other keys return false.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        int _meg = 0;
        // switchObjectToInt returns the index of the matching value, or -1, so case 0 is the back
        // key and everything else falls to default.
        switch (BA.switchObjectToInt(_keycode, KeyCodes.KEYCODE_BACK)) {
            case 0:
                if (mostCurrent._pnlposterbanner.IsInitialized()) {
                    try {
                        // A width above 0 means the poster is laid out on screen; after a close,
                        // the AdFader end sets it to 0 by 0.
                        if (mostCurrent._pnlposterbanner.getWidth() > 0) {
                            // a poster banner is on screen: back closes it instead of leaving
                            if (!_blanimonrun) {
                                // Clearing the link makes the close animation's end just hide the
                                // poster instead of opening a page.
                                _sposterbannerlink = "";
                                // Position "1" (full screen) slides down by the whole screen
                                // height; other positions slide up by 27%y, which moves a 25%y top
                                // banner sitting at 2%y fully off screen.
                                if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(1))) {
                                    AnimationWrapper _animad = new AnimationWrapper();
                                    _animad.InitializeTranslate(mostCurrent.activityBA, "AdFader", 0.0F, 0.0F, 0.0F, Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                                    _animad.setDuration(1000L);
                                    _animad.Start(mostCurrent._pnlposterbanner.getObject());
                                    _blanimonrun = true;
                                } else {
                                    AnimationWrapper _animad = new AnimationWrapper();
                                    _animad.InitializeTranslate(mostCurrent.activityBA, "AdFader", 0.0F, 0.0F, 0.0F, -Common.PerYToCurrent(27.0F, mostCurrent.activityBA));
                                    _animad.setDuration(1000L);
                                    _animad.Start(mostCurrent._pnlposterbanner.getObject());
                                    _blanimonrun = true;
                                }
                                try {
                                    mostCurrent._mediaposterbanner.Stop();
                                } catch (Exception e) {
                                    processBA.setLastException(e);
                                }
                            }
                            // The back press is consumed while the poster is visible, even when a
                            // close animation is already running.
                            return true;
                        }
                    } catch (Exception e) {
                        // If checking or closing the poster throws, the voice is stopped and
                        // handling falls through to the dialog or the double-press check.
                        processBA.setLastException(e);
                        try {
                            mostCurrent._mediaposterbanner.Stop();
                        } catch (Exception e1) {
                            processBA.setLastException(e1);
                        }
                    }
                }
                if (!cpublic._isregistered(mostCurrent.activityBA, _skeyall)
                        && !cpublic._isregistered(mostCurrent.activityBA, _skeyhidead)) {
                    // Msgbox2 is modal and returns a DialogResponse. The arguments are message,
                    // title, and then the positive, cancel and negative button texts.
                    _meg = Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u0628\u0647\u0628\u0648\u062f \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0622\u0646 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f."),
                            BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),
                            "\u0631\u0627\u06cc \u062f\u0627\u062f\u0646", "\u0627\u0646\u0635\u0631\u0641",
                            "\u062e\u0631\u0648\u062c", (Bitmap) Common.Null, mostCurrent.activityBA);
                    try {
                        // Positive starts the intent and returns false, so the menu activity also
                        // finishes.
                        if (_meg == DialogResponse.POSITIVE) {
                            // open the store page to rate the app
                            IntentWrapper _in = new IntentWrapper();
                            _in.Initialize("android.intent.action.EDIT", "bazaar://details?id=com.fentedex.colorgame");
                            Common.StartActivity(processBA, _in.getObject());
                            return false;
                        }
                        // Negative pauses the music and returns false to leave; cancel, the
                        // remaining case, returns true and stays.
                        if (_meg == DialogResponse.NEGATIVE) {
                            if (_mediabackmusic.IsPlaying()) {
                                _mediabackmusic.Pause();
                            }
                            return false;
                        }
                        return true;
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        if (_mediabackmusic.IsPlaying()) {
                            _mediabackmusic.Pause();
                        }
                        return false;
                    }
                }
                // Reached only by users with either key. The first press shows a toast and arms
                // the 2 s window; a second press before _tmkey_tick disables it pauses the music
                // and returns false, which finishes the activity. After the window, the cycle
                // restarts.
                if (!_tmkey.getEnabled()) {
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u06cc\u06a9\u0628\u0627\u0631 \u062f\u06cc\u06af\u0631 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"), false);
                    _tmkey.setEnabled(true);
                    return true;
                }
                if (_mediabackmusic.IsPlaying()) {
                    _mediabackmusic.Pause();
                }
                return false;
            default:
                return false;
        }
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // The music pauses whenever this screen goes to the background, unless a page that keeps
        // the music was just opened.
        if (!_blcontinuesong) {
            _mediabackmusic.Pause();
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Plays only when the screen is on and sound is enabled; failures from the player are
        // recorded and ignored.
        if (cpublic._isscreenon(mostCurrent.activityBA) && _blsound) {
            try {
                if (!_mediabackmusic.IsPlaying()) {
                    try {
                        _mediabackmusic.Play();
                    } catch (Exception e) {
                        processBA.setLastException(e);
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        // Reset so that the next pause pauses the music again, unless another music-keeping page
        // is opened first.
        _blcontinuesong = false;
        return "";
    }

    /**
     * Runs when an "AdFader" close animation ends. It opens the poster link if a touch set one,
     * then collapses the panel to 0 by 0 so that _activity_keypress no longer treats it as
     * visible.
     */
    public static String _adfader_animationend() throws Exception {
        try {
            if (!_sposterbannerlink.equalsIgnoreCase("")) {
                try {
                    IntentWrapper _in = new IntentWrapper();
                    _in.Initialize("android.intent.action.VIEW", _sposterbannerlink);
                    Common.StartActivity(processBA, _in.getObject());
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("52359304", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
            }
            mostCurrent._pnlposterbanner.SetLayout(0, 0, 0, 0);
            _blanimonrun = true;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52359311", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * True unless the poster was shown fewer than Delay hours ago. A missing or empty last_ad.txt,
     * a Delay of 0, or any exception also returns true.
     */
    public static boolean _advalidtime() throws Exception {
        try {
            if (File.Exists(File.getDirInternal(), "last_ad.txt")) {
                // last_ad.txt holds the time of the last show as a tick string, written by
                // _updatelastshownad. It is parsed as a double and cast to long before the period
                // is computed.
                String _datestring = File.ReadString(File.getDirInternal(), "last_ad.txt");
                _posterdata _pdata = new _posterdata();
                _pdata.Initialize();
                _pdata = _getaddata();
                if (Common.Not(_datestring.equalsIgnoreCase(""))) {
                    // Only years, months, days and hours take part in the check below, so minutes
                    // are dropped; 23 hours 59 minutes counts as 23 hours.
                    dateutils._period _period = dateutils._periodbetween(mostCurrent.activityBA, (long) Double.parseDouble(_datestring), DateTime.getNow());
                    // Delay is in hours; 0 means no delay
                    if (_pdata.Delay != 0) {
                        // Whole days count as 24 hours. For example, 1 day and 6 hours is 30,
                        // which is at least a Delay of 24, so the ad may show. A whole month or
                        // year always lets it show.
                        if (_period.Years == 0 && _period.Months == 0 && _period.Hours + _period.Days * 24 < _pdata.Delay) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52424863", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return true;
    }

    /**
     * Opens the album while the music keeps playing.
     */
    public static String _album_click() throws Exception {
        _blcontinuesong = true;
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "album"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, album.getObject());
        return "";
    }

    /**
     * Runs when the opening "animAd" animation ends. A translate animation does not move the
     * view's layout, so the final place is set here. Position "1" was added at 100%y and moved up
     * 100%y, so it ends at 0; position "2" was added at -25%y and moved down 27%y, so it ends at
     * 2%y with a height of 25%y.
     */
    public static String _animad_animationend() throws Exception {
        try {
            if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(1))) {
                mostCurrent._pnlposterbanner.SetLayout(0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            } else if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(2))) {
                mostCurrent._pnlposterbanner.SetLayout(0, Common.PerYToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52162698", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _animalpha_animationend() throws Exception {
        return "";
    }

    public static String _animscalecenter_animationend() throws Exception {
        return "";
    }

    public static String _animtranslate_animationend() throws Exception {
        return "";
    }

    /**
     * Game pages pause the music before starting instead of setting _blcontinuesong, so the game
     * opens without the menu song; _activity_pause then pauses again, which has no further effect.
     */
    public static String _ballongame_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "Balloons"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, balloonsgame.getObject());
        return "";
    }

    /**
     * When the AdMob banner ("BannerAd") fails to load, a Tapsell banner is placed at the bottom
     * right instead.
     */
    public static String _bannerad_failedtoreceivead(String _errorcode) throws Exception {
        _showtapsellbannerad("right");
        return "";
    }

    /**
     * Opens the purchase page. _blcontinuesong is not set, so _activity_pause pauses the music.
     */
    public static String _bazar_click() throws Exception {
        Common.StartActivity(processBA, purchase.getObject());
        return "";
    }

    /**
     * Both belz buttons lead here, because they share the "BelzGame" event prefix.
     */
    public static String _belzgame_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "Belz"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, belzgame.getObject());
        return "";
    }

    public static String _bucketgame_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "Ball&Bucket"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, bucketgame.getObject());
        return "";
    }

    /**
     * Raised by the animated camera view; it opens the costume chooser.
     */
    public static String _camera_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "Camera"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, choosecostume.getObject());
        return "";
    }

    /**
     * The button image shows the language a tap switches to: _bmpersian for type 1 (English) and
     * _bmenglish otherwise. Settings are reloaded first so the decision uses the stored value, not a stale
     * copy.
     */
    public static String _changelan_click() throws Exception {
        // Reloads settings so that the language entry at index 0 reflects what is stored now.
        mostCurrent._mpsetting.Initialize();
        mostCurrent._mpsetting = cpublic._getsetting(mostCurrent.activityBA);
        mostCurrent._language = (cpublic._settingstructure) mostCurrent._mpsetting.GetValueAt(0);
        mostCurrent._volume = (cpublic._settingstructure) mostCurrent._mpsetting.GetValueAt(1);
        if (mostCurrent._language.SettingType == 1) {
            cpublic._changelanguage(mostCurrent.activityBA, false);
            mostCurrent._btchangelan.SetBackgroundImageNew(mostCurrent._bmenglish.getObject());
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0632\u0628\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0641\u0627\u0631\u0633\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f"), false);
        } else {
            cpublic._changelanguage(mostCurrent.activityBA, true);
            mostCurrent._btchangelan.SetBackgroundImageNew(mostCurrent._bmpersian.getObject());
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0632\u0628\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f"), false);
        }
        return "";
    }

    /**
     * Disables itself first so it fires only once per create. It then slides to the left page and
     * shows the poster. The three checks are queued with CallSubDelayed, so they run after this
     * tick returns, in the order CheckVersion, CheckAvailableAd, CheckFirstRun.
     */
    public static String _changepage_tick() throws Exception {
        _tmchangepage.setEnabled(false);
        mostCurrent._pager.GotoPage(0, true);
        _showposterbanner();
        Common.CallSubDelayed(processBA, getObject(), "CheckVersion");
        Common.CallSubDelayed(processBA, getObject(), "CheckAvailableAd");
        Common.CallSubDelayed(processBA, getObject(), "CheckFirstRun");
        return "";
    }

    /**
     * Asks the ad-data downloader for the poster list. The downloader's static target and callback
     * name are set right before the queued Download, so its reply arrives in _updatead_.
     */
    public static String _checkaddata() throws Exception {
        try {
            Map _ws1 = new Map();
            _ws1.Initialize();
            // The map key names the request and the value is the URL to fetch.
            _ws1.Put("UpdateAd", _sposterbannerurl);
            adverdatadownloader._targetactivity = getObject();
            adverdatadownloader._callbackfunction = "UpdateAd_";
            Common.CallSubDelayed2(processBA, adverdatadownloader.getObject(), "Download", _ws1);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52686987", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Runs on the first create only and only with internet. The reply, a number string, arrives in
     * _updateavailablead_, which then shows the bottom banner.
     */
    public static String _checkavailablead() throws Exception {
        if (_blfirsttime) {
            if (cpublic._checkforinternet(mostCurrent.activityBA)) {
                try {
                    Map _ws1 = new Map();
                    _ws1.Initialize();
                    _ws1.Put("CheckAvailableAd", _scheckavailableadurl);
                    checkavailableadtype._targetactivity = getObject();
                    checkavailableadtype._callbackfunction = "UpdateAvailableAd_";
                    Common.CallSubDelayed2(processBA, checkavailableadtype.getObject(), "Download", _ws1);
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("53670030", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
            }
        }
        return "";
    }

    /**
     * Writes the current time to FirstRun.dat only when the file does not exist, so the stored
     * value is the time of the first run and is never rewritten here.
     */
    public static String _checkfirstrun() throws Exception {
        if (!File.Exists(File.getDirInternal(), "FirstRun.dat")) {
            File.TextWriterWrapper _tw1 = new File.TextWriterWrapper();
            _tw1.Initialize(File.OpenOutput(File.getDirInternal(), "FirstRun.dat", false).getObject());
            _tw1.Write(BA.NumberToString(DateTime.getNow()));
            _tw1.Flush();
            _tw1.Close();
        }
        return "";
    }

    /**
     * Starts the resumable permission check. The first resume runs until it waits for the
     * permission result and returns; a later activity_permissionresult resumes it.
     */
    public static void _checkruntimepermision() throws Exception {
        ResumableSub_CheckRunTimePermision rsub = new ResumableSub_CheckRunTimePermision(null);
        rsub.resume(processBA, null);
    }

    /**
     * Each state number is one step. case 4 builds the permission list; 15 loops over it; 6
     * requests a permission and waits; 17 reads the answer; 7 branches on it; 9 handles a denial;
     * 10 and 16 advance to the next permission; 13 logs a caught exception; 14 ends at -1. With
     * the single permission the path is 0, 1, 3, 4, 15, 6, wait, 17, 7, then 10, 16, 15, 11, 14
     * when granted.
     */
    public static class ResumableSub_CheckRunTimePermision extends BA.ResumableSub {
        public ResumableSub_CheckRunTimePermision(main parent) {
            this.parent = parent;
        }

        main parent;
        String _permission = "";
        boolean _result = false;
        Object[] group30;
        int index30;
        int groupLen30;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            // try
                            state = 14;
                            // catchState 13 marks the start of the try region: an exception thrown
                            // in later states jumps to state 13, which logs it.
                            catchState = 13;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 13;
                            break;
                        case 4:
                            // for each permission
                            state = 11;
                            // One permission is checked. Adding names to this array repeats states
                            // 6, 7, 9, 10, 16 and 17 for each of them.
                            group30 = new Object[] {"android.permission.WRITE_EXTERNAL_STORAGE"};
                            index30 = 0;
                            groupLen30 = group30.length;
                            state = 15;
                            break;
                        case 15:
                            state = 11;
                            if (index30 < groupLen30) {
                                state = 6;
                                _permission = BA.ObjectToString(group30[index30]);
                            }
                            break;
                        case 16:
                            state = 15;
                            index30++;
                            break;
                        case 6:
                            state = 7;
                            starter._rp.CheckAndRequest(processBA, _permission);
                            // WaitFor subscribes this sub to the next activity_permissionresult
                            // and returns; state 17 continues with the event's values when it
                            // arrives.
                            Common.WaitFor("activity_permissionresult", processBA, this, null);
                            state = 17;
                            return;
                        case 17:
                            state = 7;
                            // The event values come from onRequestPermissionsResult as (permission
                            // name, granted).
                            _permission = (String) result[0];
                            _result = (Boolean) result[1];
                            break;
                        case 7:
                            state = 10;
                            if (!_result) {
                                state = 9;
                            }
                            break;
                        case 9:
                            // permission denied: the app cannot be used without it
                            state = 10;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u062a\u0645\u0627 \u0628\u0627\u06cc\u062f \u0627\u062c\u0627\u0632\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u062f\u0647\u06cc\u062f"), true);
                            // After a denial the activity is finished and the loop stops; no
                            // further permissions are checked.
                            mostCurrent._activity.Finish();
                            return;
                        case 10:
                            state = 16;
                            break;
                        case 11:
                            state = 14;
                            break;
                        case 13:
                            state = 14;
                            catchState = 0;
                            Common.LogImpl("5196622", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 14:
                            state = -1;
                            catchState = 0;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Outside the try region (catchState 0) exceptions propagate to the caller;
                    // inside it, control moves to the logging state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * No work here; the result reaches ResumableSub_CheckRunTimePermision through its WaitFor.
     */
    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
    }

    /**
     * Runs on the first create only and only with internet. The reply arrives in _updateversion_
     * through the same static target and callback scheme as the other downloaders.
     */
    public static String _checkversion() throws Exception {
        if (_blfirsttime) {
            if (cpublic._checkforinternet(mostCurrent.activityBA)) {
                try {
                    Map _ws1 = new Map();
                    _ws1.Initialize();
                    _ws1.Put("CheckVersion", _sversioncheckurl);
                    versioncheckdatadownloader._targetactivity = getObject();
                    versioncheckdatadownloader._callbackfunction = "UpdateVersion_";
                    Common.CallSubDelayed2(processBA, versioncheckdatadownloader.getObject(), "Download", _ws1);
                } catch (Exception e) {
                    processBA.setLastException(e);
                }
            }
        }
        return "";
    }

    /**
     * Copies the named database from assets to internal storage if it is not there yet, then opens
     * it into _sql1. A failure at any step shows a message box and finishes the activity.
     */
    public static String _copydb(String _dbfilename) throws Exception {
        try {
            if (!File.Exists(File.getDirInternal(), _dbfilename)) {
                try {
                    // An existing copy is never overwritten, so a changed asset reaches only fresh
                    // installs or cleared data.
                    File.Copy(File.getDirAssets(), _dbfilename, File.getDirInternal(), _dbfilename);
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627"), BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
                    mostCurrent._activity.Finish();
                }
            }
            if (File.Exists(File.getDirInternal(), _dbfilename)) {
                try {
                    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("\u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
                    // The last argument false tells SQL not to create the file, so a missing file
                    // throws and is caught below.
                    _sql1.Initialize(File.getDirInternal(), _dbfilename, false);
                    Common.ProgressDialogHide();
                    if (!_sql1.IsInitialized()) {
                        Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627"), BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
                        mostCurrent._activity.Finish();
                    }
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.ProgressDialogHide();
                    Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627"), BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
                    mostCurrent._activity.Finish();
                }
            } else {
                Common.ProgressDialogHide();
                Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627"), BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
                mostCurrent._activity.Finish();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ProgressDialogHide();
            Common.Msgbox(BA.ObjectToCharSequence("\u062e\u0637\u0627"), BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
            mostCurrent._activity.Finish();
        }
        return "";
    }

    /**
     * Adds the three small buttons on the left panel: mute at 75%x, language at 90%x, and purchase
     * between them, lower down, at 82.5%x and 15%y. Each is 7%x by 12%y. The mute and language
     * images follow the stored settings.
     */
    public static String _createsetting() throws Exception {
        mostCurrent._btbazar.Initialize(mostCurrent.activityBA, "Bazar");
        mostCurrent._btchangelan.Initialize(mostCurrent.activityBA, "ChangeLan");
        mostCurrent._btmute_unmute.Initialize(mostCurrent.activityBA, "Mute_Unmute");
        mostCurrent._bmpersian.Initialize(File.getDirAssets(), "menu_setting31.png");
        mostCurrent._bmenglish.Initialize(File.getDirAssets(), "menu_setting32.png");
        mostCurrent._bmmute.Initialize(File.getDirAssets(), "menu_setting21.png");
        mostCurrent._bmunmute.Initialize(File.getDirAssets(), "menu_setting22.png");
        mostCurrent._bmbuy.Initialize(File.getDirAssets(), "menu_setting1.png");
        mostCurrent._pnlleft.AddView(mostCurrent._btmute_unmute.getObject(), Common.PerXToCurrent(75.0F, mostCurrent.activityBA), Common.PerYToCurrent(7.0F, mostCurrent.activityBA), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
        mostCurrent._pnlleft.AddView(mostCurrent._btchangelan.getObject(), Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerYToCurrent(7.0F, mostCurrent.activityBA), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
        mostCurrent._pnlleft.AddView(mostCurrent._btbazar.getObject(), Common.PerXToCurrent(82.5F, mostCurrent.activityBA), Common.PerYToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
        mostCurrent._mpsetting.Initialize();
        mostCurrent._mpsetting = cpublic._getsetting(mostCurrent.activityBA);
        mostCurrent._language = (cpublic._settingstructure) mostCurrent._mpsetting.GetValueAt(0);
        mostCurrent._volume = (cpublic._settingstructure) mostCurrent._mpsetting.GetValueAt(1);
        if (mostCurrent._language.SettingType == 1) { // English
            mostCurrent._btchangelan.SetBackgroundImageNew(mostCurrent._bmpersian.getObject());
        } else {
            mostCurrent._btchangelan.SetBackgroundImageNew(mostCurrent._bmenglish.getObject());
        }
        if (mostCurrent._volume.SettingType == 1) { // mute
            mostCurrent._btmute_unmute.SetBackgroundImageNew(mostCurrent._bmmute.getObject());
        } else {
            mostCurrent._btmute_unmute.SetBackgroundImageNew(mostCurrent._bmunmute.getObject());
        }
        mostCurrent._btbazar.SetBackgroundImageNew(mostCurrent._bmbuy.getObject());
        return "";
    }

    /**
     * Reads the one stored poster record from position 0 of ad-data.txt, opened read-only. On any
     * error the freshly initialized record is returned; its ExpireDate of 0 makes
     * _showposterbanner treat it as expired.
     */
    public static _posterdata _getaddata() throws Exception {
        _posterdata _pdata = new _posterdata();
        _pdata.Initialize();
        try {
            RandomAccessFile _raf = new RandomAccessFile();
            _raf.Initialize(File.getDirInternal(), "ad-data.txt", true);
            try {
                _pdata = (_posterdata) _raf.ReadObject(0L);
            } finally {
                _raf.Close();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52621451", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return _pdata;
    }

    /**
     * Raised once per create through initializeGlobals. It gives the instance fresh view objects,
     * so a recreated activity does not reuse views from the old one, and it rebuilds the request
     * URLs.
     */
    public static String _globals() throws Exception {
        _blfirsttime = false;
        mostCurrent._lv = new LayoutValues();
        // Rnd(0, 65000) appends a number from 0 to 64999 as a query string, so each launch
        // requests a different URL.
        _sversioncheckurl = "https://www.vendor.example/version-check/" + B4AApplication.getPackageName() + ".txt?"
                + BA.NumberToString(Common.Rnd(0, 65000));
        mostCurrent._svtotall = new ScrollViewWrapper();
        mostCurrent._btlearn = new ButtonWrapper();
        mostCurrent._btballongame = new ButtonWrapper();
        mostCurrent._btguessobject = new ButtonWrapper();
        mostCurrent._btguesscolor = new ButtonWrapper();
        mostCurrent._btrainbowgame = new ButtonWrapper();
        mostCurrent._btpuzzlegame = new ButtonWrapper();
        mostCurrent._btbucketgame = new ButtonWrapper();
        mostCurrent._btbelzgame = new ButtonWrapper();
        mostCurrent._btalbum = new ButtonWrapper();
        mostCurrent._btsetting = new ButtonWrapper();
        mostCurrent._btabout = new ButtonWrapper();
        mostCurrent._btpaint = new ButtonWrapper();
        mostCurrent._btbelzchoob = new ButtonWrapper();
        mostCurrent._btcamera = new ButtonWrapper();
        mostCurrent._container = new AHPageContainer();
        mostCurrent._pager = new AHViewPager();
        mostCurrent._pnlleft = new PanelWrapper();
        mostCurrent._pnlright = new PanelWrapper();
        mostCurrent._animscalecenter = new AnimationPlusWrapper();
        mostCurrent._animtranslate = new AnimationPlusWrapper();
        mostCurrent._animalpha = new AnimationPlusWrapper();
        mostCurrent._animatedandroid = new AnimationDrawable();
        mostCurrent._animationview = new ImageViewWrapper();
        mostCurrent._mpsetting = new Map();
        mostCurrent._volume = new cpublic._settingstructure();
        mostCurrent._animatedcamera = new AnimationDrawable();
        mostCurrent._animationcameraview = new ImageViewWrapper();
        mostCurrent._btbazar = new ButtonWrapper();
        mostCurrent._btchangelan = new ButtonWrapper();
        mostCurrent._btmute_unmute = new ButtonWrapper();
        mostCurrent._bmpersian = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmenglish = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmmute = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmunmute = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmbuy = new CanvasWrapper.BitmapWrapper();
        mostCurrent._language = new cpublic._settingstructure();
        // Includes the package name and version code, so different app versions can receive
        // different ad types.
        _scheckavailableadurl = "https://www.vendor.example/advertisement/" + _spackagename + "."
                + BA.NumberToString(B4AApplication.getVersionCode()) + ".txt?" + BA.NumberToString(Common.Rnd(0, 65000));
        _sposterbannerurl = "https://www.vendor.example/advertisement-data/" + B4AApplication.getPackageName()
                + ".txt?" + BA.NumberToString(Common.Rnd(0, 65000));
        mostCurrent._pnlposterbanner = new PanelWrapper();
        _sposterbannerlink = "";
        _blanimonrun = false;
        mostCurrent._oadtarget = new _adtarget();
        mostCurrent._mediaposterbanner = new MediaPlayerWrapper();
        _blfirsttime = true;
        _supdateapkurl = "";
        mostCurrent._sweet = new SweetAlertDialogWrapper();
        mostCurrent._adivery = new Adivery();
        mostCurrent._adiverybanner = new AdiveryBannerAd();
        return "";
    }

    /**
     * Same pattern as the other game buttons: pause the music, log the page, then start the
     * activity.
     */
    public static String _guesscolor_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "GuessColor"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, guesscolor.getObject());
        return "";
    }

    public static String _guessobject_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "GuessObjectColor"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, guessobject.getObject());
        return "";
    }

    /**
     * Only checks that the file exists; _getaddata still falls back to defaults if its content
     * cannot be read.
     */
    public static boolean _hasaddata() throws Exception {
        return File.Exists(File.getDirInternal(), "ad-data.txt");
    }

    /**
     * Initializes the Adivery SDK with the token from starter and turns off its logging. Errors
     * are only logged, so _showbottomads still goes on to place the banner.
     */
    public static String _initadiverybanner() throws Exception {
        try {
            Adivery.Initialize(mostCurrent.activityBA, starter._adiverytoken);
            Adivery.SetLoggingEnabled(mostCurrent.activityBA, false);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("549938437", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Loads bgsong.mp3 from assets and loops it. Called on the first create and again when sound
     * is switched back on.
     */
    public static String _initializebacksong() throws Exception {
        _mediabackmusic.Initialize();
        _mediabackmusic.Load(File.getDirAssets(), "bgsong.mp3");
        _mediabackmusic.setLooping(true);
        return "";
    }

    /**
     * Opens the colour-training page after pausing the music.
     */
    public static String _learn_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "Learn"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, colorstraining.getObject());
        return "";
    }

    /**
     * Flips _blsound. The stored setting receives the value before the flip, and the button image
     * then shows the new state. Turning sound on reloads the song before playing. Example: with
     * sound on, _changevolumemode gets true, _blsound becomes false, the music pauses and the mute
     * image appears.
     */
    public static String _mute_unmute_click() throws Exception {
        if (_blsound) {
            cpublic._changevolumemode(mostCurrent.activityBA, _blsound);
            _blsound = false;
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u06cc \u0635\u062f\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a"), false);
            if (_mediabackmusic.IsPlaying()) {
                _mediabackmusic.Pause();
            }
            mostCurrent._btmute_unmute.SetBackgroundImageNew(mostCurrent._bmmute.getObject());
        } else {
            cpublic._changevolumemode(mostCurrent.activityBA, _blsound);
            _blsound = true;
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u062d\u0627\u0644\u062a \u0628\u06cc  \u0635\u062f\u0627 \u062e\u0627\u0631\u062c \u0634\u062f"), false);
            _initializebacksong();
            if (!_mediabackmusic.IsPlaying()) {
                _mediabackmusic.Play();
            }
            mostCurrent._btmute_unmute.SetBackgroundImageNew(mostCurrent._bmunmute.getObject());
        }
        return "";
    }

    /**
     * Opens free painting while the music keeps playing.
     */
    public static String _paint_click() throws Exception {
        _blcontinuesong = true;
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "Paint"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, freepaint.getObject());
        return "";
    }

    public static String _posterbanner_click() throws Exception {
        return "";
    }

    /**
     * On a touch-up (action 1), the _adtarget is read from the touched panel's tag, its link is
     * stored so that the AdFader end opens it, the click is logged, and the close animation starts
     * unless one is already running.
     */
    public static String _posterbanner_touch(int _action, float _x, float _y) throws Exception {
        try {
            if (_action == 1) { // touch up
                PanelWrapper _pb = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) Common.Sender(mostCurrent.activityBA));
                mostCurrent._oadtarget = (_adtarget) _pb.getTag();
                _sposterbannerlink = mostCurrent._oadtarget.Link;
                try {
                    starter._analytics.SendEvent("Advertisment", Common.createMap(new Object[] {"Click", mostCurrent._oadtarget.Name}));
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("52228238", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
                if (!_blanimonrun) {
                    // The close direction matches the position: "1" slides down a full screen and
                    // "2" slides up by 27%y.
                    if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(1))) {
                        AnimationWrapper _animad = new AnimationWrapper();
                        _animad.InitializeTranslate(mostCurrent.activityBA, "AdFader", 0.0F, 0.0F, 0.0F, Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                        _animad.setDuration(1000L);
                        _animad.Start(mostCurrent._pnlposterbanner.getObject());
                        _blanimonrun = true;
                    } else if (mostCurrent._oadtarget.Position.equals(BA.NumberToString(2))) {
                        AnimationWrapper _animad = new AnimationWrapper();
                        _animad.InitializeTranslate(mostCurrent.activityBA, "AdFader", 0.0F, 0.0F, 0.0F, -Common.PerYToCurrent(27.0F, mostCurrent.activityBA));
                        _animad.setDuration(1000L);
                        _animad.Start(mostCurrent._pnlposterbanner.getObject());
                        _blanimonrun = true;
                    }
                    try {
                        mostCurrent._mediaposterbanner.Stop();
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.LogImpl("52228262", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    }
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52228270", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Raised once per process through initializeProcessGlobals. It creates the timers, player and
     * bitmap holders empty, fills the registration keys, and sets the banner type to its default
     * of 1 until the server answers.
     */
    public static String _process_globals() throws Exception {
        _tmkey = new Timer();
        _tmendgame = new Timer();
        _tmchangepage = new Timer();
        _blsound = false;
        _skeyall = "";
        _skeyall = "QWxsR2FtZXM=";
        _skeyballoon = "";
        _skeyballoon = "QmFsbG9vbnM=";
        _skeypuzzle = "";
        _skeypuzzle = "UHV6emxl";
        _skeybucket = "";
        _skeybucket = "QmFsbEJhc2tldA==";
        _skeyrainbow = "";
        _skeyrainbow = "UmFpbmJvdw==";
        _skeypaint = "";
        _skeypaint = "UGFpbnRpbmc=";
        _skeyguesscolor = "";
        _skeyguesscolor = "Q29sb3I=";
        _skeyguessobject = "";
        _skeyguessobject = "U2hhcGU=";
        _skeybelz = "";
        _skeybelz = "QmVsbHM=";
        _skeyhidead = "";
        _skeyhidead = "Y29tLnJveWFnYXJhbi5jb2xvcmdhbWUubm9hZHM=";
        _sql1 = new SQL();
        _bmplay = new CanvasWrapper.BitmapWrapper();
        _bmpause = new CanvasWrapper.BitmapWrapper();
        _bmstop = new CanvasWrapper.BitmapWrapper();
        _bmball = new CanvasWrapper.BitmapWrapper();
        _bmballoon = new CanvasWrapper.BitmapWrapper();
        _bmpuzzle = new CanvasWrapper.BitmapWrapper();
        _bmobject = new CanvasWrapper.BitmapWrapper();
        _bmrainbow = new CanvasWrapper.BitmapWrapper();
        _bmcadr = new CanvasWrapper.BitmapWrapper();
        _bmcorrect = new CanvasWrapper.BitmapWrapper();
        _bmfalse = new CanvasWrapper.BitmapWrapper();
        _bmextraback1 = new CanvasWrapper.BitmapWrapper();
        _bmextraback3 = new CanvasWrapper.BitmapWrapper();
        _mediabackmusic = new MediaPlayerWrapper();
        _blcontinuesong = false;
        _blshowbytype = false;
        _blanimonrun = false;
        // Set here so that _globals, which runs later, can build the ad-type URL from it.
        _spackagename = B4AApplication.getPackageName();
        _intadtype = 1;
        return "";
    }

    /**
     * Opens the puzzle game after pausing the music.
     */
    public static String _puzzlegame_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "PuzzleGame"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, puzzlegame.getObject());
        return "";
    }

    public static String _rainbowgame_click() throws Exception {
        if (_mediabackmusic.IsPlaying()) {
            try {
                _mediabackmusic.Pause();
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        }
        // The rainbow game's static flag is set before StartActivity, so it is already in place
        // when that activity starts.
        rainbowgame._bllockscreen = true;
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "RainBow"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, rainbowgame.getObject());
        return "";
    }

    /**
     * Opens settings while the music keeps playing.
     */
    public static String _setting_click() throws Exception {
        _blcontinuesong = true;
        try {
            starter._analytics.SendEvent("OpenPage", Common.createMap(new Object[] {"PageName", "Setting"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        Common.StartActivity(processBA, setting.getObject());
        return "";
    }

    /**
     * "left" uses the first Adivery placement and any other value the second. The 320 by 50 dip
     * banner sits at the bottom edge. For "center" on a 1280 pixel screen at density 2, 320 dip is
     * 640 pixels, so left is (1280 - 640) / 2 = 320; "right" gives 640, and unknown values give 0.
     */
    public static String _showadiverybannerad(String _position) throws Exception {
        try {
            if (_position.equals("left")) {
                mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA, "AdiveryBanner", starter._adiverybanner1, AdiveryBannerAd.BANNER);
            } else {
                mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA, "AdiveryBanner", starter._adiverybanner2, AdiveryBannerAd.BANNER);
            }
            int _left;
            switch (BA.switchObjectToInt(_position, "left", "center", "right")) {
                case 0:
                    _left = 0;
                    break;
                case 1:
                    _left = (int) ((Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(320)) / 2.0);
                    break;
                case 2:
                    _left = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(320);
                    break;
                default:
                    _left = 0;
                    break;
            }
            mostCurrent._activity.AddView(mostCurrent._adiverybanner.getObject(), _left,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                    Common.DipToCurrent(320), Common.DipToCurrent(50));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("550003991", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * "left" and "right" load a fixed 320 by 50 dip banner; "center" loads a full-width smart
     * banner whose height comes from cpublic._getadmobheight. The view's top is 100%y minus its
     * height, so it sits on the bottom edge. An unknown position adds a 0 by 0 view.
     */
    public static String _showadmobbannerad(String _position) throws Exception {
        try {
            AdViewWrapper _av = new AdViewWrapper();
            int _wd;
            int _ht;
            int _left;
            switch (BA.switchObjectToInt(_position, "left", "center", "right")) {
                case 0:
                    _wd = Common.DipToCurrent(320);
                    _ht = Common.DipToCurrent(50);
                    _av.Initialize2(mostCurrent.activityBA, "BannerAd", starter._admobbannertoken, AdViewWrapper.SIZE_BANNER);
                    _left = 0;
                    break;
                case 1:
                    _wd = Common.PerXToCurrent(100.0F, mostCurrent.activityBA);
                    _ht = cpublic._getadmobheight(mostCurrent.activityBA);
                    _av.Initialize2(mostCurrent.activityBA, "BannerAd", starter._admobbannertoken, AdViewWrapper.SIZE_SMART_BANNER);
                    _left = 0;
                    break;
                case 2:
                    _left = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(320);
                    _wd = Common.DipToCurrent(320);
                    _ht = Common.DipToCurrent(50);
                    _av.Initialize2(mostCurrent.activityBA, "BannerAd", starter._admobbannertoken, AdViewWrapper.SIZE_BANNER);
                    break;
                default:
                    _wd = 0;
                    _ht = 0;
                    _left = 0;
                    break;
            }
            mostCurrent._activity.AddView(_av.getObject(), _left,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _ht, _wd, _ht);
            AdViewWrapper.AdRequestBuilderWrapper _adrequest = new AdViewWrapper.AdRequestBuilderWrapper();
            _adrequest.Initialize();
            ConsentManager _consent = starter._consent;
            // Outside the EEA, or when consent is personalized or unknown, the request goes out unchanged.
            if (_consent.getIsRequestLocationInEeaOrUnknown()) {
                if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) {
                    _adrequest.NonPersonalizedAds();
                } else if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN)) {
                }
            }
            _av.LoadAdWithBuilder(_adrequest);
            // The child-directed treatment request goes through cpublic after the first load.
            cpublic._loadadwithtagforchilddirectedtreatment(mostCurrent.activityBA, _av);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("51966130", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Only users with neither key, and only with internet, get a bottom banner. Called from
     * _updateavailablead_ after the server has chosen _intadtype.
     */
    public static String _showbottomads() throws Exception {
        try {
            if (!cpublic._isregistered(mostCurrent.activityBA, _skeyall)
                    && !cpublic._isregistered(mostCurrent.activityBA, _skeyhidead)) {
                if (cpublic._checkforinternet(mostCurrent.activityBA)) {
                    if (_intadtype == 4) { // AdMob
                        _showadmobbannerad("center");
                    } else if (_intadtype == 7) { // Adivery
                        _initadiverybanner();
                        _showadiverybannerad("center");
                    } else {
                        _showtapsellbannerad("center");
                    }
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("549872915", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Runs on the first create only. It reads the stored poster, deletes the image of an expired
     * one, and otherwise shows it if the image exists, the Delay interval has passed and the
     * audience matches. Whatever happens, with internet it then queues CheckAdData to refresh the
     * data for the next launch.
     */
    public static String _showposterbanner() throws Exception {
        if (_blfirsttime) {
            if (_hasaddata()) {
                _posterdata _pdata = new _posterdata();
                _pdata.Initialize();
                _pdata = _getaddata();
                _blshowbytype = false;
                // Both values are millisecond ticks. A record read with defaults has ExpireDate 0
                // and takes the expired branch.
                if (DateTime.getNow() < _pdata.ExpireDate) {
                    if (File.Exists(File.getDirInternal(), cpublic._getfilename(mostCurrent.activityBA, _pdata.Download))
                            && _advalidtime()) {
                        mostCurrent._oadtarget.Initialize();
                        // adType: 0 = everyone, 1 = unregistered users only, 2 = registered users only
                        switch (BA.switchObjectToInt(_pdata.adType, 0, 1, 2)) {
                            case 0:
                                _blshowbytype = true;
                                break;
                            case 1:
                                if (!cpublic._isregistered(mostCurrent.activityBA, _skeyall)
                                        && !cpublic._isregistered(mostCurrent.activityBA, _skeyhidead)) {
                                    _blshowbytype = true;
                                } else {
                                    _blshowbytype = false;
                                }
                                break;
                            case 2:
                                if (!cpublic._isregistered(mostCurrent.activityBA, _skeyall)
                                        && !cpublic._isregistered(mostCurrent.activityBA, _skeyhidead)) {
                                    _blshowbytype = false;
                                } else {
                                    _blshowbytype = true;
                                }
                                break;
                            default:
                                break;
                        }
                        if (_blshowbytype) {
                            mostCurrent._pnlposterbanner.Initialize(mostCurrent.activityBA, "PosterBanner");
                            mostCurrent._oadtarget.Name = _pdata.Name;
                            mostCurrent._oadtarget.Position = BA.NumberToString(_pdata.Position);
                            // Only http and https links are kept; otherwise Link stays "" from
                            // _adtarget.Initialize, and a touch closes the poster without opening
                            // anything.
                            if (_pdata.Link.startsWith("http://") || _pdata.Link.startsWith("https://")) {
                                mostCurrent._oadtarget.Link = _pdata.Link;
                            }
                            mostCurrent._pnlposterbanner.setColor(Colors.Transparent);
                            // The touch handler reads the _adtarget back from this tag to learn
                            // the link and position.
                            mostCurrent._pnlposterbanner.setTag(mostCurrent._oadtarget);
                            try {
                                BitmapDrawable _bd = new BitmapDrawable();
                                _bd.Initialize(Common.LoadBitmapSample(File.getDirInternal(),
                                        cpublic._getfilename(mostCurrent.activityBA, _pdata.Download),
                                        mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
                                mostCurrent._pnlposterbanner.setBackground(_bd.getObject());
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                Common.LogImpl("52097210", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            }
                            // An empty voice name or a missing file means the poster shows
                            // silently.
                            String _voicefilename = cpublic._getfilename(mostCurrent.activityBA, _pdata.DownloadVoice);
                            // Position is compared as a string: "1" is full screen, "2" a top
                            // banner, and "3" voice only with no panel added.
                            switch (BA.switchObjectToInt(mostCurrent._oadtarget.Position, BA.NumberToString(1),
                                    BA.NumberToString(2), BA.NumberToString(3))) {
                                case 0: {
                                    // full screen poster sliding up from the bottom
                                    mostCurrent._activity.AddView(mostCurrent._pnlposterbanner.getObject(), 0,
                                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA),
                                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                                    mostCurrent._pnlposterbanner.BringToFront();
                                    AnimationPlusWrapper _animad = new AnimationPlusWrapper();
                                    _animad.InitializeTranslate(mostCurrent.activityBA, "animAd", 0.0F, 0.0F, 0.0F,
                                            -Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                                    _animad.setDuration(1000L);
                                    _animad.Start(mostCurrent._pnlposterbanner.getObject());
                                    if (!_voicefilename.trim().equalsIgnoreCase("")) {
                                        if (File.Exists(File.getDirInternal(), _voicefilename)) {
                                            try {
                                                mostCurrent._mediaposterbanner.Initialize();
                                                mostCurrent._mediaposterbanner.Load(File.getDirInternal(), _voicefilename);
                                                mostCurrent._mediaposterbanner.Play();
                                            } catch (Exception e) {
                                                processBA.setLastException(e);
                                                Common.LogImpl("52097235", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 1: {
                                    // top banner sliding down
                                    mostCurrent._activity.AddView(mostCurrent._pnlposterbanner.getObject(), 0,
                                            -Common.PerYToCurrent(25.0F, mostCurrent.activityBA),
                                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                            Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                                    mostCurrent._pnlposterbanner.BringToFront();
                                    AnimationPlusWrapper _animad = new AnimationPlusWrapper();
                                    _animad.InitializeTranslate(mostCurrent.activityBA, "animAd", 0.0F, 0.0F, 0.0F,
                                            Common.PerYToCurrent(27.0F, mostCurrent.activityBA));
                                    _animad.Start(mostCurrent._pnlposterbanner.getObject());
                                    _animad.setDuration(1000L);
                                    if (!_voicefilename.trim().equalsIgnoreCase("")) {
                                        if (File.Exists(File.getDirInternal(), _voicefilename)) {
                                            try {
                                                mostCurrent._mediaposterbanner.Initialize();
                                                mostCurrent._mediaposterbanner.Load(File.getDirInternal(), _voicefilename);
                                                mostCurrent._mediaposterbanner.Play();
                                            } catch (Exception e) {
                                                processBA.setLastException(e);
                                                Common.LogImpl("52097256", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 2:
                                    // voice only
                                    if (!_voicefilename.trim().equalsIgnoreCase("")) {
                                        if (File.Exists(File.getDirInternal(), _voicefilename)) {
                                            try {
                                                mostCurrent._mediaposterbanner.Initialize();
                                                mostCurrent._mediaposterbanner.Load(File.getDirInternal(), _voicefilename);
                                                mostCurrent._mediaposterbanner.Play();
                                            } catch (Exception e) {
                                                processBA.setLastException(e);
                                                Common.LogImpl("52097270", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            try {
                                starter._analytics.SendEvent("Advertisment_Show", Common.createMap(new Object[] {
                                        "Position", mostCurrent._oadtarget.Position,
                                        "Name", mostCurrent._oadtarget.Name}));
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                Common.LogImpl("52097280", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            }
                            // Stored only after a poster was actually chosen to show, so
                            // _advalidtime measures Delay from this moment.
                            _updatelastshownad(BA.NumberToString(DateTime.getNow()));
                        }
                    }
                } else {
                    // the ad has expired: remove its image
                    try {
                        File.Delete(File.getDirInternal(), cpublic._getfilename(mostCurrent.activityBA, _pdata.Download));
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.LogImpl("52097296", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    }
                }
                if (!_blshowbytype) {
                }
            }
            // The refresh runs after this sub returns; its reply replaces ad-data.txt for the next
            // launch.
            if (cpublic._checkforinternet(mostCurrent.activityBA)) {
                Common.CallSubDelayed(processBA, getObject(), "CheckAdData");
            }
        }
        return "";
    }

    /**
     * Initializes Tapsell with the token from starter on every call and places a 320 by 50 dip
     * container at the bottom edge, using the same left offsets as the Adivery banner. The banner
     * is then filled into that container.
     */
    public static String _showtapsellbannerad(String _position) throws Exception {
        try {
            Tapsell _tapsell = new Tapsell();
            _tapsell.initialize(mostCurrent.activityBA, starter._tapselltoken);
            PanelWrapper _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            int _left;
            switch (BA.switchObjectToInt(_position, "left", "center", "right")) {
                case 0:
                    _left = 0;
                    break;
                case 1:
                    _left = (int) ((Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(320)) / 2.0);
                    break;
                case 2:
                    _left = Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(320);
                    break;
                default:
                    _left = 0;
                    break;
            }
            mostCurrent._activity.AddView(_p.getObject(), _left,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                    Common.DipToCurrent(320), Common.DipToCurrent(50));
            _tapsell.fillBannerAd(_p.getObject(), starter._tapsellbannertoken, 1);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("51900569", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * A repeat count of -1 repeats forever, and repeat mode 2 plays every other cycle in reverse.
     */
    public static String _startanimations() throws Exception {
        AnimationPlusWrapper _animup = new AnimationPlusWrapper();
        // The balloon button bobs up 16 dip and back, 1.5 s each way.
        _animup.InitializeTranslate(mostCurrent.activityBA, "AnimPlus", 0.0F, 0.0F, 0.0F, -Common.DipToCurrent(16));
        _animup.setRepeatCount(-1);
        _animup.setRepeatMode(2); // reverse
        _animup.setDuration(1500L);
        AnimationPlusWrapper _animx = new AnimationPlusWrapper();
        // Rocks between -20 and +20 degrees, 1.5 s each way; the same animation is also started on
        // the belz choob button.
        _animx.InitializeRotateCenter(mostCurrent.activityBA, "AnimPlus", -20.0F, 20.0F, mostCurrent._btbucketgame.getObject());
        _animx.setRepeatCount(-1);
        _animx.setRepeatMode(2); // reverse
        _animx.setDuration(1500L);
        // Pulses between 0.9 and 1.0 scale every 2 s. One animation object is started on both the
        // learn and guess-colour buttons.
        mostCurrent._animscalecenter.InitializeScaleCenter(mostCurrent.activityBA, "animScaleCenter", 0.9F, 0.9F, 1.0F, 1.0F, mostCurrent._btlearn.getObject());
        mostCurrent._animscalecenter.setRepeatCount(-1);
        mostCurrent._animscalecenter.setRepeatMode(2);
        mostCurrent._animscalecenter.setDuration(2000L);
        mostCurrent._animtranslate.InitializeTranslate(mostCurrent.activityBA, "animTranslate", 0.0F, 0.0F, 0.0F, Common.DipToCurrent(15));
        mostCurrent._animtranslate.SetInterpolator(7);
        mostCurrent._animtranslate.setRepeatCount(-1);
        mostCurrent._animtranslate.setStartOffset(1500L);
        mostCurrent._animtranslate.setDuration(1000L);
        // Alpha animation between 0.7 and 1.2 over 1.2 s, reversing, started on the guess-object
        // button.
        mostCurrent._animalpha.InitializeAlpha(mostCurrent.activityBA, "animAlpha", 0.7F, 1.2F);
        mostCurrent._animalpha.setRepeatCount(-1);
        mostCurrent._animalpha.setRepeatMode(2);
        mostCurrent._animalpha.setDuration(1200L);
        _animup.Start(mostCurrent._btballongame.getObject());
        _animx.Start(mostCurrent._btbucketgame.getObject());
        mostCurrent._animscalecenter.Start(mostCurrent._btlearn.getObject());
        mostCurrent._animscalecenter.Start(mostCurrent._btguesscolor.getObject());
        mostCurrent._animalpha.Start(mostCurrent._btguessobject.getObject());
        _animx.Start(mostCurrent._btbelzchoob.getObject());
        // Added after _btpaint with the same rectangle, so the animated painting is drawn above
        // the transparent button.
        mostCurrent._pnlleft.AddView(mostCurrent._animationview.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA), Common.PerYToCurrent(32.0F, mostCurrent.activityBA), Common.PerXToCurrent(28.0F, mostCurrent.activityBA), Common.PerYToCurrent(65.0F, mostCurrent.activityBA));
        mostCurrent._animatedandroid.Start();
        mostCurrent._animatedcamera.Start();
        return "";
    }

    /**
     * Ends the double-press window, so the next back press shows the toast again.
     */
    public static String _tmkey_tick() throws Exception {
        _tmkey.setEnabled(false);
        return "";
    }

    /**
     * Callback for the poster list. It deletes the old ad-data.txt, writes each JSON element to
     * position 0 (so only the last element survives: with two elements the file holds the second),
     * queues missing files for "Add" and deletes files for "Remove". Missing files are then
     * downloaded in one request when online.
     */
    public static String _updatead_(String _jsondata) throws Exception {
        try {
            if (File.Exists(File.getDirInternal(), "ad-data.txt")) {
                File.Delete(File.getDirInternal(), "ad-data.txt");
            }
            // files that still have to be downloaded: local name -> url
            Map _ws1 = new Map();
            _ws1.Initialize();
            JSONParser _jp = new JSONParser();
            _jp.Initialize(_jsondata);
            BA.IterableList _ls = _jp.NextArray();
            int _size = _ls.getSize();
            for (int _i = 0; _i < _size; _i++) {
                Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _ls.Get(_i));
                _posterdata _pdata = new _posterdata();
                _pdata.Initialize();
                _pdata.Name = BA.ObjectToString(_m.Get("Name"));
                _pdata.ExpireDate = BA.ObjectToLongNumber(_m.Get("ExpireDate"));
                _pdata.Link = BA.ObjectToString(_m.Get("Link"));
                _pdata.Action = BA.ObjectToString(_m.Get("Action"));
                // The JSON key "Type" fills adType, the audience value used in _showposterbanner.
                _pdata.adType = (int) BA.ObjectToNumber(_m.Get("Type"));
                _pdata.Delay = (int) BA.ObjectToNumber(_m.Get("Delay"));
                _pdata.Position = (int) BA.ObjectToNumber(_m.Get("Position"));
                _pdata.Pause = (int) BA.ObjectToNumber(_m.Get("Pause"));
                _pdata.Download = BA.ObjectToString(_m.Get("Download"));
                _pdata.DownloadVoice = BA.ObjectToString(_m.Get("DownloadVoice"));
                try {
                    RandomAccessFile _raf = new RandomAccessFile();
                    // Opened writable; WriteObject stores the whole record uncompressed at
                    // position 0, where _getaddata reads it.
                    _raf.Initialize(File.getDirInternal(), "ad-data.txt", false);
                    _raf.WriteObject(_pdata, false, 0L);
                    _raf.Flush();
                    _raf.Close();
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("52752545", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
                String _downloadfilename = cpublic._getfilename(mostCurrent.activityBA, _pdata.Download);
                String _downloadvoicefilename = cpublic._getfilename(mostCurrent.activityBA, _pdata.DownloadVoice);
                switch (BA.switchObjectToInt(_pdata.Action, "Add", "Remove")) {
                    case 0:
                        if (!File.Exists(File.getDirInternal(), _downloadfilename)) {
                            _ws1.Put(_downloadfilename, _pdata.Download);
                        }
                        if (!_downloadvoicefilename.trim().equalsIgnoreCase("")) {
                            if (!File.Exists(File.getDirInternal(), _downloadvoicefilename)) {
                                _ws1.Put(_downloadvoicefilename, _pdata.DownloadVoice);
                            }
                        }
                        break;
                    case 1:
                        try {
                            File.Delete(File.getDirInternal(), _downloadfilename);
                        } catch (Exception e) {
                            processBA.setLastException(e);
                            Common.LogImpl("52752569", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                        }
                        try {
                            if (!_downloadvoicefilename.trim().equalsIgnoreCase("")) {
                                File.Delete(File.getDirInternal(), cpublic._getfilename(mostCurrent.activityBA, _pdata.DownloadVoice));
                            }
                        } catch (Exception e) {
                            processBA.setLastException(e);
                            Common.LogImpl("52752577", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Nothing is downloaded when every needed file already exists or the device is
            // offline.
            if (_ws1.getSize() > 0) {
                if (cpublic._checkforinternet(mostCurrent.activityBA)) {
                    Common.CallSubDelayed2(processBA, addownloader.getObject(), "Download", _ws1);
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52752588", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Parses the server reply as a number, so "4" and "4.0" both give 4. A reply that does not
     * parse is logged, and no banner is shown.
     */
    public static String _updateavailablead_(String _adtype) throws Exception {
        try {
            _intadtype = (int) Double.parseDouble(_adtype);
            _showbottomads();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("53735559", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Cancelling the forced update closes the dialog and finishes this activity.
     */
    public static String _updateforce_oncancel() throws Exception {
        try {
            mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
            mostCurrent._sweet.dismissWithAnimation();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("53342341", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Logs ForceUpdate 1 and opens the update URL; the activity stays open behind it.
     */
    public static String _updateforce_onconfirm() throws Exception {
        mostCurrent._sweet.dismissWithAnimation();
        try {
            starter._analytics.SendEvent("UpdateVersion", Common.createMap(new Object[] {"ForceUpdate", "1"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        try {
            IntentWrapper _in = new IntentWrapper();
            _in.Initialize("android.intent.action.VIEW", _supdateapkurl);
            Common.StartActivity(processBA, _in.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Dismissing the forced update also finishes this activity, so it cannot be avoided by closing
     * the dialog.
     */
    public static String _updateforce_ondismiss() throws Exception {
        try {
            mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
            mostCurrent._sweet.dismissWithAnimation();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("53407878", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Replaces the record of the last poster show with the given tick string, which _advalidtime
     * reads.
     */
    public static String _updatelastshownad(String _datestring) throws Exception {
        try {
            if (File.Exists(File.getDirInternal(), "last_ad.txt")) {
                File.Delete(File.getDirInternal(), "last_ad.txt");
            }
            File.WriteString(File.getDirInternal(), "last_ad.txt", _datestring);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("52490374", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * The optional update closes on cancel or dismiss without further effect.
     */
    public static String _updateoptional_oncancel() throws Exception {
        try {
            mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
            mostCurrent._sweet.dismissWithAnimation();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("53538949", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Logs ForceUpdate 0 and opens the update URL.
     */
    public static String _updateoptional_onconfirm() throws Exception {
        mostCurrent._sweet.dismissWithAnimation();
        try {
            starter._analytics.SendEvent("UpdateVersion", Common.createMap(new Object[] {"ForceUpdate", "0"}));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        try {
            IntentWrapper _in = new IntentWrapper();
            _in.Initialize("android.intent.action.VIEW", _supdateapkurl);
            Common.StartActivity(processBA, _in.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _updateoptional_ondismiss() throws Exception {
        try {
            mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
            mostCurrent._sweet.dismissWithAnimation();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("53604486", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Reads the version reply. The loop keeps the values of the last element. If the offered
     * version is newer, an optional dialog is shown for ForceUpdate "0" and a forced dialog for
     * any other value. Example: installed "1.2" and offered "1.10" compare 1 with 1, then 2 with
     * 10, so a dialog is shown; "1.2" against "1.2.0" are equal and nothing is shown.
     */
    public static String _updateversion_(String _jsondata) throws Exception {
        String _newversion = "";
        try {
            JSONParser _jp = new JSONParser();
            _jp.Initialize(_jsondata);
            BA.IterableList _ls = _jp.NextArray();
            int _size = _ls.getSize();
            String _forceupdate = "";
            for (int _i = 0; _i < _size; _i++) {
                Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _ls.Get(_i));
                _newversion = BA.ObjectToString(_m.Get("Version"));
                _forceupdate = BA.ObjectToString(_m.Get("ForceUpdate"));
                _supdateapkurl = BA.ObjectToString(_m.Get("URL"));
            }
            // versions are compared part by part, a missing part counting as 0
            String[] _current = B4AApplication.getVersionName().split("\\."), _offered = _newversion.split("\\.");
            int _compare = 0;
            for (int _k = 0; _compare == 0 && _k < Math.max(_current.length, _offered.length); _k++)
                _compare = Integer.compare(_k < _current.length ? Integer.parseInt(_current[_k]) : 0,
                        _k < _offered.length ? Integer.parseInt(_offered[_k]) : 0);
            if (_compare < 0) {
                if (_forceupdate.equalsIgnoreCase("0")) {
                    mostCurrent._sweet.Initialize(mostCurrent.activityBA, "UpdateOptional");
                    mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
                    mostCurrent._sweet.showContentText(true).withConfirmText("\u0628\u0644\u0647")
                            .withTitleText("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f")
                            .withContentText("\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f \u061f ")
                            .showCancelButton(true).withCancelText("\u062e\u06cc\u0631").show();
                } else {
                    mostCurrent._sweet.Initialize(mostCurrent.activityBA, "UpdateForce");
                    mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeWarning());
                    mostCurrent._sweet.showContentText(true)
                            .withConfirmText("\u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc")
                            .withTitleText("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f")
                            .withContentText("\u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0622\u062e\u0631\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0628\u0627\u06cc\u062f \u0646\u0633\u062e\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0648\u0632 \u06a9\u0646\u06cc\u062f.")
                            .withCancelText("\u062e\u0631\u0648\u062c").show();
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Target of the poster on screen, stored in the panel's tag. Initialize sets every string to
     * "", so an unset Position matches none of the cases.
     */
    public static class _adtarget {
        public boolean IsInitialized;
        public String Link;
        public String Name;
        public String Position;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Link = "";
            Position = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Poster record serialized by RandomAccessFile. ExpireDate is in millisecond ticks, Delay in
     * hours, Position selects 1 to 3, adType selects the audience, and Download and DownloadVoice
     * are URLs mapped to local file names by cpublic._getfilename.
     */
    public static class _posterdata {
        public String Action;
        public int Delay;
        public String Download;
        public String DownloadVoice;
        public long ExpireDate;
        public boolean IsInitialized;
        public String Link;
        public String Name;
        public int Pause;
        public int Position;
        public int adType;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            ExpireDate = 0L;
            Download = "";
            Pause = 0;
            Link = "";
            Action = "";
            Delay = 0;
            adType = 0;
            Position = 0;
            DownloadVoice = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then fixes the layout parameters to the
     * measured size and calls afterFirstLayout. The flag is set before that call, so a copy still
     * queued returns at once; with no current instance, polling stops.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
