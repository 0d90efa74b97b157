/*
 * Appends a header to a request, which the servlet API has no setter for, by reflectively walking
 * private fields down to Tomcat's MimeHeaders. The given request must be a ServletRequestWrapper.
 * From the object it wraps, the walk follows fields named request, coyoteRequest and headers. Any
 * failure along the way is printed and swallowed, leaving the request unchanged.
 */
package com.dravivan.odr.gateway.appeal.utils;

import java.lang.reflect.Field;

import javax.servlet.ServletRequestWrapper;
import javax.servlet.http.HttpServletRequest;

import org.apache.tomcat.util.http.MimeHeaders;

/**
 * 通过反射向底层请求中添加请求头
 */
public class RequestUtil {
    public static void setHeader(HttpServletRequest request,String key,String value){
        Class<? extends ServletRequestWrapper> requestClass = ServletRequestWrapper.class;
        boolean flag = request instanceof ServletRequestWrapper;
        System.out.println("request instanceof ServletRequestWrapper="+flag);
        try {
            Field requestField = requestClass.getDeclaredField("request");//获取field：requeset
            requestField.setAccessible(true);//设置为可访问
            // This reads the field declared on ServletRequestWrapper, so it works for any
            // subclass; if the request is not a wrapper, the call throws and the catch below takes
            // over.
            Object wrappedRequest = requestField.get(request);//获取requeset变量
            //被包装对象里面的 request
            Field field = wrappedRequest.getClass().getDeclaredField("request");
            // getDeclaredField searches only the runtime class itself, so each object on this path
            // must declare its field directly instead of inheriting it.
            field.setAccessible(true);
            Object innerRequest = field.get(wrappedRequest);
            //内层请求里面的 coyoteRequest
            Field coyoteRequest = innerRequest.getClass().getDeclaredField("coyoteRequest");
            coyoteRequest.setAccessible(true);
            Object coyote = coyoteRequest.get(innerRequest);
            //coyoteRequest 里面的 headers
            Field headers = coyote.getClass().getDeclaredField("headers");
            headers.setAccessible(true);
            MimeHeaders mimeHeaders= (MimeHeaders) headers.get(coyote);
            // addValue appends a new entry without removing existing ones, so a key that is
            // already present ends up with two values.
            mimeHeaders.addValue(key).setString(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
