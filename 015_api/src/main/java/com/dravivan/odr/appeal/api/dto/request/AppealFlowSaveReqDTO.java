/*
 * One transfer step of an appeal, to be saved. It holds the appeal, the step code and name, and
 * the operator. The source organisation has its id, name, type, area code and level, plus the
 * status before the step. The target organisation has the matching fields, the target handler and
 * the status after. Then come the opinion, content and time of the operation, a single attachment,
 * and the create and update users with the creation time. No field is validated.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.odr.appeal.api.dto.requestdto.FileReqDTO;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 保存诉求流转记录
 */
@Data
public class AppealFlowSaveReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 环节编码
     */
    private String activityCode;

    /**
     * 环节名称
     */
    private String activityName;

    /**
     * 操作人id
     */
    private Long userId;

    /**
     * 操作人
     */
    private String userName;

    /**
     * 流出机构id
     */
    private Long fromOrgId;

    /**
     * 流出机构
     */
    private String fromOrgName;

    /**
     * 流出机构类型
     */
    private String fromAppealOrgType;

    /**
     * 流出机构区域编码
     */
    private String fromOrgAreaCode;

    /**
     * 流出机构层级
     */
    private Integer fromOrgLevel;

    /**
     * 流转前状态
     */
    private String fromStatus;

    /**
     * 流入机构id
     */
    private Long toOrgId;

    /**
     * 流入机构
     */
    private String toOrgName;

    /**
     * 流入机构类型
     */
    private String toAppealOrgType;

    /**
     * 流入机构区域编码
     */
    private String toOrgAreaCode;

    /**
     * 流入机构层级
     */
    private Integer toOrgLevel;

    /**
     * 流入处理人id
     */
    private Long toUserId;

    /**
     * 流入处理人
     */
    private String toUserName;

    /**
     * 流转后状态
     */
    private String toStatus;

    /**
     * 操作意见
     */
    private String operateOpinion;

    /**
     * 操作内容
     */
    private String operateContent;

    /**
     * 操作时间
     */
    private Date operateTime;

    /**
     * 附件
     */
    private FileReqDTO file;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人
     */
    private String updateUser;
}
