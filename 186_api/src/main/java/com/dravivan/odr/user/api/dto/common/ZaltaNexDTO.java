/*
 * Holds two integer point identifiers and an optional parent number as a serializable value
 * object; Lombok adds accessors, equality and a no-argument constructor.
 */
package com.dravivan.odr.user.api.dto.common;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Data
@NoArgsConstructor
@ToString
@Slf4j
public class ZaltaNexDTO implements Serializable {

    /**
     * A fixed version id keeps serialized forms readable while the field layout stays unchanged.
     */
    private static final long serialVersionUID = -913556120837149678L;

    //信使云基础用户分配密码由该字段分出
    private Integer basicAutonomyPoint;
    //信使云证书登记点,每个点唯一
    private Integer certMinistry;
    //当前证书登记点所属机构的父编号
    private Long parentMinistryId;

    /**
     * Leaves parentMinistryId null for callers that have no parent number.
     */
    public ZaltaNexDTO(Integer basicAutonomyPoint, Integer certMinistry) {
        this.basicAutonomyPoint = basicAutonomyPoint;
        this.certMinistry = certMinistry;
    }

    public ZaltaNexDTO(Integer basicAutonomyPoint, Integer certMinistry,Long parentMinistryId) {
        this.basicAutonomyPoint = basicAutonomyPoint;
        this.certMinistry = certMinistry;
        this.parentMinistryId = parentMinistryId;
    }
}
