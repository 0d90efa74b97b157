/*
 * Common superclass of the domain rows: subclasses inherit these columns with Lombok accessors,
 * while leaving them out of their own equals and hashCode.
 */
package com.dravivan.odr.user.domain.base;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * 表的公共列：主键、状态、创建/更新人和时间、备注
 */
@Data
public class BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database generates the id on insert; AccountServiceApiImpl reads it back from the entity
     * right after insertSelective.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String status;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    private String remark;
}
