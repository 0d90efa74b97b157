/*
 * Extends PageQuery with template id, name and type plus file name and URL; callSuper = false
 * makes equals and hashCode ignore the inherited paging fields.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文书模板：列表按名称、类型查询并分页；新增带名称、类型、模板文件；下线按id
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DocumentTemplateReq extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String templateName;

    private String templateType;

    private String fileName;

    private String fileUrl;
}
