/*
 * Holds the question's description text, and Lombok equality compares only that field.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 咨询问题
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ConsultQuestion extends BaseObject {

    private String questionDesc;
}
