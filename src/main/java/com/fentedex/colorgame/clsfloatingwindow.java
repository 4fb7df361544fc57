/*
 * Turns a plain View into a draggable window: touch tracks the finger, drag clamps each move and
 * raises edge, undock and enter events, and ACTION_UP snaps into a docking area and raises dock.
 * State shared across events is the down point and grip offset, the dragging flag, and the last
 * stuck edge, entered area and docked area; each is compared with the new value, so events fire
 * only on change. _initialize must come first, since every other method uses _view and _parent.
 */
package com.fentedex.colorgame;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper;

/**
 * A window the user drags with a finger inside its parent panel (the bucket game's balls). It
 * stays with at least _stillvisible pixels inside the parent; reaching an edge raises the stick
 * listener once (edge: Gravity.LEFT, TOP, RIGHT or BOTTOM). Its centre coming into a docking area
 * raises the enter listener once per entry; letting go there snaps the window to the area's
 * left/top and raises the dock listener, and dragging a docked window's centre out of its area
 * raises the undock listener once. Listeners are sub names of the callback module, called with
 * this window first. Setup calls (_initialize, _adddockingarea, _move, _resize) raise nothing.
 * The drag follows MotionEvent.getRawX/getRawY, so only the finger's movement since ACTION_DOWN
 * counts, whichever view coordinates the events carry.
 */
@SuppressWarnings("deprecation")
public class clsfloatingwindow {
private BA ba;
/**
 * Minimum pixels kept inside the parent on each axis; clamp applies it on both sides, so 0 lets
 * the window lie fully outside, just touching the edge.
 */
public int _stillvisible = 0;
/**
 * How far, in raw pixels on either axis, the finger may move before a move counts as a drag; with
 * 0, any movement drags.
 */
public int _touchslop = 0;
private ViewGroup _parent = null;
private View _view = null;
private Class<?> _callback = null;
private String _onstick = "";
private String _onenter = "";
private String _ondock = "";
private String _onundock = "";
/**
 * Rectangles in parent coordinates, in the order added; where areas overlap, the first one holding
 * the centre wins.
 */
private java.util.ArrayList<Rect> _areas = new java.util.ArrayList<Rect>();
/**
 * _docked and _entered refer to entries of _areas, so a change of area is found by identity.
 */
private Rect _docked = null;
private Rect _entered = null;
/**
 * Last edge reported, or 0 when the window is at no edge; a new stick event needs the edge to
 * change.
 */
private int _stuckedge = 0;
/**
 * _downx/_downy is the raw finger position at ACTION_DOWN for the slop check; _offsetx/_offsety is
 * the finger's distance from the window's left/top, so the window keeps that grip while dragged.
 */
private float _downx, _downy, _offsetx, _offsety;
private boolean _dragging = false;

/**
 * Starts afresh on every call: a new view at the given place in the parent, no docking areas,
 * not docked. The callback module is the class whose subs the listeners name.
 */
public String  _initialize(BA _ba,PanelWrapper _parentpanel,int _left,int _top,int _width,int _height,Object _callbackmodule) throws Exception{
ba = _ba;
_parent = _parentpanel.getObject();
// The module must be passed as a Class, since raise reads its static processBA field.
_callback = (Class<?>) _callbackmodule;
_areas.clear();
_docked = null;
_entered = null;
_stuckedge = 0;
_view = new View(ba.getContext());
// touch returns true or throws, so the view keeps receiving the whole gesture after ACTION_DOWN.
_view.setOnTouchListener((v, ev) -> touch(ev));
_parent.addView(_view, new AbsoluteLayout.LayoutParams(_width, _height, _left, _top));
return "";
}
/** The game turns the title bar off: the whole window is the handle, so there is nothing to set. */
public String  _enabletitlebar(boolean _enabled) throws Exception{
return "";
}
/** Keepinside holds the window so that _stillvisible pixels stay in the parent. */
public String  _move(int _left,int _top,boolean _keepinside) throws Exception{
// Width and height are kept; only x and y change.
AbsoluteLayout.LayoutParams lp = params();
if (_keepinside) {
// Example: _stillvisible 20, width 100, parent 300: left -150 becomes -80 and 290 becomes 280.
_left = clamp(_left, lp.width, parentSize(true));
_top = clamp(_top, lp.height, parentSize(false));
}
// Raises no events; drag calls this and reports edges itself.
_view.setLayoutParams(new AbsoluteLayout.LayoutParams(lp.width, lp.height, _left, _top));
return "";
}
public String  _resize(int _width,int _height) throws Exception{
AbsoluteLayout.LayoutParams lp = params();
// Keeps x and y, so the window grows right and down, and no clamp is applied.
_view.setLayoutParams(new AbsoluteLayout.LayoutParams(_width, _height, lp.x, lp.y));
return "";
}
public int  _getleft() throws Exception{
return params().x;
}
public int  _gettop() throws Exception{
return params().y;
}
public String  _setbackground(android.graphics.drawable.Drawable _drawable) throws Exception{
_view.setBackground(_drawable);
return "";
}
public String  _settag(Object _tag) throws Exception{
_view.setTag(_tag);
return "";
}
public Object  _gettag() throws Exception{
return _view.getTag();
}
/** Keeps a copy of the rectangle (in the parent's coordinates), so the caller may reuse it. */
public String  _adddockingarea(RectWrapper _area) throws Exception{
_areas.add(new Rect(_area.getObject()));
return "";
}
/**
 * Each setter replaces the previous sub name, and an empty name switches the event off because
 * raise skips it.
 */
public String  _setonsticklistener(String _sub) throws Exception{
_onstick = _sub;
return "";
}
public String  _setonenterdockarealistener(String _sub) throws Exception{
_onenter = _sub;
return "";
}
public String  _setondocklistener(String _sub) throws Exception{
_ondock = _sub;
return "";
}
public String  _setonundocklistener(String _sub) throws Exception{
_onundock = _sub;
return "";
}

