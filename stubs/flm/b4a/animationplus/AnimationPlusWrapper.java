// Stand-in for the AnimationPlus B4A library's AnimationPlusWrapper, written for this project: view
// animations over android.view.animation. One wrapper may be started on several views; each view gets
// its own Animation, and settings changed after Start apply to the running ones too.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
    private static final int TRANSLATE = 0;
    private static final int SCALE = 1;
    private static final int ROTATE = 2;
    private static final int ALPHA = 3;

    private BA ba;
    private String eventName;
    private int kind;
    private float[] values;
    private long duration;
    private int repeatCount;
    private int repeatMode = Animation.RESTART;
    private long startOffset;
    private Interpolator interpolator;
    private final WeakHashMap<View, Animation> started = new WeakHashMap<View, Animation>();

    private void init(BA ba, String eventName, int kind, float... values) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.kind = kind;
        this.values = values;
        started.clear();
    }

    /** Moves the view from (fromDX, fromDY) to (toDX, toDY) pixels off its place. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, TRANSLATE, fromDX, fromDY, toDX, toDY);
    }

    /** Scales around the centre of the view it is started on. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY,
            View view) {
        init(ba, eventName, SCALE, fromX, fromY, toX, toY);
    }

    /** Rotates around the centre of the view it is started on. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, ROTATE, fromDegrees, toDegrees);
    }

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        init(ba, eventName, ALPHA, fromAlpha, toAlpha);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        updateStarted();
    }

    /** -1 repeats forever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        updateStarted();
    }

    /** 1 restarts each cycle, 2 plays every other cycle in reverse. */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        updateStarted();
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
        updateStarted();
    }

    /** 7, the only type the app asks for, bounces; any other leaves Android's default. */
    public void SetInterpolator(int type) {
        interpolator = type == 7 ? new BounceInterpolator() : null;
        updateStarted();
    }

    /** Starts a fresh Animation on the view; AnimationEnd is raised when it ends (also when stopped). */
    public void Start(View view) {
        Animation animation;
        switch (kind) {
            case SCALE:
                animation = new ScaleAnimation(values[0], values[2], values[1], values[3],
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case ROTATE:
                animation = new RotateAnimation(values[0], values[1],
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case ALPHA:
                animation = new AlphaAnimation(values[0], values[1]);
                break;
            default:
                animation = new TranslateAnimation(values[0], values[2], values[1], values[3]);
                break;
        }
        apply(animation);
        if (eventName.length() > 0) {
            final BA ba = this.ba;
            final String event = eventName + "_animationend";
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {
                }

                public void onAnimationRepeat(Animation a) {
                }

                public void onAnimationEnd(Animation a) {
                    // Raised after the current drawing pass, so the sub may change the layout.
                    BA.handler.post(new Runnable() {
                        public void run() {
                            ba.raiseEvent(AnimationPlusWrapper.this, event);
                        }
                    });
                }
            });
        }
        started.put(view, animation);
        view.startAnimation(animation);
    }

    public void Stop(View view) {
        started.remove(view);
        view.clearAnimation();
    }

    private void apply(Animation animation) {
        animation.setDuration(duration);
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(repeatMode);
        animation.setStartOffset(startOffset);
        if (interpolator != null)
            animation.setInterpolator(interpolator);
    }

    private void updateStarted() {
        for (Animation animation : started.values())
            apply(animation);
    }
}
