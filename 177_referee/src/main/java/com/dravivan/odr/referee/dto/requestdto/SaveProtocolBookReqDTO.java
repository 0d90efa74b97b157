/*
 * Carries the data for saving an agreement document in one request: the ids tying it to a
 * protocol, meeting and case, the signing personnel, the text body and extra JSON, plus the
 * mediation-result fields. Lombok's @Data generates the accessors for every field except the
 * reconfirm flag, which has its own pair.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 保存协议书相关信息
 * </p>
 *
 */
@Data
public class SaveProtocolBookReqDTO implements Serializable {

    /**
     * Fixed so serialized forms stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = -779140827827576519L;

    /**
     * 协议书id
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
     * 协议类型
     */
    private DocumentTypeEnum documentType;

    /**
     * 案件号
     */
    private String caseNo;

    /**
     * 参与人信息
     */
    private List<CaseProtocolPersonnelReqDTO> personnelList;

    /**
     * 协议书内容
     */
    private String content;

    /**
     * 附加属性
     */
    private String extendJson;

    /**
     * 创建者姓名
     */
    private String createUser;

    /**
     * 用户id
     */
    private Long currentUserId;

    /**
     * 更新者姓名
     */
    private String updateUser;

    /**
     * --------------调解结果录入-------------
     **/

    /**
     * 申请方观点
     */
    private String applicantView;

    /**
     * 被申请方观点
     */
    private String respondentView;

    /**
     * 最终调解组织形成内容
     */
    private String finalMediationReason;

    /**
     * 进展情况说明
     */
    private String remark;

    /**
     * 不成功原因分类
     */
    private MediationSuccessEnum reasonType;

    /**
     * 不同意具体理由
     */
    private String checkDisagreeReason;

    /**
     * A primitive, so it reads false when the caller omits it. The hand-written
     * getIsReconfirm/setIsReconfirm pair makes bean-style mappers see a property named
     * isReconfirm.
     */
    private boolean isReconfirm;

    public boolean getIsReconfirm() {
        return isReconfirm;
    }

    public void setIsReconfirm(boolean reconfirm) {
        isReconfirm = reconfirm;
    }

    private String docName;

    /**
     * Helper entries for the mediator, kept apart from personnelList and doSignPers.
     */
    private List<MediatorHelpPersonReqDTO> helpList;

    /**
     * 按需签署的人员
     */
    private List<LawWholeConfirmReqDTO> doSignPers;
}
