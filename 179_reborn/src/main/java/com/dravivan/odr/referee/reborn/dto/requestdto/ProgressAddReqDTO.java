/*
 * Request for adding a linked progress entry to a subject given by type and id. Bean Validation
 * rejects a null progressStatus, progressContent, subjectType or subjectId with the listed
 * messages. @NotNull still accepts empty strings, and the remaining fields are optional. @Data
 * supplies accessors, equals and hashCode.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 新增联动进度 Req
 */
@Data
public class ProgressAddReqDTO implements Serializable {
    /**
     * The explicit id keeps the serialized form stable when the class is recompiled.
     */
    private static final long serialVersionUID = -2185513732200103145L;
    /**
     * 创建用户id
     */
    private Long createUserId;
    /**
     * 进度状态
     */
    @NotNull(message = "进度状态不允许为空")
    private String progressStatus;
    /**
     * 进度内容
     */
    @NotNull(message = "进度内容不允许为空")
    private String progressContent;
    /**
     * 案件编号（当前案件的编号）
     */
    private String caseNo;
    /**
     * 关联对象类型
     */
    @NotNull(message = "subjectType不允许为空")
    private String subjectType;
    /**
     * 关联对象id
     */
    @NotNull(message = "subjectId不允许为空")
    private Long subjectId;
    /**
     * 关联对象名称
     */
    private String subjectName;
    /**
     * 额外的进度关联相关字段
     */
    private String progressJson;
    /**
     * 备注
     */
    private String remark;
}
