/*
 * Holds one shared constant, the consultancy service's URL path prefix.
 */
package com.dravivan.odr.consultancy.constant;

/**
 * 服务的常量
 *
 */
public class ConsultancyConst {

    /**
     * Begins with a slash and has no trailing slash.
     */
    public final static String URL_PREFIX = "/consultancy";
}
