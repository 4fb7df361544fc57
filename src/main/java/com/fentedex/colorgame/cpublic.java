/*
 * Static helper module shared by the game screens: it reads and writes the app's SQLite tables
 * (colors, objects, paints, settings) through the connection main._sql1, which must be open before
 * any database method runs. Query methods turn each cursor row into one of the nested structures
 * and return the rows in a Map keyed by row ID. Write methods return an empty string on success or
 * the exception message on failure. Every method takes the caller's BA and records caught
 * exceptions on its processBA when one exists, so callers can read the last exception afterwards.
 * Registration tags are Base64-encoded and appended to a file named after the hash of the device
 * id, with data.dat as the fallback, and _isregistered reads them back.
 */
package com.fentedex.colorgame;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import wifi.MLwifi;

public class cpublic {
    /**
     * Single instance created at class load; the methods shown are all static and never read it.
     */
    private static cpublic mostCurrent = new cpublic();
    /**
     * References to the other modules of the program; each starts null and no method shown reads
     * them, since main and starter are reached through their static fields.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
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
 * One tblSetting row: ID is the row id and SettingType its type column. _getsetting fills it, and
 * _changelanguage/_changevolumemode write type 1 or 0 for IDs 1 and 2.
 */
public static class _settingstructure{
public boolean IsInitialized;
public int ID;
public int SettingType;

/**
 * Marks the record initialized and zeroes its fields; the readers call it before assigning
 * columns, so unread fields keep these defaults.
 */
public void Initialize() {
IsInitialized = true;
ID = 0;
SettingType = 0;
}
/**
 * Delegates to BA.TypeToString, which builds a readable dump of the fields for logging.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One tblPaints row as read by _getpaints: its ID plus the stored Picture string.
 */
public static class _paintstructure{
public boolean IsInitialized;
public int ID;
public String Picture;

public void Initialize() {
IsInitialized = true;
ID = 0;
Picture = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One tblColors row; Code is read as an int and is the value _getcolorsound searches by.
 */
public static class _colorstructure{
public boolean IsInitialized;
public int ID;
public String Name;
public int Code;
public String Image;
public String Sound;
public String SoundEnglish;

public void Initialize() {
IsInitialized = true;
ID = 0;
Name = "";
Code = 0;
Image = "";
Sound = "";
SoundEnglish = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One tblObjects row. obType is the category the readers filter on (1 in _searchobjects, 2 in
 * _getballoons, 4 in _ballgame). AddedImage and AddedSound hold the replacements set by
 * _updateimage/_updatesound and cleared by _backtodefault; readers that skip those columns leave
 * them as the empty strings from Initialize.
 */
public static class _objectstructure{
public boolean IsInitialized;
public int ID;
public String Name;
public String Color;
public String Image;
public String Sound;
public int obType;
public String AddedImage;
public String AddedSound;
public String SoundEnglish;

public void Initialize() {
IsInitialized = true;
ID = 0;
Name = "";
Color = "";
Image = "";
Sound = "";
obType = 0;
AddedImage = "";
AddedSound = "";
SoundEnglish = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Field bundle for a big-picture notification; no method here fills it. Initialize sets every
 * string to empty and both arrays to length zero, so reading them needs no null checks.
 */
public static class _notificationbigpicturestructure{
public boolean IsInitialized;
public String BigContentTitle;
public String SummaryText;
public String BigPicture;
public String ContentInfo;
public String ContentText;
public String ContentTitle;
public long[] CustomVibrate;
public int[] SetCustomLight;
public boolean AutoCancel;
public String ID;
public String Action1Title;
public String Action1Tag;
public String Action2Title;
public String Action2Tag;
public String Action3Title;
public String Action3Tag;
public String Ticker;
public int Priority;
public String LargeIcon;
public String sActivity;

public void Initialize() {
IsInitialized = true;
BigContentTitle = "";
SummaryText = "";
BigPicture = "";
ContentInfo = "";
ContentText = "";
ContentTitle = "";
CustomVibrate = new long[0];
SetCustomLight = new int[0];
AutoCancel = false;
ID = "";
Action1Title = "";
Action1Tag = "";
Action2Title = "";
Action2Tag = "";
Action3Title = "";
Action3Tag = "";
Ticker = "";
Priority = 0;
LargeIcon = "";
sActivity = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record of date, title, body and link strings, all empty after Initialize; no method here fills
 * it.
 */
public static class _newsstructure{
public boolean IsInitialized;
public String AddDate;
public String Title;
public String Body;
public String Link;

public void Initialize() {
IsInitialized = true;
AddDate = "";
Title = "";
Body = "";
Link = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Always throws, because this module has only static members and no instance object to hand out.
 */
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Adds one tblPaints row. Returns an empty string on success, or the exception message after
 * recording the exception on the process BA.
 */
public static String  _addpaint(BA _ba,String _image) throws Exception{
try {

	// Values bind in table column order: Null for the first column, then the image string.
	main._sql1.ExecNonQuery2("INSERT INTO tblPaints VALUES(?,?)",Common.ArrayToList(new Object[]{(Object)(Common.Null),(Object)(_image)}));
	return "";
}
catch (Exception e6){
		(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);return Common.LastException(_ba).getMessage();
}
}
/**
 * Clears the added image and sound of one object, so later reads of AddedImage/AddedSound give
 * empty strings; same empty-or-message return as _addpaint.
 */
public static String  _backtodefault(BA _ba,int _objectid) throws Exception{
try {

	// The id is concatenated into the SQL as a number; only the matching row changes, and an
	// unknown id changes nothing without raising an error.
	main._sql1.ExecNonQuery("Update tblObjects Set obAddedImage = '', obAddedSound = ''  where ID = " + BA.NumberToString(_objectid));
	return "";
}
catch (Exception e4){
		(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);return Common.LastException(_ba).getMessage();
}
}
/**
 * Loads every tblObjects row of type 4 with exactly the given color into a Map keyed by ID. A
 * failed query is logged and the map built so far, possibly empty, is returned. AddedImage and
 * AddedSound are not read and stay empty.
 */
public static Map  _ballgame(BA _ba,String _color) throws Exception{
Map _images = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._objectstructure _o = null;
_images = new Map();
_images.Initialize();
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery2("Select * From tblObjects where obType=4 and obColor=?", new String[]{_color})));
// The loop covers cursor positions 0 to rowCount-1; for example 3 rows visit 0, 1 and 2, and a
// zero count skips it.
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
// With the step fixed at 1 only the first half of the condition can hold, so this is a plain
// ascending count.
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_o = new cpublic._objectstructure();
_o.Initialize();
_o.ID = _c.GetInt("ID");
_o.Name = _c.GetString("obName");
_o.Color = _c.GetString("obColor");
_o.Image = _c.GetString("obImage");
_o.Sound = _c.GetString("obSound");
_o.obType = _c.GetInt("obType");
_o.SoundEnglish = _c.GetString("obSoundEnglish");
// Keyed by ID, so a later row with the same ID would replace an earlier one.
_images.Put((Object)(_o.ID),(Object)(_o));
 }
 }
_c.Close();
 }
       catch (Exception e24) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e24);
// Logs the message; the method still returns the map instead of failing.
Common.LogImpl("54587550",Common.LastException(_ba).getMessage(),(int) (0));
 }
return _images;
}
/**
 * Stores the language choice in tblSetting row 1: type 1 when english is true, 0 otherwise;
 * _getsetting reads it back.
 */
public static String  _changelanguage(BA _ba,boolean _english) throws Exception{
try {

	if (_english==Common.True) {
		main._sql1.ExecNonQuery("Update tblSetting Set type = 1 where ID =1");
	}else {
		main._sql1.ExecNonQuery("Update tblSetting Set type = 0 where ID =1");
	};
	return "";
}
catch (Exception e9){
		(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);return Common.LastException(_ba).getMessage();
}
}
/**
 * Same pattern for row 2, holding the volume mode as 1 or 0.
 */
public static String  _changevolumemode(BA _ba,boolean _volume) throws Exception{
try {

	if (_volume==Common.True) {
		main._sql1.ExecNonQuery("Update tblSetting Set type = 1 where ID =2");
	}else {
		main._sql1.ExecNonQuery("Update tblSetting Set type = 0 where ID =2");
	};
	return "";
}
catch (Exception e9){
		(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);return Common.LastException(_ba).getMessage();
}
}
/**
 * Asks MLwifi whether the device is online, passing the process-level BA when the caller has one.
 */
public static boolean  _checkforinternet(BA _ba) throws Exception{
MLwifi _mywifi = null;
_mywifi = new MLwifi();
return _mywifi.isOnLine(_ba.processBA != null ? _ba.processBA : _ba);
}
/**
 * Removes every tblPaints row whose Picture equals the argument, so duplicates go together; no
 * match is not an error.
 */
public static String  _deletepaint(BA _ba,String _picture) throws Exception{
try {

	main._sql1.ExecNonQuery2("Delete From tblPaints where Picture = ?",Common.ArrayToList(new Object[]{(Object)(_picture)}));
	return "";
}
catch (Exception e4){
		(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);return Common.LastException(_ba).getMessage();
}
}
/**
 * Appends the Base64 form of the tag as one line to the hash-named file in the internal directory.
 * If that write throws, it retries the same write on data.dat, and if that fails too it shows a
 * message box. Always returns an empty string.
 */
public static String  _doregister(BA _ba,String _tag) throws Exception{
File.TextWriterWrapper _tw = null;
// the tag is stored in a file named after the device id hash; data.dat is the fallback
try {
_tw = new File.TextWriterWrapper();
// Append mode is true only when the file already exists, so the first call creates the file and
// later calls add lines.
if (Common.File.Exists(Common.File.getDirInternal(),_gethash(_ba,_getdeviceid(_ba)))) {
_tw.Initialize((java.io.OutputStream)(Common.File.OpenOutput(Common.File.getDirInternal(),_gethash(_ba,_getdeviceid(_ba)),Common.True).getObject()));
 }else {
_tw.Initialize((java.io.OutputStream)(Common.File.OpenOutput(Common.File.getDirInternal(),_gethash(_ba,_getdeviceid(_ba)),Common.False).getObject()));
 }
// _isregistered compares stored lines exactly, so it must later be given this encoded form to find
// the tag.
_tw.WriteLine(_tobase64(_ba,_tag));
_tw.Flush();
_tw.Close();
 }
       catch (Exception e18) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e18);
try {
_tw = new File.TextWriterWrapper();
if (Common.File.Exists(Common.File.getDirInternal(),"data.dat")) {
_tw.Initialize((java.io.OutputStream)(Common.File.OpenOutput(Common.File.getDirInternal(),"data.dat",Common.True).getObject()));
 }else {
_tw.Initialize((java.io.OutputStream)(Common.File.OpenOutput(Common.File.getDirInternal(),"data.dat",Common.False).getObject()));
 }
_tw.WriteLine(_tobase64(_ba,_tag));
_tw.Flush();
_tw.Close();
 }
       catch (Exception e36) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e36);
// Last resort: the user sees a dialog whose message ends, after a line break, with the exception
// text.
Common.Msgbox(BA.ObjectToCharSequence("خطا در ذخیره اطلاعات خرید"+Common.CRLF+Common.LastException(_ba).getMessage()),BA.ObjectToCharSequence("خطا"),_ba);
 }
 }
return "";
}
/**
 * Replaces each ASCII digit d with the character whose code is 1632 + d, one digit at a time; for
 * example "305" becomes the characters 1635, 1632, 1637. Characters that are not digits pass
 * through unchanged.
 */
public static String  _farsidigit(BA _ba,String _input) throws Exception{
_input = _input.replace("0",BA.ObjectToString(Common.Chr((int) (1632))));
_input = _input.replace("1",BA.ObjectToString(Common.Chr((int) (1633))));
_input = _input.replace("2",BA.ObjectToString(Common.Chr((int) (1634))));
_input = _input.replace("3",BA.ObjectToString(Common.Chr((int) (1635))));
_input = _input.replace("4",BA.ObjectToString(Common.Chr((int) (1636))));
_input = _input.replace("5",BA.ObjectToString(Common.Chr((int) (1637))));
_input = _input.replace("6",BA.ObjectToString(Common.Chr((int) (1638))));
_input = _input.replace("7",BA.ObjectToString(Common.Chr((int) (1639))));
_input = _input.replace("8",BA.ObjectToString(Common.Chr((int) (1640))));
_input = _input.replace("9",BA.ObjectToString(Common.Chr((int) (1641))));
_input = _input.replace("0",BA.ObjectToString(Common.Chr((int) (1632))));
return _input;
}
/**
 * Decodes Base64 text back to a UTF-8 string. On malformed input the exception is recorded and an
 * empty string is returned instead of throwing.
 */
public static String  _frombase64(BA _ba,String _strtoconvert) throws Exception{
Base64 _base64s = null;
try {
_base64s = new Base64();
return _base64s.DecodeStoS(_strtoconvert,"UTF8");
 }
       catch (Exception e5) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e5);
return "";
 }
}
/**
 * Picks a banner height from the screen height in dip and returns it in pixels. Example: 1920 px
 * tall at scale 3 is 640 dip, which falls in the middle band and gives DipToCurrent(50), 150 px on
 * that device.
 */
