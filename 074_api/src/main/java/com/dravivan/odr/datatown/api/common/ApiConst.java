/*
 * Shared URL path prefix that the task interfaces put before their request mappings.
 */
package com.dravivan.odr.datatown.api.common;

public class ApiConst {
    public static final String URL_PREFIX = "/datatown";
}
