/*
 * Runs a full-screen rainbow screen for the color game. _activity_create builds a panel showing
 * one of three rainbow pictures, loads a narration track and one sound per color, and adds play,
 * pause and stop buttons. Touching the picture maps the point onto the bitmap, reads the pixel
 * color there and plays that color's sound. The buttons drive one MediaPlayer, and _turn,
 * _playonce and the tmendmusic timer track whether play resumes or restarts. Users without a
 * purchased key get bottom banner ads and an end-game timer set to 60 seconds, whose tick leads to
 * a purchase prompt. The lifecycle methods create the BA runtime, wait for the first layout, then
 * raise globals, activity_create and activity_resume in that order, sharing state through static
 * fields such as mostCurrent and processBA.
 */
package com.fentedex.colorgame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class rainbowgame extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. Static event subs reach every view and wrapper
	 * through it, and onPause sets it to null unless dontPause is set.
	 */
	public static rainbowgame mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width. It keeps afterFirstLayout from
	 * running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it if it is
     * not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused or
     * clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Process-wide runtime created by the first onCreate. Timers and event raising use it across
     * activity instances.
     */
    public static BA processBA;
    /**
     * Runtime bound to this instance's layout. It stays null until afterFirstLayout, and onResume
     * uses that to tell a fresh create from a real resume.
     */
    BA activityBA;
        anywheresoftware.b4a.objects.ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotall = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrainbow = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmrainbow = null;
/**
 * When true at create time, the narration starts at once. _activity_pause and _process_globals
 * reset it to false.
 */
public static boolean _bllockscreen = false;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids from the SoundPool, filled in order of the color map by _activity_create. _globals
 * allocates 13 slots.
 */
public static int[] _intsound = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
/**
 * Picks which of the three rainbow images is shown, 0 to 2.
 */
public static int _rndnumber = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgplay = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpause = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstop = null;
/**
 * Guards _play_click: while true, a tap on play does nothing. It is cleared when playback stops,
 * pauses or reaches its end timer.
 */
public static boolean _playonce = false;
/**
 * Selects how _play_click restarts audio: 0 resumes the paused track, and 1 reloads the track from
 * the start. Pause sets 0; stop, resume and a create without autoplay set 1.
 */
public static int _turn = 0;
public static boolean _booltm = false;
/**
 * Back-key window. The first back press enables it for 2000 ms, and _tmkey_tick disables it again.
 */
public anywheresoftware.b4a.objects.Timer _tmkey = null;
/**
 * Set by _stop_click and cleared on reload. While true, resuming through the pause button does not
 * light the play button.
 */
public static boolean _blstop = false;
/**
 * Fires when the narration should have finished, so the buttons can return to their idle pictures.
 * Its interval is always the full duration or the time left at pause.
 */