public static int  _getadmobheight(BA _ba) throws Exception{
float _height = 0f;
float _heightdip = 0f;
int _result = 0;
_height = Common.GetDeviceLayoutValues(_ba).Height;
// Dividing by Scale converts pixels to dip, so the bands mean the same on every screen density.
_heightdip = (float) (_height/(double)Common.GetDeviceLayoutValues(_ba).Scale);
if (_heightdip<=400) {
// smart banner
_result = Common.DipToCurrent((int) (32));
 }else if(_heightdip>400 && _heightdip<=720) {
// banner
_result = Common.DipToCurrent((int) (50));
 }else if(_heightdip>720) {
// leaderboard
_result = Common.DipToCurrent((int) (90));
 }
return _result;
}
/**
 * Returns the obImage of the first type-2 object with the given color, or an empty string when
 * none matches or the query fails.
 */
public static String  _getballoons(BA _ba,String _color) throws Exception{
SQL.CursorWrapper _c = null;
String _image = "";
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery2("Select obImage From tblObjects where obColor= ? AND obType = 2", new String[]{_color})));
if (_c.getRowCount()>0) {
_c.setPosition((int) (0));
_image = _c.GetString("obImage");
_c.Close();
return _image;
 }else {
_c.Close();
return "";
 }
 }
       catch (Exception e6) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e6);
