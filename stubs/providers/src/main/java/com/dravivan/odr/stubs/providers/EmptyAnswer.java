// Stand-in for the Dubbo providers that are not in this project: the one handler behind every interface
// that ProvidersApplication exports.
package com.dravivan.odr.stubs.providers;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.alexstrasza.api.AlexSaasPlatformApi;
import com.dravivan.pigeons.api.rocketmq.RocketMqAddrService;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers every call with a success whose data is an empty value of the method's declared return type:
 * an empty list, map or page, a new DTO, 0, false or "". Two answers differ: the RocketMQ name-server
 * address comes from the setting, and the platform-expiry check always refuses access.
 */
class EmptyAnswer implements InvocationHandler {

    private final String nameServer;

    EmptyAnswer(String nameServer) {
        this.nameServer = nameServer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (method.getDeclaringClass() == RocketMqAddrService.class) {
            return DubboResultBuilder.success(nameServer);
        }
        if (method.getDeclaringClass() == AlexSaasPlatformApi.class && method.getName().equals("judgePlatformTimeOut")) {
            // a licence or expiry check stays in force: the platform has run out
            return DubboResultBuilder.success(false);
        }
        return empty(method.getGenericReturnType());
    }

    static Object empty(Type type) {
        Class<?> raw = raw(type);
        if (raw == null || raw == void.class || raw == Object.class) {
            return null;
        }
        if (raw == DubboResult.class) {
            return DubboResultBuilder.success(empty(argument(type)));
        }
        if (raw == APIResult.class) {
            return APIResult.success(empty(argument(type)));
        }
        Class<?> primitive = MethodType.methodType(raw).unwrap().returnType();
        if (primitive.isPrimitive()) {
            return Array.get(Array.newInstance(primitive, 1), 0);
        }
        if (raw == String.class) {
            return "";
        }
        if (raw.isArray()) {
            return Array.newInstance(raw.getComponentType(), 0);
        }
        if (raw.isAssignableFrom(ArrayList.class) && Collection.class.isAssignableFrom(raw)) {
            return new ArrayList<>();
        }
        if (raw.isAssignableFrom(HashSet.class) && Set.class.isAssignableFrom(raw)) {
            return new HashSet<>();
        }
        if (raw.isAssignableFrom(HashMap.class) && Map.class.isAssignableFrom(raw)) {
            return new HashMap<>();
        }
        try {
            return raw.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Type argument(Type type) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return raw(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return raw(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = raw(((GenericArrayType) type).getGenericComponentType());
            return component == null ? Object[].class : Array.newInstance(component, 0).getClass();
        }
        return null;
    }
}
