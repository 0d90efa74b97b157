/*
 * No fields are declared, so instances carry no party data and Lombok's equals finds every
 * instance equal.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import lombok.Data;

/**
 * 当事人信息
 */
@Data
public class ZaltanexPartyDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
