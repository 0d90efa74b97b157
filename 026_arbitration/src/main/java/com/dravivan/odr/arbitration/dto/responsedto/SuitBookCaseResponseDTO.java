/*
 * Plain string fields for one party named in a ruling: name, sex, ID number, phone and address,
 * with no format enforced.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 裁定书当事人信息
 */
@Data
public class SuitBookCaseResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String sex;

    private String idCard;

    private String phone;

    private String address;
}
