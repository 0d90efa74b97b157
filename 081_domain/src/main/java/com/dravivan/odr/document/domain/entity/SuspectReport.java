/*
 * Entity for a cross-examination report, built from a Document so that it points back to that
 * document, its business object and its file. Equality and hashCode ignore the inherited
 * BaseObject fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 质证报告
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class SuspectReport extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 业务对象id */
    private Long objectId;

    /** 文书id */
    private Long docId;

    /** 文书类型 */
    private String docType;

    /** 文书名称 */
    private String docName;

    /** 业务对象类型 */
    private String objectType;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /**
     * fileName is taken from the document's name, not from a separate file name. Status and
     * creator come from the document and createTime is now, while id and the update fields stay
     * null.
     */
    public SuspectReport(Document document) {
        this.docId = document.getId();
        this.docType = document.getDocType();
        this.docName = document.getDocName();
        this.objectId = document.getObjectId();
        this.objectType = document.getObjectType();
        this.fileId = document.getFileId();
        this.fileName = document.getDocName();
        this.setStatus(document.getStatus());
        this.setCreateUser(document.getCreateUser());
        this.setCreateTime(new Date());
    }
}
