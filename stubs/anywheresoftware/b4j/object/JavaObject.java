// Stand-in for the B4X JavaObject library, written for this project: creates objects and calls
// their public methods by name, matching the arguments by count and type.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Wraps an object whose constructors and public methods are chosen by name and by a parameter list
 * with the same count whose types accept each argument, primitives taking boxed values but never
 * null. The first match found is used. In RunMethod a String given for an enum parameter becomes
 * the constant of that name. An exception thrown by the target is rethrown as itself, and an Error
 * is wrapped in a RuntimeException.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Creates an instance of the class (binary name, e.g. "a.b.Outer$Inner"); null args = none. */
    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (matches(c.getParameterTypes(), args)) {
                try {
                    setObject(c.newInstance(args));
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                }
                return;
            }
        }
        throw new NoSuchMethodException(className + " constructor with " + args.length + " arguments");
    }

    /**
     * Calls the public method of that name whose parameters accept the arguments; null args = none.
     * A String given for an enum parameter is taken as the constant's name, as B4X's JavaObject does.
     */
    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object target = getObject();
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
                args = enums(m.getParameterTypes(), args);
                try {
                    try {
                        return m.invoke(target, args);
                    } catch (IllegalAccessException e) {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    }
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + args.length
                + " arguments");
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            if (args[i] == null ? types[i].isPrimitive()
                    : !t.isInstance(args[i]) && !(t.isEnum() && args[i] instanceof String))
                return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] enums(Class<?>[] types, Object[] args) {
        Object[] out = args.clone();
        for (int i = 0; i < types.length; i++) {
            if (types[i].isEnum() && out[i] instanceof String)
                out[i] = Enum.valueOf((Class<? extends Enum>) types[i], (String) out[i]);
        }
        return out;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == int.class)
            return Integer.class;
        if (primitive == boolean.class)
            return Boolean.class;
        if (primitive == long.class)
            return Long.class;
        if (primitive == float.class)
            return Float.class;
        if (primitive == double.class)
            return Double.class;
        if (primitive == byte.class)
            return Byte.class;
        if (primitive == short.class)
            return Short.class;
        return Character.class;
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        return cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
    }
}
