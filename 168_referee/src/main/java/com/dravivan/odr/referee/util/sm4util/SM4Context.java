/*
 * Mutable holder for SM4 settings: an int mode starting at 1, a 32-int array sk created per
 * instance, and a padding flag that defaults to true.
 */
package com.dravivan.odr.referee.util.sm4util;

public class SM4Context {

	public int mode = 1;

	public int[] sk;

	public boolean isPadding = true;

	public SM4Context() {
		this.sk = new int[32];
	}
}
