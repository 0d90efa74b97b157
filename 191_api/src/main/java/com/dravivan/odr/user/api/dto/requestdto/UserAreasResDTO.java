package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAreasResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 区划编码 */
    private String code;

    private String name;

    private String fullName;

    private String parentCode;

    /**
     * Boxed, so it stays null when the level is unknown.
     */
    private Integer level;

    private String remark;
}
