/*
 * Looks up a class and a static two-String method by name through reflection, then calls it with
 * the key and default. Any ReflectiveOperationException, including a failure thrown inside the
 * call, returns the default instead.
 */
package com.ixlevan;

import java.lang.reflect.Method;

public abstract class ReflectionUtil {

    public static String getPropertyOrDefault(String key, String def) {
        try {
            final Class<?> siClass = Class.forName(StringConstants.CLASS_NAME);
            final Method method =
                    siClass.getMethod(
                            StringConstants.METHOD_NAME,
                            String.class,
                            String.class
                    );
            // For a static method, invoke ignores the receiver argument.
            return (String) method.invoke(siClass, key, def);
        } catch (ReflectiveOperationException e) {
            return def;
        }
    }
}
