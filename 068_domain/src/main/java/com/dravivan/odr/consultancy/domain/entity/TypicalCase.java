/*
 * Entity for a typical case record that holds its case type, title, detail text and a flag for
 * word segmentation, with Lombok-generated accessors.
 */
package com.dravivan.odr.consultancy.domain.entity;

import com.dravivan.odr.consultancy.domain.base.BaseObject;
import com.dravivan.odr.consultancy.enums.TypicalCaseTypeEnums;

import lombok.Data;

/**
 * 典型案例 实体
 */
@Data
public class TypicalCase extends BaseObject {

    private static final long serialVersionUID = 8626415154499641764L;

    /** 案例类型 */
    private TypicalCaseTypeEnums caseType;

    /** 标题 */
    private String caseTitle;

    /** 内容 */
    private String caseDetail;

    /** 是否分词 */
    private boolean segment;

}
