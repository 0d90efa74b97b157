/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravivan.odr.gateway.appeal.common;

public class Info {
	
}
