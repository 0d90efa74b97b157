/*
 * Carries one directory of a case dossier to the caller: its category, name, id, position in the
 * listing, two flags where 1 means yes and 0 means no, and the attachments filed under it.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class DossierAttachmentResDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 目录分类
     */
    private DocumentEvidenceTypeEnum documentEvidenceTypeEnum;
    /**
     * 目录名称
     */
    private String documName;
    /**
     * 目录id
     */
    private Long directoryId;
    /**
     * 目录排列顺序
     */
    private Integer sort;
    /**
     * 是否是模板 1:是;0:否;
     */
    private Integer isDefault;
    /**
     * 是否上传 1:是;0:否;
     */
    private Integer isEnd;
    /**
     * 目录下附件
     */
    private List<AttachmentResDTO> attachmentResDTO;
}