public anywheresoftware.b4a.objects.Timer _tmendmusic = null;
/**
 * Wake lock helper. It is taken in create and resume and released on pause, on exit and at end of
 * session.
 */
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _f = null;
public anywheresoftware.b4a.objects.collections.Map _mpsetting = null;
public com.fentedex.colorgame.cpublic._settingstructure _language = null;
public com.fentedex.colorgame.cpublic._settingstructure _volume = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplay = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpause = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmstop = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplay_on = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpause_on = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public b4a.example.dateutils _dateutils = null;
public com.fentedex.colorgame.main _main = null;
public com.fentedex.colorgame.cpublic _cpublic = null;
public com.fentedex.colorgame.purchase _purchase = null;
public com.fentedex.colorgame.colorstraining _colorstraining = null;
public com.fentedex.colorgame.balloonsgame _balloonsgame = null;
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
public com.fentedex.colorgame.repeatpurchase _repeatpurchase = null;
public com.fentedex.colorgame.setting _setting = null;
public com.fentedex.colorgame.signaturecapture _signaturecapture = null;
public com.fentedex.colorgame.updateversionnotification _updateversionnotification = null;
public com.fentedex.colorgame.utils _utils = null;
public com.fentedex.colorgame.versioncheckdatadownloader _versioncheckdatadownloader = null;
public com.fentedex.colorgame.httputils2service _httputils2service = null;
/**
 * Delegates to the same-named static method of the package's main class through reflection. Any
 * failure is rethrown unchecked, so the activity cannot go on with process globals half set.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
       }
/**
 * Builds the whole screen on each create. Settings come first because the language picks the audio
 * assets. Then come the buttons, the narration player and its end timer, the background panel with
 * a random rainbow, and the color sounds. Autoplay follows when _bllockscreen is set, and last the
 * ads and the session limit for unregistered users. It relies on _globals having created every
 * wrapper field it initializes.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _i = 0;
com.fentedex.colorgame.cpublic._colorstructure _cs = null;
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Keeps the screen on while the rainbow is shown. _activity_pause, the back key and _endgame_tick
// release the lock again.
mostCurrent._f.KeepAlive(processBA,true);
mostCurrent._tmkey.Initialize(processBA,"tmkey",(long) (2000));
mostCurrent._mpsetting.Initialize();
// The map from _getsetting replaces the one just initialized. Index 0 is read as the language
// setting and index 1 as the volume setting, so the order of that map matters.
mostCurrent._mpsetting = mostCurrent._cpublic._getsetting(mostCurrent.activityBA);
mostCurrent._language = (com.fentedex.colorgame.cpublic._settingstructure)(mostCurrent._mpsetting.GetValueAt((int) (0)));
mostCurrent._volume = (com.fentedex.colorgame.cpublic._settingstructure)(mostCurrent._mpsetting.GetValueAt((int) (1)));
// Button bitmaps but pause_on are sampled to about a quarter of the screen to save memory. For
// example, a 1080x1920 screen loads them at no less than 270x480.
mostCurrent._bmplay.InitializeSample(File.getDirAssets(),"play.png",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpause.InitializeSample(File.getDirAssets(),"pause.png",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmstop.InitializeSample(File.getDirAssets(),"stop.png",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmplay_on.InitializeSample(File.getDirAssets(),"play_on.png",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4));
mostCurrent._bmpause_on.InitializeSample(File.getDirAssets(),"pause_on.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
_playonce = true;
mostCurrent._imgplay.Initialize(mostCurrent.activityBA,"play");
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay.getObject());
mostCurrent._imgplay.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay_on.getObject());
mostCurrent._imgpause.Initialize(mostCurrent.activityBA,"pause");
mostCurrent._imgpause.setBitmap(mostCurrent._bmpause.getObject());
mostCurrent._imgpause.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgstop.Initialize(mostCurrent.activityBA,"stop");
mostCurrent._imgstop.setBitmap(mostCurrent._bmstop.getObject());
mostCurrent._imgstop.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._mediaplayer1.Initialize();
if (mostCurrent._language.SettingType==1) { 
mostCurrent._mediaplayer1.Load(File.getDirAssets(),"rainbow_english.mp3");
 }else {
mostCurrent._mediaplayer1.Load(File.getDirAssets(),"ranginkaman.mp3");
 };
// The end timer lasts exactly the track length reported by the player after Load, so it must be
// set up after Load.
mostCurrent._tmendmusic.Initialize(processBA,"tmendmusic",(long) (mostCurrent._mediaplayer1.getDuration()));
mostCurrent._tmendmusic.setEnabled(false);
// Disabling and then enabling restarts the countdown from its full interval.
mostCurrent._tmendmusic.setEnabled(true);
mostCurrent._pnltotall.Initialize(mostCurrent.activityBA,"pnlTotall");
mostCurrent._pnltotall.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"back_rainbow.png",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// Rnd's upper bound is exclusive, so _rndnumber is 0, 1 or 2, and each value has a case below.
_rndnumber = Common.Rnd((int) (0),(int) (3));
switch (BA.switchObjectToInt(_rndnumber,(int) (0),(int) (1),(int) (2))) {
case 0:
mostCurrent._imgrainbow.Initialize(mostCurrent.activityBA,"");
mostCurrent._bmrainbow.InitializeSample(File.getDirAssets(),"rainbow1.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
 break;
case 1:
mostCurrent._imgrainbow.Initialize(mostCurrent.activityBA,"");
mostCurrent._bmrainbow.InitializeSample(File.getDirAssets(),"rainbow2.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
 break;
case 2:
mostCurrent._imgrainbow.Initialize(mostCurrent.activityBA,"");
mostCurrent._bmrainbow.InitializeSample(File.getDirAssets(),"rainbow3.png",mostCurrent._lv.Width,mostCurrent._lv.Height);
 break;
}
;
mostCurrent._imgrainbow.setGravity(Bit.Or(Gravity.FILL,Gravity.CENTER));
mostCurrent._imgrainbow.setBitmap(mostCurrent._bmrainbow.getObject());
// The rainbow fills the whole panel at 100% by 100%. _pnltotall_touch relies on this when it
// scales panel coordinates to bitmap coordinates.
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._imgrainbow.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotall.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// SoundPool created with room for 13 streams playing at once.
mostCurrent._sp.Initialize((int) (13));
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// Each value of the color map is a _colorstructure holding a file name for each language. The
// index i of a color in the map becomes its slot in _intsound.
_mp = mostCurrent._cpublic._getcolors(mostCurrent.activityBA);
// load one sound per color, in the chosen language
{
// Runs from 0 to size minus 1. An empty map gives a limit of -1, and then no sound is loaded.
final int step139 = 1;
final int limit139 = (int) (_mp.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit139 ;_i = _i + step139 ) {
_cs = new com.fentedex.colorgame.cpublic._colorstructure();
_cs.Initialize();
_cs = (com.fentedex.colorgame.cpublic._colorstructure)(_mp.GetValueAt(_i));
if (mostCurrent._language.SettingType==1) { 
_intsound[_i] = mostCurrent._sp.Load(File.getDirAssets(),_cs.SoundEnglish);
 }else {
_intsound[_i] = mostCurrent._sp.Load(File.getDirAssets(),_cs.Sound);
 };
 }
};
// The three buttons share one row at 3% of the height, 11% of the width apart, each 10% of the
// width square. Both sides use PerXToCurrent so they stay square. For example, a 1080-px-wide
// screen gives 108-px buttons at x = 16, 135 and 253.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgplay.getObject()),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgpause.getObject()),Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgstop.getObject()),Common.PerXToCurrent((float) (23.5),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Autoplay path: _playonce is already true from above, so _play_click ignores taps until playback
// ends or is paused. Otherwise _turn = 1 makes the first tap load and play the track from the
// start.
if (_bllockscreen==true) { 
mostCurrent._mediaplayer1.Play();
 }else {
mostCurrent._imgplay.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
_turn = (int) (1);
_playonce = false;
 };
// unregistered users get a time-limited session and bottom ads
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyrainbow)==false && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)==false && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyhidead)==false) { 
// The timer is created disabled and named EndGame, so its tick runs _endgame_tick.
mostCurrent._main._tmendgame.Initialize(processBA,"EndGame",(long) (60000));
mostCurrent._main._tmendgame.setEnabled(false);
_showbottomads();
 };
return "";
}
/**
 * Stops playback and releases the wake lock on any pause, and clears _bllockscreen, so a later
 * create does not start the track on its own. Resume takes the wake lock again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._f.ReleaseKeepAlive();
_bllockscreen = false;
if (mostCurrent._mediaplayer1.IsPlaying()) { 
mostCurrent._mediaplayer1.Stop();
mostCurrent._imgplay.SetBackgroundImageNew(mostCurrent._bmplay.getObject());
 };
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt maps the menu key to case 0 and the back key to case 1. Anything else gets -1
// and reaches the default case.
switch (BA.switchObjectToInt(_keycode,Common.KeyCodes.KEYCODE_MENU,Common.KeyCodes.KEYCODE_BACK)) {
case 0:
// The menu key is consumed and does nothing.
if (true) return true;
 break;
case 1:
// a second back press while the timer runs leaves the activity
if (mostCurrent._tmkey.getEnabled()==true) { 
if (mostCurrent._volume.SettingType==1) { 
 };
// Everything that runs on its own is stopped before leaving, so no tick fires on a finished
// screen: the end timer, the wake lock, the player, the key window and the session timer.
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._f.ReleaseKeepAlive();
mostCurrent._mediaplayer1.Stop();
mostCurrent._tmkey.setEnabled(false);
mostCurrent._main._tmendgame.setEnabled(false);
if (true) return false;
 }else {
// The first back press only shows a toast and opens the 2-second window. A second press inside it
// takes the exit branch above.
Common.ToastMessageShow(BA.ObjectToCharSequence("برای خروج کلید بازگشت را یکبار دیگر فشار دهید"),true);
mostCurrent._tmkey.setEnabled(true);
if (true) return true;
 };
 break;
// Keys other than menu and back are passed on.
default:
if (true) return false;
 break;
}
;
return false;
}
/**
 * Takes the wake lock again. If nothing is playing, the play button is rearmed to reload the track
 * from the start.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._f.KeepAlive(processBA,true);
if (mostCurrent._mediaplayer1.IsPlaying()==false) { 
_playonce = false;
_turn = (int) (1);
 };
// The session timer is set up only for unregistered users in create. Registering the rainbow or
// the all key afterwards, for example on the purchase screen, turns it off here. The hide-ad key
// alone does not.
if (mostCurrent._main._tmendgame.IsInitialized()) { 
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyrainbow) || mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)) { 
mostCurrent._main._tmendgame.setEnabled(false);
 };
 };
return "";
}
/**
 * A failed banner falls back to one banner at the right edge, shown through _showtapsellbannerad.
 */
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
_showtapsellbannerad("right");
return "";
}
/**
 * Tick of the session timer. It halts audio and shows a modal two-button dialog. Both answers stop
 * the timers and finish this screen; the positive one first starts the purchase activity.
 */