return "";
 }
}
/**
 * Reads all tblColors rows into a Map keyed by ID, each as a _colorstructure; errors are logged
 * and the partial map is returned.
 */
public static Map  _getcolors(BA _ba) throws Exception{
Map _colors = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._colorstructure _cl = null;
_colors = new Map();
_colors.Initialize();
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select * From tblColors")));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_cl = new cpublic._colorstructure();
_cl.Initialize();
_cl.ID = _c.GetInt("ID");
_cl.Name = _c.GetString("Name");
_cl.Code = _c.GetInt("Code");
_cl.Image = _c.GetString("Image");
_cl.Sound = _c.GetString("Sound");
_cl.SoundEnglish = _c.GetString("SoundEnglish");
_colors.Put((Object)(_cl.ID),(Object)(_cl));
 }
 }
_c.Close();
 }
       catch (Exception e26) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e26);
Common.LogImpl("53932194",Common.LastException(_ba).getMessage(),(int) (0));
 }
return _colors;
}
/**
 * Looks up the ID of the first color whose Code equals the argument. Returns -1 when no row
 * matches or the query throws, so callers must treat -1 as not found.
 */
public static int  _getcolorsound(BA _ba,int _code) throws Exception{
SQL.CursorWrapper _c = null;
int _id = 0;
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select ID From tblColors where Code= " + BA.NumberToString(_code))));
if (_c.getRowCount()>0) {
_c.setPosition((int) (0));
_id = _c.GetInt("ID");
_c.Close();
return _id;
 }else {
_c.Close();
return (int) (-1);
 }
 }
       catch (Exception e6) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e6);
