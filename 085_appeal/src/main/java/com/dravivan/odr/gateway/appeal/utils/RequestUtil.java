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
            Field request1 = requestClass.getDeclaredField("request");//获取field：requeset
            request1.setAccessible(true);//设置为可访问
            Object o = request1.get(request);//获取requeset变量
            //被包装对象里面的 request
            Field field = o.getClass().getDeclaredField("request");
            field.setAccessible(true);
            Object o1 = field.get(o);
            //内层请求里面的 coyoteRequest
            Field coyoteRequest = o1.getClass().getDeclaredField("coyoteRequest");
            coyoteRequest.setAccessible(true);
            Object o2 = coyoteRequest.get(o1);
            //coyoteRequest 里面的 headers
            Field headers = o2.getClass().getDeclaredField("headers");
            headers.setAccessible(true);
            Object o3 = headers.get(o2);
            MimeHeaders mimeHeaders= (MimeHeaders) o3;
            mimeHeaders.addValue(key).setString(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
