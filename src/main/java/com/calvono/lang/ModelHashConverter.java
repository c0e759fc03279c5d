/*
 * Copies values between JavaBeans and maps keyed by property name, calling reflected setters in
 * toBean and getters in toHash. The setter and getter maps for a class come from MethodUtils and
 * are cached per class name in two shared static maps, filled under a lock on first use. A class
 * whose scan yields no methods is not cached and is scanned again on each call. Reflection
 * failures are printed and turn the result into null.
 */
package com.calvono.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.MapUtils;

/**
 * 模型哈希表装换器
 */
public class ModelHashConverter {

	/**
	 * Caches from fully qualified class name to a map of property name to Method, shared by every
	 * caller; cache hits are read without locking.
	 */
	protected static ConcurrentHashMap<String, Map<String, Method>> GET_METHODS = new ConcurrentHashMap<String, Map<String, Method>>();
	protected static ConcurrentHashMap<String, Map<String, Method>> SET_METHODS = new ConcurrentHashMap<String, Map<String, Method>>();
	/**
	 * Held only while a class's methods are scanned and stored; cache hits never take them.
	 */
	private static final Object GET_LOCK = new Object();
	private static final Object SET_LOCK = new Object();

	/**
	 * 内容将hash转化成javabean
	 * 
	 * @param hash
	 * @param clazz
	 * @param setMethods
	 * @return
	 */
	public static <T> T toBean(Map<String, ? extends Object> hash,
			Class<T> clazz, Map<String, Method> setMethods) {
		T instance = null;
		try {
			// Requires an accessible no-argument constructor; otherwise null is returned.
			instance = clazz.newInstance();
		} catch (InstantiationException e1) {
			e1.printStackTrace();
			return null;
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
			return null;
		}
		if (instance != null) {
			for (Map.Entry<String, Method> methodEntry : setMethods.entrySet()) {
				String propertyName = methodEntry.getKey();
				Object entryVal = hash.get(propertyName);
				// Only non-null map values are set, so a property missing from the map or mapped
				// to null keeps its constructor default.
				if (entryVal != null) {
					Method method = methodEntry.getValue();
					try {
						method.invoke(instance, entryVal);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
						// Any setter failure, such as a value of the wrong type for the parameter,
						// drops the whole bean rather than returning it half-filled.
						return null;
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
						return null;
					} catch (InvocationTargetException e) {
						e.printStackTrace();
						return null;
					}
				}
			}
		}
		return instance;
	}

	/**
	 * 将java内容hash转化成javabean
	 * 
	 * @param hash
	 * @param clazz
	 * @return
	 */
	public static <T> T toBean(Map<String, Object> hash, Class<T> clazz) {
		// A null or Map target class returns the input map itself, unconverted.
		if (clazz ==null || Map.class.isAssignableFrom(clazz)) {
			return (T) hash;
		}
		// 捕获set方法缓存
		String className = clazz.getName();
		Map<String, Method> setMethods = SET_METHODS.get(className);
		if (setMethods == null) {
			synchronized (SET_LOCK) {
				setMethods = SET_METHODS.get(className);
				if (setMethods == null) {
					setMethods = MethodUtils.getAllSetMethods(clazz);
					if (!MapUtils.isEmpty(setMethods)) {
						SET_METHODS.putIfAbsent(className, setMethods);
					}
				}
			}
		}
		return toBean(hash, clazz, setMethods);
	}

	/**
	 * @param bean
	 * @param getMethods
	 * @return
	 */
	public static Map<String, Object> toHash(Object bean,
			Map<String, Method> getMethods) {
		return toHash(bean, getMethods, true);
	}

	/**
	 * 获取javabean属性值
	 * 
	 * @param bean
	 * @param getMethods
	 * @param selective
	 * @return
	 */
	public static Map<String, Object> toHash(Object bean,
			Map<String, Method> getMethods, boolean selective) {
		// With no getters the immutable empty map is returned, so callers must not add to it.
		Map<String, Object> resultMap = Collections.emptyMap();
		if (!MapUtils.isEmpty(getMethods)) {
			resultMap = CollectionUtils.newHashMap(getMethods.size());
			for (Map.Entry<String, Method> methodEntry : getMethods.entrySet()) {
				String propName = methodEntry.getKey();
				Method method = methodEntry.getValue();
				Object propVal;
				try {
					propVal = method.invoke(bean);
					if (propVal != null) {
						resultMap.put(propName, propVal);
					} else {
						// With selective set to true, null properties are omitted; with false, a
						// property whose getter returns null still appears as a key mapped to
						// null.
						if (!selective)
							resultMap.put(propName, null);
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					return null;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					return null;
				} catch (InvocationTargetException e) {
					e.printStackTrace();
					return null;
				}
			}
		}
		return resultMap;
	}

	/**
	 * javabean转化成hash
	 * 
	 * @param bean
	 * @return
	 */
	public static Map<String, Object> toHash(Object bean) {
		return toHash(bean, true);
	}

	/**
	 * 读取javabean其各个字段的值放入HashMap
	 * 
	 * @param bean
	 * @param selective
	 * @return
	 */
	public static Map<String, Object> toHash(Object bean, boolean selective) {
		if (bean == null) {
			return null;
		}
		// A Map bean is returned as is, not copied, so changes to the result write through to it.
		if (bean instanceof Map) {
			return (Map) bean;
		}
		Class clazz = bean.getClass();
		String className = clazz.getName();
		Map<String, Method> getMethods = GET_METHODS.get(className);
		if (null == getMethods) {
			synchronized (GET_LOCK) {
				if (!GET_METHODS.contains(className)) {
					getMethods = MethodUtils.getAllGetMethods(clazz);
					if (!MapUtils.isEmpty(getMethods)) {
						GET_METHODS.putIfAbsent(className, getMethods);
					}
				}
			}
		}
		// If the scan found no getters, getMethods is null or empty and the three-argument
		// overload returns an empty map.
		return toHash(bean, getMethods, selective);
	}
}
