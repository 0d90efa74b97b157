/*
 * Copies same-named bean properties into new instances with Spring BeanUtils, for one object or a
 * whole list, with an optional callback for the rest.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.springframework.beans.BeanUtils;

public class BeanCopyUtils {

	/** 同名属性拷贝到新建的目标对象 */
	public static <S, T> T map(S source, Class<T> targetClass) {
		return map(source, targetClass, null);
	}

	/** 同名属性拷贝后，再由 after 处理其余属性 */
	public static <S, T> T map(S source, Class<T> targetClass, BiConsumer<S, T> after) {
		if (source == null) {
			return null;
		}
		// The target class must have a usable no-argument constructor, or BeanUtils throws.
		T target = BeanUtils.instantiateClass(targetClass);
		BeanUtils.copyProperties(source, target);
		if (after != null) {
			// The callback runs after the copy, so it can overwrite copied values.
			after.accept(source, target);
		}
		return target;
	}

	public static <S, T> List<T> map(List<S> sources, Class<T> targetClass) {
		return map(sources, null, targetClass);
	}

	/**
	 * A null list gives null. Each element goes through the single-object map, so null elements
	 * become null entries.
	 */
	public static <S, T> List<T> map(List<S> sources, BiConsumer<S, T> after, Class<T> targetClass) {
		if (sources == null) {
			return null;
		}
		List<T> targets = new ArrayList<>(sources.size());
		for (S source : sources) {
			targets.add(map(source, targetClass, after));
		}
		return targets;
	}
}
