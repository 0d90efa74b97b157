/*
 * Name and identity card number Strings, both nullable; equality uses both.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchServicePersonInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 姓名 */
    private String userName;

    /** 证件号 */
    private String idCard;
}
