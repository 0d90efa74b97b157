/*
 * A short party row from the external system's party list. It holds id, litigation position, name,
 * party type and domicile, a lighter form of the full party record.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 华宇当事人列表项
 */
@Data
public class PartyInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 当事人id
     */
    private String id;

    /**
     * 诉讼地位
     */
    private String suitUserType;

    /**
     * 姓名/名称
     */
    private String name;

    /**
     * 当事人类型
     */
    private String userType;

    /**
     * 住所地
     */
    private String address;
}