return (int) (-1);
 }
}
/**
 * Returns a constant, so _gethash of it, and with it the registration file name, is the same on
 * every call.
 */
public static String  _getdeviceid(BA _ba) throws Exception{
return "00000000";
}
/**
 * Returns the text after the last slash. Example: "a/b/c.png" gives "c.png"; with no slash
 * lastIndexOf is -1, so the substring starts at 0 and the whole string comes back.
 */
public static String  _getfilename(BA _ba,String _originalfilename) throws Exception{
int _last = 0;
_last = _originalfilename.lastIndexOf("/");
_originalfilename = _originalfilename.substring((int) (_last+1),_originalfilename.length());
return _originalfilename;
}
/**
 * Turns a string into a token usable as a file name: MD5 of its UTF-8 bytes, Base64-encoded, then
 * stripped of characters. The 16-byte digest encodes to 24 characters ending in "==", so the
 * result has at most 22, fewer when a slash occurs.
 */
public static String  _gethash(BA _ba,String _password) throws Exception{
ByteConverter _bc = null;
Base64 _base64e = null;
CipherWrapper.MessageDigestWrapper _cc = null;
byte[] _messagedigestbuffer = null;
_bc = new ByteConverter();
_base64e = new Base64();
_cc = new CipherWrapper.MessageDigestWrapper();
_messagedigestbuffer = _cc.GetMessageDigest(_bc.StringToBytes(_password,"utf-8"),"MD5");
_password = _base64e.EncodeBtoS(_messagedigestbuffer,(int) (0),_messagedigestbuffer.length);
// strip characters that are not usable in a file name
_password = _password.replace("/","");
_password = _password.replace("\\","");
_password = _password.replace("=","");
return _password;
}
/**
 * Loads all tblObjects rows of one obType, including the added image and sound columns, into a Map
 * keyed by ID; errors are logged and the map so far is returned.
 */
