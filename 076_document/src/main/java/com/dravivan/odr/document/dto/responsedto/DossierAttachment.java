/*
 * Serializable dossier attachment row: owning object, stored file, middle category, sort position,
 * an integer status and the last update. The file id is a String while the row id is a Long.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 卷宗附件
 */
@Data
public class DossierAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 业务对象id */
    private Long objectId;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /** 材料中类 */
    private String categoryMiddle;

    /** 排序 */
    private Integer docSort;

    /** 状态 */
    private Integer status;

    /** 更新时间 */
    private Date updateTime;

    /** 更新人 */
    private String updateUser;
}
