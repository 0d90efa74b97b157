/*
 * Carries the request to generate a case dossier: the case id and the selected attachment ids are
 * required by Bean Validation, while the operator name and id are optional. Lombok's @Data adds
 * equals, hashCode and toString, and the hand-written accessors take the place of the ones it
 * would otherwise generate.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * DossGeneraterReqDTO: 卷宗生成请求参数DTO
 */
@Data
public class DossGeneraterReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    /**
     * 操作人姓名
     */
    private String userName;

    /**
     * 操作人id
     */
    private Long userId;

    /**
     * 本人卷宗勾选文件附件id
     */
    @NotNull(message = "文件附件id不能为空")
    private String attachmentIds;

    /**
     * The same not-null rule and message appear on the field, the getter and the setter parameter,
     * so changing a message means changing all three.
     */
    @NotNull(message = "案件id不能为空")
    public Long getCaseId() {
        return caseId;
    }

    public String getUserName() {
        return userName;
    }

    public Long getUserId() {
        return userId;
    }

    @NotNull(message = "文件附件id不能为空")
    public String getAttachmentIds() {
        return attachmentIds;
    }

    public void setCaseId(@NotNull(message = "案件id不能为空") Long caseId) {
        this.caseId = caseId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setAttachmentIds(@NotNull(message = "文件附件id不能为空") String attachmentIds) {
        this.attachmentIds = attachmentIds;
    }
}
