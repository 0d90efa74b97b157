/*
 * Wraps one private subject string, and the class declares no accessors for it.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng;

import java.io.Serializable;

public class WzBusinessInfo implements Serializable{
	private String subject;
}