public static Map  _getobject(BA _ba,int _type) throws Exception{
Map _objects = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._objectstructure _o = null;
_objects = new Map();
_objects.Initialize();
try {
_c = new SQL.CursorWrapper();
// The type is concatenated as a number, so no quoting is needed.
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select * From tblObjects where obType=" + BA.NumberToString(_type))));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_o = new cpublic._objectstructure();
_o.Initialize();
_o.ID = _c.GetInt("ID");
_o.Name = _c.GetString("obName");
_o.Color = _c.GetString("obColor");
_o.Image = _c.GetString("obImage");
_o.Sound = _c.GetString("obSound");
_o.obType = _c.GetInt("obType");
_o.AddedImage = _c.GetString("obAddedImage");
_o.AddedSound = _c.GetString("obAddedSound");
_o.SoundEnglish = _c.GetString("obSoundEnglish");
_objects.Put((Object)(_o.ID),(Object)(_o));
 }
 }
_c.Close();
 }
       catch (Exception e26) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e26);
Common.LogImpl("53866657",Common.LastException(_ba).getMessage(),(int) (0));
 }
return _objects;
}
/**
 * Reads every tblPaints row into a Map keyed by ID, each holding its Picture string.
 */
public static Map  _getpaints(BA _ba) throws Exception{
Map _paints = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._paintstructure _p = null;
_paints = new Map();
_paints.Initialize();
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select * From tblPaints")));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_p = new cpublic._paintstructure();
_p.Initialize();
_p.ID = _c.GetInt("ID");
_p.Picture = _c.GetString("Picture");
_paints.Put((Object)(_p.ID),(Object)(_p));
 }
 }
_c.Close();
 }
       catch (Exception e24) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e24);
Common.LogImpl("54784159",Common.LastException(_ba).getMessage(),(int) (0));
 }
return _paints;
}
/**
 * Returns a Map whose keys equal their values, serving as a set of distinct random numbers.
 */
public static Map  _getrandints(BA _ba,int _size) throws Exception{
Map _result = null;
int _r = 0;
_result = new Map();
_result.Initialize();
// collects five distinct values from 1 to 9
while (_result.getSize()!=5) {
_r = Common.Rnd((int) (1),(int) (10));
// Putting a repeat overwrites the same key, so the size grows only on new values and the loop ends
// once five of the nine possible values are drawn. Rnd excludes its upper bound, hence 10.
_result.Put((Object)(_r),(Object)(_r));
 }
return _result;
}
/**
 * Lets SQLite pick one random tblColors row and copies it into a _colorstructure. If the table is
 * empty, positioning on row 0 throws, the exception is recorded and null is returned, so callers
 * must check for null.
 */
