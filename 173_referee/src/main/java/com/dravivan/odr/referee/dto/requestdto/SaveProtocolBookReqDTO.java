/*
 * Request body for saving or updating a mediation protocol record: identifiers for the protocol,
 * meeting and case, the people involved, the record text and views, the closing type, the signers
 * and the rendered HTML. Lombok's @Data generates every accessor, equals, hashCode and toString,
 * so the class holds no logic of its own.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
* @description: 保存、更新调解笔录实体
*/
@Data
public class SaveProtocolBookReqDTO implements Serializable {

    private static final long serialVersionUID = -779140827827576519L;

    /**
     * Holds the same element type as personnelList but is a separate field, so each list is read
     * and written on its own.
     */
    @ApiModelProperty(notes = "办案人员列表", example = "办案人员列表")
    List<CaseProtocolPersonnelReqDTO> mediators;
    /**
     * 调解笔录id
     */
    private Long protocolId;
    /**
     * 会议id
     */
    private Long meetingId;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 调解类型
     * @see DocumentTypeEnum
     */
    private DocumentTypeEnum documentType;
    /**
     * 案号
     */
    private String caseNo;
    /**
     * 人员列表
     */
    private List<CaseProtocolPersonnelReqDTO> personnelList;
    /**
     * 被调解笔录内容
     */
    private String content;
    /**
     * 扩展字段json
     */
    private String extendJson;
    /**
     * 创建用户
     */
    private String createUser;
    /**
     * 当前登录用户id
     */
    private Long currentUserId;
    /**
     * 当前登录用户名称
     */
    private String updateUser;

    private String applicantView;

    private String respondentView;
    /**
     * 最终解决纠纷意见及理由
     */
    private String finalMediationReason;

    private String remark;
    /**
     * 结案类型
     * @see MediationSuccessEnum
     */
    private MediationSuccessEnum reasonType;
    /**
     * 按需签署的人员
     */
    private List<LawWholeConfirmReqDTO> doSignPers;
    /**
     * 页面生成的htmlString
     */
    private String htmlStr ;

    private Long createUserId;
    
    /**
     * Because this is a primitive boolean named with an "is" prefix, Lombok names the accessors
     * isTest() and setTest(), which affects how serializers bind it.
     */
    private boolean isTest;//签署
    
    /**
     * Starts as false, so a request that leaves it out reads as false.
     */
    private boolean sendFlag = false;//发送确认，不需要重新生成
    
    private String dataJson;
    
    private String sendPreview;

}
