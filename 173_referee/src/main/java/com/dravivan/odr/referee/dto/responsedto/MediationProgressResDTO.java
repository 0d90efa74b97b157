/*
 * Describes one mediation progress entry: stage, progress status, content, responsible staff, raw
 * progress JSON, completion time, dispute type and an optional document link. Lombok supplies a
 * no-arg constructor and an all-args constructor in field declaration order, so confirm is its
 * tenth argument and noExist its last; reordering the fields changes that signature.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationProgressResDTO implements Serializable {

    private static final long serialVersionUID = -2185513732200103145L;
    /**
     * id
     */
    private Long id;

    /**
     * 阶段
     */
    private String status;

    /**
     * 进展状态(进展)
     */
    private String caseStatus;

    /**
     * 进展内容
     */
    private String content;

    /**
     * 文书ID
     */
    private Long documentId;

    /**
     * 负责人员
     */
    private String personnels;

    /**
     * 进展信息JSON
     */
    private String progressJson;

    /**
     * 办结时间
     */
    private Long time;

    /**
     * 纠纷类型
     */
    private String caseType;

    /**
     * Sets every field except confirm, which stays null until setConfirm is called; noExist marks
     * entries whose data is absent.
     */
    public MediationProgressResDTO(Long id, String status, String caseStatus, String content, Long documentId,
                                   String personnels, String progressJson, Long time, String caseType, Boolean noExist) {
        this.id = id;
        this.status = status;
        this.caseStatus = caseStatus;
        this.content = content;
        this.documentId = documentId;
        this.personnels = personnels;
        this.progressJson = progressJson;
        this.time = time;
        this.caseType = caseType;
        this.noExist = noExist;
    }

    /**
     * 申请确认
     */
    private String confirm;

    /**
     * 数据是否不存在
     */
    private Boolean noExist;

}
