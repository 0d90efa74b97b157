/*
 * A plain serializable class with no fields and no Lombok, so it keeps Object's equals, hashCode
 * and toString.
 */
package com.dravivan.odr.trial.domain.base;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseObject implements Serializable {

	private static final long serialVersionUID = 1L;

}
