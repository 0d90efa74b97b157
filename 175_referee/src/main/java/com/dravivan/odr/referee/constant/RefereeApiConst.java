/*
 * Holds the shared "/referee" path prefix as one string constant.
 */
package com.dravivan.odr.referee.constant;

public class RefereeApiConst {

    public static final String URL_PREFIX = "/referee";
}