    private boolean touch(MotionEvent ev) {
        try {
            // Raw screen coordinates, so moving the view under the finger does not move the frame
            // the finger is measured in.
            float x = ev.getRawX(), y = ev.getRawY();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    _downx = x;
                    _downy = y;
                    // Example: finger at raw 250 on a window at left 200 gives an offset of 50, so
                    // later the window's left is the finger's x minus 50.
                    _offsetx = x - _getleft();
                    _offsety = y - _gettop();
                    _dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves are ignored until the finger leaves the slop square; once dragging
                    // starts, every move counts, even back inside it.
                    if (!_dragging && Math.abs(x - _downx) <= _touchslop && Math.abs(y - _downy) <= _touchslop)
                        break;
                    _dragging = true;
                    // Example: offset 50 and finger at raw 320 give left 270 before clamping.
                    drag(Math.round(x - _offsetx), Math.round(y - _offsety));
                    break;
                case MotionEvent.ACTION_UP:
                    // The window snaps to the area's left/top even when it was already docked
                    // there, but dock is raised only for a different area.
                    Rect area = areaAtCentre();
                    if (area != null)
                        _move(area.left, area.top, false);
                    if (area != null && area != _docked) {
                        _docked = area;
                        raise(_ondock, this, wrap(area));
                    }
                    break;
            }
            return true;
        } catch (Exception e) {
            // Checked exceptions from _move or raise surface unchecked, since the listener cannot
            // throw them.
            throw new RuntimeException(e);
        }
    }

    /** Moves the window during a drag and raises stick, undock and enter as they happen. */
    private void drag(int left, int top) throws Exception {
        AbsoluteLayout.LayoutParams lp = params();
        // The same bounds clamp uses, computed here to find the edge before _move clamps the
        // position.
        int minLeft = _stillvisible - lp.width, maxLeft = parentSize(true) - _stillvisible;
        int minTop = _stillvisible - lp.height, maxTop = parentSize(false) - _stillvisible;
        // Only one edge is reported: left wins over right, and either over top and bottom, so a
        // corner reports LEFT or RIGHT.
        int edge = left <= minLeft ? Gravity.LEFT : left >= maxLeft ? Gravity.RIGHT
                : top <= minTop ? Gravity.TOP : top >= maxTop ? Gravity.BOTTOM : 0;
        _move(left, top, true);
        // Leaving every edge resets _stuckedge to 0, so coming back to the same edge raises stick
        // again.
        if (edge != 0 && edge != _stuckedge)
            raise(_onstick, this, edge);
        _stuckedge = edge;
        // Tested with the centre after the clamped move.
        if (_docked != null && !_docked.contains(centre(true), centre(false))) {
            _docked = null;
            raise(_onundock, this);
        }
        Rect area = areaAtCentre();
        // Moving from one area straight into another raises enter for the new one; leaving all
        // areas sets _entered to null, so re-entering raises again.
        if (area != null && area != _entered)
            raise(_onenter, this, wrap(area));
        _entered = area;
    }

    private int clamp(int value, int size, int parentSize) {
        return Math.max(_stillvisible - size, Math.min(value, parentSize - _stillvisible));
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) _view.getLayoutParams();
    }

    private int centre(boolean horizontal) {
        AbsoluteLayout.LayoutParams lp = params();
        // Integer halves: a 101-wide window at x 0 has its centre at 50.
        return horizontal ? lp.x + lp.width / 2 : lp.y + lp.height / 2;
    }

    /** The first docking area holding the window's centre, or null. */
    private Rect areaAtCentre() {
        for (Rect r : _areas)
            if (r.contains(centre(true), centre(false)))
                return r;
        return null;
    }

    /** The parent's laid-out size (the game builds its windows after the first layout). */
    private int parentSize(boolean horizontal) {
        return horizontal ? _parent.getWidth() : _parent.getHeight();
    }

    private static RectWrapper wrap(Rect area) {
        // Passes a copy, so a listener that changes the rectangle cannot move the stored area.
        return (RectWrapper) AbsObjectWrapper.ConvertToWrapper(new RectWrapper(), new Rect(area));
    }

    /** Calls the callback module's sub through its process BA; an empty name raises nothing. */
    private void raise(String sub, Object... args) throws Exception {
        if (sub.length() > 0)
            ((BA) _callback.getField("processBA").get(null)).raiseEvent2(null, false, sub, false, args);
    }
}
