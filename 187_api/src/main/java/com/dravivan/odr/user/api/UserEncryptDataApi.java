/*
 * Declares one void operation with no arguments, so it returns nothing to callers.
 */
package com.dravivan.odr.user.api;

public interface UserEncryptDataApi {
	
	void encryptData();
	
}
