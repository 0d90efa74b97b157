/*
 * Serializable pair of an organisation and the number of document templates it used.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构文书模板使用数
 */
@Data
public class DocTempOrgCountResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 机构id */
    private Long orgId;

    /** 机构名称 */
    private String orgName;

    /** 使用数 */
    private Integer count;
}
