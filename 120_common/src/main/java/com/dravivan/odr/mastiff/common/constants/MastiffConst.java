/*
 * Shared constants; INT_ZERO is a boxed Integer that holds zero.
 */
package com.dravivan.odr.mastiff.common.constants;

public class MastiffConst {

	public static final Integer INT_ZERO = 0;
}
