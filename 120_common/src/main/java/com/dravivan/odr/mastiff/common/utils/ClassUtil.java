/*
 * Reflection helpers that list a class's own instance String field names and read a field value by
 * name.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ClassUtil {

	/** 类自身声明的非静态String属性名 */
	public static List<String> getFields(Class<?> clazz) {
		List<String> names = new ArrayList<>();
		// getDeclaredFields leaves out inherited fields, and only fields declared exactly as
		// String are counted.
		for (Field field : clazz.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
				names.add(field.getName());
			}
		}
		return names;
	}

	/** 按属性名取对象的属性值，取不到返回null */
	public static Object getFieldValueByFieldName(String fieldName, Object object) {
		try {
			Field field = object.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(object);
		} catch (Exception e) {
			// Missing or inherited fields and a null object all give null, the same result as a
			// field that holds null.
			return null;
		}
	}
}
