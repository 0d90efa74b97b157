/*
 * Paged query for document templates by name, type and shelf status. The paging fields come from
 * PageQuery, and callSuper brings them into equals and hashCode.
 */
package com.dravivan.odr.document.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文书模板列表查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DocTempSimpleListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书名称 */
    private String docName;

    /** 文书类型 */
    private String docType;

    /** 上下架状态 */
    private Integer onlineStatus;
}