public static String  _endgame_tick() throws Exception{
mostCurrent._mediaplayer1.Stop();
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay.getObject());
mostCurrent._imgpause.setBitmap(mostCurrent._bmpause.getObject());
mostCurrent._f.ReleaseKeepAlive();
// Msgbox2 blocks until a button is pressed. Comparing its result with POSITIVE gives case 0 for
// the first button and the default case for any other answer.
switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("برای ادامه بازی لطفا نسخه کامل برنامه را تهیه نمایید. "),BA.ObjectToCharSequence("خرید بازی"),"رفتن به صفحه خرید","انصراف","",(Bitmap) Common.Null,mostCurrent.activityBA),Common.DialogResponse.POSITIVE)) {
case 0:
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._tmkey.setEnabled(false);
mostCurrent._main._tmendgame.setEnabled(false);
Common.StartActivity(processBA,(Object)(mostCurrent._purchase.getObject()));
mostCurrent._activity.Finish();
 break;
default:
mostCurrent._tmkey.setEnabled(false);
mostCurrent._main._tmendgame.setEnabled(false);
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._main._tmendgame.setEnabled(false);
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Creates a new wrapper for each view, bitmap, timer and setting field. It is raised before
 * activity_create on each creation, so Initialize calls there never act on null. It also resets
 * the playback flags and reallocates the 13-slot sound array.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotall = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgrainbow = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmrainbow = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intsound = new int[(int) (13)];
;
mostCurrent._mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_rndnumber = 0;
mostCurrent._bmback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imgplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpause = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstop = new anywheresoftware.b4a.objects.ImageViewWrapper();
_playonce = false;
_playonce = false;
_turn = (int) (0);
mostCurrent._tmkey = new anywheresoftware.b4a.objects.Timer();
_booltm = false;
_booltm = false;
_blstop = false;
_blstop = false;
mostCurrent._tmendmusic = new anywheresoftware.b4a.objects.Timer();
mostCurrent._f = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._mpsetting = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._language = new com.fentedex.colorgame.cpublic._settingstructure();
mostCurrent._volume = new com.fentedex.colorgame.cpublic._settingstructure();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._bmplay = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpause = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmstop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmplay_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpause_on = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
return "";
}
/**
 * Sets up the ad SDK with the token held by the starter service, with logging off. Errors are only
 * logged, so ads never stop the screen from loading.
 */
