/*
 * One case material in a response: the attachment id, file id and name, the three-level material
 * category and the creation time.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 案件材料
 */
@Data
public class CaseMaterialResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 附件id */
    private Long id;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /** 材料大类 */
    private String categoryBig;

    /** 材料中类 */
    private String categoryMiddle;

    /** 材料小类 */
    private String categorySmall;

    /** 创建时间 */
    private Date createTime;
}
