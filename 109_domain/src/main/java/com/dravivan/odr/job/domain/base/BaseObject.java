/*
 * Holds the id, status, remark and audit fields shared by entities. The id is a database identity
 * column, generated by the database on insert.
 */
package com.dravivan.odr.job.domain.base;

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
    private Long id;
    /** 状态 */
    private Integer status;
    /** 备注 */
    private String remark;
    /** 创建人 */
    private String createUser;
    /** 创建时间 */
    private Date createTime;
    /** 更新人 */
    private String updateUser;
    /** 更新时间 */
    private Date updateTime;
}