public static cpublic._colorstructure  _getrandomcolor(BA _ba) throws Exception{
cpublic._colorstructure _cl = null;
SQL.CursorWrapper _c = null;
_c = new SQL.CursorWrapper();
try {
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select * FROM tblColors ORDER BY RANDOM() LIMIT 1")));
_c.setPosition((int) (0));
_cl = new cpublic._colorstructure();
_cl.Initialize();
_cl.ID = _c.GetInt("ID");
_cl.Name = _c.GetString("Name");
_cl.Code = _c.GetInt("Code");
_cl.Image = _c.GetString("Image");
_cl.Sound = _c.GetString("Sound");
_cl.SoundEnglish = _c.GetString("SoundEnglish");
_c.Close();
 }
       catch (Exception e12) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e12);
 }
return _cl;
}
/**
 * Reads tblSetting into a Map keyed by id; row 1 holds the language flag and row 2 the volume flag
 * written by the change methods.
 */
public static Map  _getsetting(BA _ba) throws Exception{
Map _settings = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._settingstructure _s = null;
_settings = new Map();
_settings.Initialize();
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select * From tblSetting")));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_s = new cpublic._settingstructure();
_s.Initialize();
_s.ID = _c.GetInt("id");
_s.SettingType = _c.GetInt("type");
_settings.Put((Object)(_s.ID),(Object)(_s));
 }
 }
_c.Close();
 }
       catch (Exception e24) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e24);
Common.LogImpl("55636124",Common.LastException(_ba).getMessage(),(int) (0));
 }
return _settings;
}
/**
 * Initializes the shared analytics object in starter only once; repeat calls do nothing.
 */
public static String  _initanalytics(BA _ba) throws Exception{
if (starter._analytics.IsInitialized()==Common.False) {
starter._analytics.Initialize();
 }
return "";
}
/**
 * Checks for a line equal to the tag in the hash-named file, or in data.dat when that file is
 * absent. data.dat is read after an existing hash file only if reading it throws; a tag missing
 * from an existing hash file gives false. Lines are compared exactly, so pass the Base64 form that
 * _doregister wrote.
 */
public static boolean  _isregistered(BA _ba,String _tag) throws Exception{
File.TextReaderWrapper _tr = null;
String _s = "";
if (Common.File.Exists(Common.File.getDirInternal(),_gethash(_ba,_getdeviceid(_ba)))) {
try {
_tr = new File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(Common.File.OpenInput(Common.File.getDirInternal(),_gethash(_ba,_getdeviceid(_ba))).getObject()));
_s = _tr.ReadLine();
// ReadLine returns null at the end of the file, which ends the scan with false.
while (_s!= null) {
if ((_s).equals(_tag)) {
return Common.True;
 }
_s = _tr.ReadLine();
 }
return Common.False;
 }
       catch (Exception e15) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e15);
if (Common.File.Exists(Common.File.getDirInternal(),"data.dat")) {
try {
_tr = new File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(Common.File.OpenInput(Common.File.getDirInternal(),"data.dat").getObject()));
_s = _tr.ReadLine();
while (_s!= null) {
if ((_s).equals(_tag)) {
return Common.True;
 }
_s = _tr.ReadLine();
 }
return Common.False;
 }
       catch (Exception e34) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e34);
return Common.False;
 }
 }
return Common.False;
 }
 }else {
if (Common.File.Exists(Common.File.getDirInternal(),"data.dat")) {
try {
_tr = new File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(Common.File.OpenInput(Common.File.getDirInternal(),"data.dat").getObject()));
_s = _tr.ReadLine();
while (_s!= null) {
if ((_s).equals(_tag)) {
return Common.True;
 }
_s = _tr.ReadLine();
 }
return Common.False;
 }
       catch (Exception e33) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e33);
return Common.False;
 }
 }
return Common.False;
 }
}
/**
 * Uses reflection to fetch the power service from the context and call its isScreenOn method,
 * returning that boolean.
 */
public static boolean  _isscreenon(BA _ba) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (Object)(_r.GetContext(_ba.processBA != null ? _ba.processBA : _ba));
_r.Target = (Object)(_r.RunMethod2("getSystemService","power","java.lang.String"));
return BA.ObjectToBoolean(_r.RunMethod("isScreenOn"));
}
/**
 * Builds an AdRequest through JavaObject with tagForChildDirectedTreatment(true) and passes it to
 * the view's loadAd. Any reflection or load error is logged and swallowed, so the ad stays
 * unloaded without the caller noticing.
 */
