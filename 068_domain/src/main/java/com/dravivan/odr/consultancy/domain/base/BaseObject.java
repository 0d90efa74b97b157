/*
 * Columns shared by persisted entities: an id generated by the database (IDENTITY), a status, a
 * version, a remark, and audit fields recording who created or updated a row and when. Lombok
 * @Data generates accessors, equals, hashCode and toString for these protected fields.
 */
package com.dravivan.odr.consultancy.domain.base;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * 实体公共字段
 */
@Data
public class BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键 */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    protected Long id;

    /** 状态 */
    protected Integer status;

    /** 版本 */
    protected Integer version;

    /** 备注 */
    protected String remark;

    /** 创建人 */
    protected String createUser;

    /** 创建时间 */
    protected Date createTime;

    /** 更新人 */
    protected String updateUser;

    /** 更新时间 */
    protected Date updateTime;
}