public static String  _initadiverybanner() throws Exception{
try { mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adiverytoken);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,false);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("548365573",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Toggles between pausing and resuming. When pausing, the end timer is rebuilt with the time left,
 * so a later _play_click resumes with a matching countdown. For example, a 90000 ms track paused
 * at 30000 ms gives a 60000 ms timer. Initialize leaves that timer disabled until play starts
 * again.
 */
public static String  _pause_click() throws Exception{
if (mostCurrent._mediaplayer1.IsPlaying()==true) { 
mostCurrent._mediaplayer1.Pause();
mostCurrent._imgpause.setBitmap(mostCurrent._bmpause_on.getObject());
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay.getObject());
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._tmendmusic.Initialize(processBA,"tmendmusic",(long) (mostCurrent._mediaplayer1.getDuration()-mostCurrent._mediaplayer1.getPosition()));
// _turn = 0 together with _playonce = false makes the next tap on play resume at the paused
// position rather than reload.
_playonce = false;
_turn = (int) (0);
 }else {
// Resume branch, also taken when nothing was playing. The end timer restarts with its current
// interval.
mostCurrent._mediaplayer1.Play();
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._tmendmusic.setEnabled(true);
if (_blstop==false) { 
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay_on.getObject());
 };
mostCurrent._imgpause.setBitmap(mostCurrent._bmpause.getObject());
 };
