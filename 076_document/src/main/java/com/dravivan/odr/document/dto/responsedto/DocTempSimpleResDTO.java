/*
 * Serializable full view of a document template, including its body, remark and its list of
 * DocTempSignDTO signature settings. The list may be null when no settings were attached.
 */
package com.dravivan.odr.document.dto.responsedto;

import com.dravivan.odr.document.dto.DocTempSignDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 文书模板信息
 */
@Data
public class DocTempSimpleResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 模板id */
    private Long id;

    /** 文书类型 */
    private String docType;

    /** 文书名称 */
    private String docName;

    /** 文书内容 */
    private String docContent;

    /** 上下架状态 */
    private Integer onlineStatus;

    /** 模板备注 */
    private String docTemplateRemark;

    /** 签名配置 */
    private List<DocTempSignDTO> docSigns;
}