public static String  _loadadwithtagforchilddirectedtreatment(BA _ba,AdViewWrapper _adview) throws Exception{
JavaObject _jo = null;
JavaObject _adbuilder = null;
JavaObject _adr = null;
try {
_adbuilder = new JavaObject();
// The null argument array selects the builder's no-argument constructor.
_adbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest$Builder",(Object[])(Common.Null));
_adr = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _adbuilder.RunMethodJO("tagForChildDirectedTreatment",new Object[]{(Object)(Common.True)}).RunMethod("build",(Object[])(Common.Null))));
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_adview.getObject())));
_jo.RunMethod("loadAd",new Object[]{(Object)(_adr.getObject())});
 }
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
Common.LogImpl("548037896",BA.ObjectToString(Common.LastException(_ba)),(int) (0));
 }
return "";
}
/**
 * Empty, since this module declares no process globals to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Finds colors whose Name contains the argument anywhere and returns them keyed by ID. Errors are
 * recorded but not logged, and the map so far is returned.
 */
public static Map  _searchcolor(BA _ba,String _name) throws Exception{
Map _colors = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._colorstructure _cl = null;
_colors = new Map();
_colors.Initialize();
try {
_c = new SQL.CursorWrapper();
// The wildcards wrap the bound parameter, so the text is not parsed as SQL, but a % or _ inside it
// still acts as a LIKE wildcard.
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery2("Select * From tblColors where Name like ?", new String[]{"%" + _name + "%"})));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_cl = new cpublic._colorstructure();
_cl.Initialize();
_cl.ID = _c.GetInt("ID");
_cl.Name = _c.GetString("Name");
_cl.Code = _c.GetInt("Code");
_cl.Image = _c.GetString("Image");
_cl.Sound = _c.GetString("Sound");
_cl.SoundEnglish = _c.GetString("SoundEnglish");
_colors.Put((Object)(_cl.ID),(Object)(_cl));
 }
 }
_c.Close();
 }
       catch (Exception e26) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e26);
 }
return _colors;
}
/**
 * Returns the Sound of the object with the given ID, taken from the last row read; no match, or a
 * failure before any row is read, gives an empty string.
 */
public static String  _searchid(BA _ba,int _id) throws Exception{
cpublic._objectstructure _o = null;
Map _objects = null;
SQL.CursorWrapper _c = null;
int _i = 0;
_objects = new Map();
_objects.Initialize();
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select * From tblObjects where ID=" + BA.NumberToString(_id))));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_o = new cpublic._objectstructure();
_o.Initialize();
_o.ID = _c.GetInt("ID");
_o.Name = _c.GetString("obName");
_o.Color = _c.GetString("obColor");
_o.Image = _c.GetString("obImage");
_o.Sound = _c.GetString("obSound");
_o.SoundEnglish = _c.GetString("obSoundEnglish");
_objects.Put((Object)(_o.ID),(Object)(_o));
 }
 }else {
_o = null;
 }
_c.Close();
 }
       catch (Exception e30) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e30);
 }
return (_o == null ? "" : _o.Sound);
}
/**
 * Returns the type-1 objects whose obColor contains the given text, with their added image and
 * sound, keyed by ID. obType is not read and stays 0.
 */
public static Map  _searchobjects(BA _ba,String _color) throws Exception{
Map _objects = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._objectstructure _o = null;
_objects = new Map();
_objects.Initialize();
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery2("Select * From tblObjects where obColor like ? AND obType=1 ", new String[]{"%" + _color + "%"})));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_o = new cpublic._objectstructure();
_o.Initialize();
_o.ID = _c.GetInt("ID");
_o.Name = _c.GetString("obName");
_o.Color = _c.GetString("obColor");
_o.Image = _c.GetString("obImage");
_o.Sound = _c.GetString("obSound");
_o.AddedImage = _c.GetString("obAddedImage");
_o.AddedSound = _c.GetString("obAddedSound");
_o.SoundEnglish = _c.GetString("obSoundEnglish");
_objects.Put((Object)(_o.ID),(Object)(_o));
 }
 }
_c.Close();
 }
       catch (Exception e24) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e24);
 }
return _objects;
}
/**
 * Same fields as _searchobjects for the single row with the given ID; the Map is empty when that
 * ID does not exist.
 */