return "";
}
/**
 * Does nothing while _playonce is true. Otherwise it marks playback as started and then resumes or
 * reloads depending on _turn. In both cases the end timer is rebuilt so it lasts until the track's
 * end.
 */
public static String  _play_click() throws Exception{
if (_playonce==false) { 
_playonce = true;
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay_on.getObject());
mostCurrent._tmendmusic.setEnabled(false);
// turn 0 resumes a paused track, turn 1 reloads it from the start
switch (BA.switchObjectToInt(_turn,(int) (0),(int) (1))) {
case 0:
mostCurrent._mediaplayer1.Play();
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay_on.getObject());
mostCurrent._imgpause.setBitmap(mostCurrent._bmpause.getObject());
mostCurrent._tmendmusic.Initialize(processBA,"tmendmusic",(long) (mostCurrent._mediaplayer1.getDuration()-mostCurrent._mediaplayer1.getPosition()));
mostCurrent._tmendmusic.setEnabled(true);
 break;
case 1:
// Reinitializing the player discards the stopped track, so it can be loaded again in the language
// chosen in the settings.
mostCurrent._mediaplayer1.Initialize();
if (mostCurrent._language.SettingType==1) { 
mostCurrent._mediaplayer1.Load(File.getDirAssets(),"rainbow_english.mp3");
 }else {
mostCurrent._mediaplayer1.Load(File.getDirAssets(),"ranginkaman.mp3");
 };
mostCurrent._mediaplayer1.Play();
_blstop = false;
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay_on.getObject());
mostCurrent._tmendmusic.Initialize(processBA,"tmendmusic",(long) (mostCurrent._mediaplayer1.getDuration()));
mostCurrent._tmendmusic.setEnabled(true);
 break;
}
;
 };
