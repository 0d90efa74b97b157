/*
 * A service-address row of the external case system. fk links it to its case, and it gives a
 * recipient name, phone and address.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 华宇子表（送达地址）
 */
@Data
public class HuayuChildTableDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 子表id
     */
    private String id;

    /**
     * 案件id
     */
    private String fk;

    /**
     * 姓名
     */
    private String name;

    /**
     * 电话
     */
    private String phone;

    /**
     * 送达地址
     */
    private String address;
}
