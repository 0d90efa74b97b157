/*
 * Entity for a document attachment, linking a file to a business object, a person, a meeting and
 * three category levels. Equality and hashCode cover only the fields declared here, not the
 * inherited BaseObject ones.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.dto.requestdto.DelFileByFileIdReqDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 文书附件
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DocAttachment extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private Long objectId;

    private String fileName;

    private Long personnelId;

    private String objectType;

    private String sign;

    private Long meetingId;

    private String categoryBig;

    private String categoryMiddle;

    private String previewUrl;

    private String categorySmall;

    private String shareMeetingId;

    private String roomId;

    /** 案件人员id */
    private Long caseUserId;

    /**
     * 按文件id查找附件
     */
    public DocAttachment(DelFileByFileIdReqDTO reqDTO) {
        // Every other field stays null, so the object describes an attachment by its fileId alone.
        this.fileId = reqDTO.getFileId();
    }
}