return "";
}
/**
 * Maps a color value to a sound id with _getcolorsound. -1 means no color matched, and then
 * nothing plays. Otherwise the sound plays once at full volume on both channels, priority 2,
 * normal rate.
 */
public static String  _playsound(int _colorid) throws Exception{
int _i = 0;
_i = mostCurrent._cpublic._getcolorsound(mostCurrent.activityBA,_colorid);
if (_i!=-1) { 
mostCurrent._sp.Play(_i,(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));
 };
return "";
}
/**
 * Only action 1 is handled, which is a finger lift. Down and move events do nothing, so one tap
 * gives one sound.
 */
public static String  _pnltotall_touch(int _action,float _x,float _y) throws Exception{
int _px = 0;
int _py = 0;
switch (_action) {
case 1:
// map the touch point onto the rainbow bitmap and play the color under it
_px = (int) (_x*mostCurrent._bmrainbow.getWidth()/(double)mostCurrent._pnltotall.getWidth());
_py = (int) (_y*mostCurrent._bmrainbow.getHeight()/(double)mostCurrent._pnltotall.getHeight());
_playsound(mostCurrent._bmrainbow.GetPixel(_px,_py));
 break;
}
;
return "";
}
/**
 * Runs once per process, so _bllockscreen starts false and autoplay happens only if other code
 * sets it before create.
 */
public static String  _process_globals() throws Exception{
_bllockscreen = false;
return "";
}
/**
 * The ad unit is picked by side: left uses the first banner id, and center and right use the
 * second. The x position then places a 320x50 dip banner on the bottom edge. For example, at 1080
 * px wide and density 3, 320 dip is 960 px, so center gives x = 60 and right gives x = 120.
 */
public static String  _showadiverybannerad(String _position) throws Exception{
int _x = 0;
try { if ((_position).equals("left")) { 
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner1,mostCurrent._adiverybanner.BANNER);
 }else {
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"AdiveryBanner",mostCurrent._starter._adiverybanner2,mostCurrent._adiverybanner.BANNER);
 };
_x = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0:
_x = (int) (0);
 break;
case 1:
_x = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_x = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
 break;
}
;
// y is the screen height minus 50 dip, so the banner's bottom edge meets the bottom of the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),_x,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
if (true) return "";
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
Common.LogImpl("548431127",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Left and right use a fixed 320x50 dip banner. Center uses a smart banner across the full width,
 * with the height from _getadmobheight. The view is bottom-aligned with the height chosen, so the
 * y position depends on the case.
 */
public static String  _showadmobbannerad(String _position) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
int _height = 0;
int _width = 0;
int _x = 0;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _request = null;
ConsentManager _consent = null;
try { _banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_height = 0;
_width = 0;
_x = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0:
_x = (int) (0);
_width = Common.DipToCurrent((int) (320));
_height = Common.DipToCurrent((int) (50));
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_BANNER);
 break;
case 1:
_x = (int) (0);
_width = Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_SMART_BANNER);
 break;
case 2:
_x = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
_width = Common.DipToCurrent((int) (320));
_height = Common.DipToCurrent((int) (50));
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_BANNER);
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_banner.getObject()),_x,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),_width,_height);
_request = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_request.Initialize();
_consent = mostCurrent._starter._consent;
// Consent is read from the starter service. Inside the EEA, or when the location is unknown, a
// non-personalized consent state adds the non-personalized flag to the request. Other states leave
// the request as it is.
if (_consent.getIsRequestLocationInEeaOrUnknown()) { 
if ((_consent.getConsentState()).equals(_consent.STATE_NON_PERSONALIZED)) { 
_request.NonPersonalizedAds();
 }else if((_consent.getConsentState()).equals(_consent.STATE_UNKNOWN)) { 
 };
 };
