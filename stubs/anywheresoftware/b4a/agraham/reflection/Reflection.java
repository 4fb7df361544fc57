// Stand-in for agraham's Reflection library, written for this project: calls public methods of
// the Target object by name, with arguments given as text and a type name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(method, new Class<?>[0], new Object[0]);
    }

    /** Calls method(arg); the type is "java.lang.String" or a primitive as "java.lang.int" etc. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c = typeOf(type);
        return invoke(method, new Class<?>[] {c}, new Object[] {valueOf(arg, c)});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> c1 = typeOf(type1);
        Class<?> c2 = typeOf(type2);
        return invoke(method, new Class<?>[] {c1, c2}, new Object[] {valueOf(arg1, c1), valueOf(arg2, c2)});
    }

    private Object invoke(String name, Class<?>[] types, Object[] args) throws Exception {
        Method m = Target.getClass().getMethod(name, types);
        try {
            try {
                return m.invoke(Target, args);
            } catch (IllegalAccessException e) {
                m.setAccessible(true);
                return m.invoke(Target, args);
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
        }
    }

    /**
     * This stub maps only five primitive names. Any other name, such as "java.lang.short", goes to
     * Class.forName and throws ClassNotFoundException. The Reflection library also accepts the
     * short, byte and char names.
     */
    private static Class<?> typeOf(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.boolean":
                return boolean.class;
            case "java.lang.int":
                return int.class;
            case "java.lang.long":
                return long.class;
            case "java.lang.float":
                return float.class;
            case "java.lang.double":
                return double.class;
            default:
                return Class.forName(type);
        }
    }

    private static Object valueOf(String arg, Class<?> type) {
        if (type == boolean.class)
            return Boolean.parseBoolean(arg);
        if (type == int.class)
            return (int) Double.parseDouble(arg);
        if (type == long.class)
            return (long) Double.parseDouble(arg);
        if (type == float.class)
            return Float.parseFloat(arg);
        if (type == double.class)
            return Double.parseDouble(arg);
        return arg;
    }
}
