// Stand-in for the B4A library's AnimationWrapper, written for this project: a view animation that raises
// <event>_AnimationEnd when it ends.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeTranslate(final BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        final String e = eventName.toLowerCase(BA.cul);
        Animation animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                if (e.length() > 0)
                    ba.raiseEvent(AnimationWrapper.this, e + "_animationend");
            }
        });
        setObject(animation);
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