_banner.LoadAdWithBuilder(_request);
// After loading, the banner is also passed to _loadadwithtagforchilddirectedtreatment.
mostCurrent._cpublic._loadadwithtagforchilddirectedtreatment(mostCurrent.activityBA,_banner);
if (true) return "";
 } 
       catch (Exception e61) {
			processBA.setLastException(e61);
Common.LogImpl("511468850",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Shows ads only without the all and hide-ad keys and only when _checkforinternet reports a
 * connection. Screens smaller than the starter's size threshold get one centered banner. Larger
 * ones get a layout chosen by _intadtype. Every failure is caught and logged.
 */
public static String  _showbottomads() throws Exception{
try { if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyall)==false && mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._main._skeyhidead)==false) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==true) { 
// small screens get one centered banner, larger ones may get two
if (mostCurrent._lv.getApproximateScreenSize()<mostCurrent._starter._fscreensize) { 
if (mostCurrent._main._intadtype==4) { 
_showadmobbannerad("center");
 }else if(mostCurrent._main._intadtype==7) { 
_showadiverybannerad("center");
 }else {
_showtapsellbannerad("center");
 };
 }else {
// The list is out of numeric order: types 1, 2, 3 and 5 map to cases 0 to 3 and give two banners
// from _showtapsellbannerad. Type 4 is case 4 (one on the left, AdMob on the right), 6 is case 5
// (an AdMob center banner) and 7 is case 6. Any other type gets one centered banner from
// _showtapsellbannerad.
try { switch (BA.switchObjectToInt(mostCurrent._main._intadtype,(int) (1),(int) (2),(int) (3),(int) (5),(int) (4),(int) (6),(int) (7))) {
case 0: case 1: case 2: case 3: {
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
// On this path the SDK is initialized here before the two banners are shown.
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
       catch (Exception e47) {
			processBA.setLastException(e47);
Common.LogImpl("548300069",Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
 };
 };
 };
 };
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
Common.LogImpl("548300075",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Adds an empty 320x50 dip panel on the bottom edge at the left, center or right, then asks the
 * SDK to fill it with a banner. The x position is worked out as in _showadiverybannerad.
 */
public static String  _showtapsellbannerad(String _position) throws Exception{
ir.tapsell.sdk.b4a.Tapsell _instance = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
int _x = 0;
try { _instance = new ir.tapsell.sdk.b4a.Tapsell();
_instance.initialize(mostCurrent.activityBA,mostCurrent._starter._tapselltoken);
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
_x = 0;
switch (BA.switchObjectToInt(_position,"left","center","right")) {
case 0:
_x = (int) (0);
 break;
case 1:
_x = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
 break;
case 2:
_x = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)));
 break;
}
;
mostCurrent._activity.AddView((android.view.View)(_pn.getObject()),_x,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
_instance.fillBannerAd((ViewGroup)(_pn.getObject()),mostCurrent._starter._tapsellbannertoken,(int) (1));
if (true) return "";
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
Common.LogImpl("511403289",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Acts only while playing. It arms play to reload from the start (_turn = 1) and sets _blstop,
 * which keeps a later pause-button resume from lighting play.
 */
public static String  _stop_click() throws Exception{
if (mostCurrent._mediaplayer1.IsPlaying()==true) { 
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._mediaplayer1.Stop();
_blstop = true;
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay.getObject());
_playonce = false;
_turn = (int) (1);
 };
return "";
}
/**
 * Runs when the estimated end of the track is reached. It resets both button pictures and allows
 * play again. _turn is left as it is, so the next tap follows the last pause or stop state.
 */
public static String  _tmendmusic_tick() throws Exception{
mostCurrent._tmendmusic.setEnabled(false);
mostCurrent._imgplay.setBitmap(mostCurrent._bmplay.getObject());
mostCurrent._imgpause.setBitmap(mostCurrent._bmpause.getObject());
_playonce = false;
return "";
}
/**
 * Closes the back-key window, so the next back press again shows the toast.
 */
public static String  _tmkey_tick() throws Exception{
mostCurrent._tmkey.setEnabled(false);
_booltm = true;
return "";
}
/**
 * Polls every 5 ms until the root layout has a non-zero width, then fixes its size and runs
 * afterFirstLayout once. It stops quietly if it has already run or no instance is current.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
        android.view.ViewGroup.LayoutParams lp = mostCurrent.layout.getLayoutParams();
        lp.height = mostCurrent.layout.getHeight();
        lp.width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
};

    /**
     * Creates the process runtime on the first launch. On later launches it finishes a stale
     * instance left in previousOne. It marks the activity paused until the create event has run,
     * and asks for no title and full screen before setContentView, as Android requires. It then
     * waits for the first layout before raising any event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.fentedex.colorgame", "com.fentedex.colorgame.rainbowgame");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (rainbowgame).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

/**
 * Runs after the first layout. It is skipped if another instance became current meanwhile. Process
 * globals and globals are raised before activity_create, so the wrappers exist, and
 * activity_resume is raised directly here because onResume does not post it while activityBA is
 * null.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.fentedex.colorgame", "com.fentedex.colorgame.rainbowgame");
    
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids are counted again from 0 for this new activity.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
  
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
        
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
        processBA.raiseEvent2(null, true, "CREATE", true, "com.fentedex.colorgame.rainbowgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
        
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (rainbowgame) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	
    isFirst = false;
	// Checked again after create, so a screen that lost the current slot during the create event
	// gets no resume event.
	if (this != mostCurrent)
		return;
	processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (rainbowgame) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Called through reflection so the menu is rebuilt on API 11 and above without linking the
    // method directly.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}
	
	/**
	 * Collects menu items before onCreateOptionsMenu turns them into real menu entries. The list
	 * is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
/**
 * Turns on the action bar home button only when a handler for its click exists. A hook returning
 * true takes over menu creation. With no items, false is returned, so no menu is shown.
 */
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
				        // Value 1 is SHOW_AS_ACTION_IF_ROOM, so the item goes on the action bar
				        // when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The home item raises activity_actionbarhomeclick, the event that onCreateOptionsMenu enabled
  * the button for.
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
     * Forwards focus changes only when a handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" with the item title as sender and always reports the click as
	 * handled.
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
		return rainbowgame.class;
	}
    /**
     * Cache whether the key handlers exist. They stay null until the first key event, then hold
     * the answer for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * On API 18 and above the back key is handled on a later message-loop pass through
	 * HandleKeyDelayed, and true is returned at once. Other keys are handled synchronously, and
	 * the key passes to the system only when the handler does not consume it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
    /**
     * A null or true result from activity_keyup consumes the key. Only an explicit false passes it
     * on.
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
	 * Raises activity_keypress. A null or true result consumes the key. A false result for the
	 * back key finishes the activity, and for other keys returns false so the system handles the
	 * key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Stores the new intent so that later getIntent calls see it.
     */
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before the first layout and for instances that are no longer current. It dismisses
     * open message boxes and raises activity_pause with the finishing flag. It then marks the
     * activity paused and clears mostCurrent unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return; 
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (rainbowgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (rainbowgame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen paused without finishing is remembered so that a new onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    
    
   
    /**
     * Becomes the current instance again. The resume event is posted for later only after a
     * completed create; during create, afterFirstLayout raises it.
     */
    @Override 
	public void onResume() {
        super.onResume();
         mostCurrent = this; 
         anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity weakly. Resume is raised only if that same activity is still mostCurrent
     * when the message runs, so a stale message for a replaced or paused instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            rainbowgame mc = mostCurrent;
			if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rainbowgame) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the runtime, then runs the hook with the request and result codes but
	 * without the data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which creates a new wrapper for each field before activity_create
	 * uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises activity_permissionresult once per permission. The granted flag is true when the
     * result equals 0, which is PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
        }
            
    }
public anywheresoftware.b4a.keywords.Common __c = null;
}
