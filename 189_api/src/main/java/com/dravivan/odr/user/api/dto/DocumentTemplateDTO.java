/*
 * Carries one template row, keyed by a Long id and stamped with its creation time.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 文书模板：名称、类型、模板文件；status 0上线，1下线
 */
@Data
public class DocumentTemplateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String templateName;

    private String templateType;

    private String fileName;

    private String fileUrl;

    /**
     * Held as text, so callers compare it against string values rather than numbers.
     */
    private String status;

    private Date createTime;
}
