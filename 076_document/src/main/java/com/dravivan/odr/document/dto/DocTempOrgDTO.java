/*
 * Organization that a document template applies to, given by id and name; Lombok generates the
 * accessors.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书模板适用机构
 */
@Data
public class DocTempOrgDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 机构id */
    private Long orgId;

    /** 机构名称 */
    private String orgName;
}
