package com.calvono.lang;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * javabean属性访问方法的工具集
 */
public class MethodUtils {

    /**
     * for 持有方法真实有效，故: 私有化
     */
    private MethodUtils() {
    }

    /**
     * 取得javabean的所有get方法，getClass除外
     * 
     * @param clazz Class
     * @return property name to its public getter (getX, or isX for a boolean)
     */
    public static Map<String, Method> getAllGetMethods(Class<?> clazz) {
        return getAllMethods(clazz, true);
    }

    /**
     * 取得javabean的所有set方法
     * 
     * @param clazz Class
     * @return property name to its public one-argument setter; empty where there is none
     */
    public static Map<String, Method> getAllSetMethods(Class<?> clazz) {
        return getAllMethods(clazz, false);
    }

    /**
     * Finds the bean's properties below Object, so that getClass is no property.
     * 
     * @param clazz Class
     * @param getters true for the getters, false for the setters
     * @return property name to its accessor
     */
    private static Map<String, Method> getAllMethods(Class<?> clazz, boolean getters) {
        PropertyDescriptor[] descriptors;
        try {
            // IntrospectionException is rethrown unchecked, so callers need no catch.
            descriptors = Introspector.getBeanInfo(clazz, Object.class).getPropertyDescriptors();
        } catch (IntrospectionException e) {
            throw new RuntimeException(e);
        }
        // HashMap keeps no order, so the result does not follow the declaration order of the
        // properties.
        Map<String, Method> methods = new HashMap<String, Method>();
        for (PropertyDescriptor descriptor : descriptors) {
            // A property with a getter but no setter has no write method, so it is skipped for
            // setters.
            Method method = getters ? descriptor.getReadMethod() : descriptor.getWriteMethod();
            if (method != null) {
                // Names come decapitalized from the accessor, so getCount gives "count" and
                // isActive gives "active".
                methods.put(descriptor.getName(), method);
            }
        }
        return methods;
    }
}
