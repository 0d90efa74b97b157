/*
 * Entity for the areas table keyed by the area code; the mapper's SQL reads fullName and
 * parentCode from the full_name and parent_code columns.
 */
package com.dravivan.odr.areas.domain;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 区域
 */
@Data
@Table(name = "areas")
public class Areas implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 区域编码 */
    @Id
    private String code;
    /** 区域名称 */
    private String name;
    /** 区域全称 */
    private String fullName;
    /** 区域级别 */
    private Integer level;
    /** 上级区域编码 */
    private String parentCode;
    /** 备注 */
    private String remark;
}
