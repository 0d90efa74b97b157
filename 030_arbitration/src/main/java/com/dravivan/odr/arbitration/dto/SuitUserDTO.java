/*
 * No fields are declared, so instances hold no party data.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉讼当事人信息
 */
@Data
public class SuitUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
