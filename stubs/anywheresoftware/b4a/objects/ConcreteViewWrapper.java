// Stand-in for the B4A library's ConcreteViewWrapper, written for this project: a wrapper around any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
