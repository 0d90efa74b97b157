/*
 * Serializable holder for an establishment's name, numeric level, superior unit, courts and
 * address, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.collectinfo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering them changes its
 * parameters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Establishment implements Serializable{
    /**
     *  名称
     */
    private String name;
    /**
     *  类型
     */
    private Integer level;
    /**
     * 上级单位
     */
    private String superiorUnit;
    /**
     * 所在高院、基层法院
     */
    private String higherCourt;
    /**
     *  地址
     */
    private String address;
    /**
     * 所属法院
     */
    private String ownedCourt;
}
