/*
 * Serializable Lombok data holder, built on BaseObject, for one evidence presentation and its
 * cross-examination: the files and attachment ids shown, the proof result, the opinion with its
 * files, the message that started it, the case id, image files, the presenting users and the
 * submit time.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LawEvidenceProveDTO extends BaseObject implements Serializable {

    /**
     * 出示文件列表
     */
    private List<LawEvidenceProveFile> proveFileList;
    /**
     * 出示文件附件id列表
     */
    private List<String> proveAttachmentIdList;
    /**
     * 证明结果
     */
    private Integer proveResult;
    /**
     * 质证意见
     */
    private String interrogateInfo;
    /**
     * 质证文件列表
     */
    private List<LawEvidenceProveFile> interrogateFileList;
    /**
     * 发起质证的消息编号
     */
    private Long messageId;

    /**
     * 质证时的案件编号
     */
    private Long lawCaseId;

    /**
     * 提供质证文件的图片列表
     */
    private List<LawEvidenceProveFile> imageFileList;

    /**
     * 出示证据人的id 可能有多个
     */
    private List<Long> proveUserIdList;

    /**
     * 出示证据时间
     */
    private String submitTime;

}
