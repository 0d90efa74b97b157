/*
 * Holds one shared string constant as a public static final field.
 */
package com.dravivan.odr.user.api.common.constants;

/**
 * @类名称：Constant.java
 */
public class Constant {

    public static final String WEI_TING_SHEN = "weitingshen";

}