public static Map  _searchobjectsbyid(BA _ba,int _id) throws Exception{
Map _objects = null;
SQL.CursorWrapper _c = null;
int _i = 0;
cpublic._objectstructure _o = null;
_objects = new Map();
_objects.Initialize();
try {
_c = new SQL.CursorWrapper();
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c, main._sql1.ExecQuery("Select * From tblObjects where ID =" + BA.NumberToString(_id))));
if (_c.getRowCount()!=0) {
final int step5 = 1;
final int limit5 = (int) (_c.getRowCount()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_c.setPosition(_i);
_o = new cpublic._objectstructure();
_o.Initialize();
_o.ID = _c.GetInt("ID");
_o.Name = _c.GetString("obName");
_o.Color = _c.GetString("obColor");
_o.Image = _c.GetString("obImage");
_o.Sound = _c.GetString("obSound");
_o.AddedImage = _c.GetString("obAddedImage");
_o.AddedSound = _c.GetString("obAddedSound");
_o.SoundEnglish = _c.GetString("obSoundEnglish");
_objects.Put((Object)(_o.ID),(Object)(_o));
 }
 }
_c.Close();
 }
       catch (Exception e24) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e24);
 }
return _objects;
}
/**
 * Makes the label single-line and applies the given ellipsize mode by reflection.
 * setSelected(true) is needed for marquee scrolling, which Android runs only on a selected view.
 */
public static String  _setellipsize(BA _ba,LabelWrapper _lbl,String _str) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_lbl.getObject())));
_jo.RunMethod("setSingleLine",new Object[]{(Object)(Common.True)});
_jo.RunMethod("setEllipsize",new Object[]{(Object)(_str)});
_jo.RunMethod("setSelected",new Object[]{(Object)(Common.True)});
return "";
}
/**
 * Calls TextView.setLineSpacing with add1 as extra spacing in pixels and multiply as a factor. The
 * numbers go as strings with type names for Reflection to convert.
 */
public static String  _setlinespacing(BA _ba,LabelWrapper _label,double _add1,double _multiply) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (Object)(_label.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(_add1),"java.lang.float",BA.NumberToString(_multiply),"java.lang.float");
return "";
}
/**
 * Sets how many times a marquee repeats; Android treats -1 as forever.
 */
public static String  _setmarqueerepeatlimit(BA _ba,LabelWrapper _lbl,int _i) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_lbl.getObject())));
_jo.RunMethod("setMarqueeRepeatLimit",new Object[]{(Object)(_i)});
return "";
}
/**
 * Applies the same padding value, in pixels, to the left, top, right and bottom.
 */
public static String  _setpadding(BA _ba,ConcreteViewWrapper _victim,int _padding) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_victim.getObject())));
_jo.RunMethod("setPadding",new Object[]{(Object)(_padding),(Object)(_padding),(Object)(_padding),(Object)(_padding)});
return "";
}
/**
 * Encodes the string's UTF-8 bytes as Base64 text; a failure returns an empty string after
 * recording the exception.
 */
public static String  _tobase64(BA _ba,String _strtoconvert) throws Exception{
Base64 _base64s = null;
try {
_base64s = new Base64();
return _base64s.EncodeStoS(_strtoconvert,"UTF8");
 }
       catch (Exception e5) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e5);
return "";
 }
}
/**
 * Stores an image for one object in obAddedImage; the image is bound as a parameter while the
 * numeric ID is concatenated. Returns an empty string or the exception message.
 */
public static String  _updateimage(BA _ba,String _image,int _objectid) throws Exception{
try {

	main._sql1.ExecNonQuery2("Update tblObjects Set obAddedImage = ? where ID = " + BA.NumberToString(_objectid),Common.ArrayToList(new Object[]{(Object)(_image)}));
	return "";
}
catch (Exception e4){
		(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);return Common.LastException(_ba).getMessage();
}
}
/**
 * Same as _updateimage, but writes obAddedSound.
 */
public static String  _updatesound(BA _ba,String _sound,int _objectid) throws Exception{
try {

	main._sql1.ExecNonQuery2("Update tblObjects Set obAddedSound = ? where ID = " + BA.NumberToString(_objectid),Common.ArrayToList(new Object[]{(Object)(_sound)}));
	return "";
}
catch (Exception e4){
		(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);return Common.LastException(_ba).getMessage();
}
}
}
