/*
 * Carries one document a user has to sign electronically: the document, the meeting and business
 * step it belongs to, and the signer. Lombok adds accessors plus empty and all-field constructors,
 * and the flags cancel, isTypeLast and isAllLast start as false.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 需要执行电子签名的 参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SignatureBizInfoReqDTO implements Serializable {
    /**
     * 功能描述:序列化
     *
     */
    private static final long serialVersionUID = -1057959836990248318L;
    /**
     * 文书id
     */
    private Long docId;
    /**
     * 可执行不可查看的文书id，比如电子签名等
     */
    private Long docIdDisable;

    /**
     * 文书名
     */
    private String docName;
    /**
     * 文书类型
     */
    private String docType;
    /**
     * 会议id(总的会议id)
     */
    private Long meetId;
    /**
     * 业务id
     */
    private Long bizId;
    /**
     * 签名签章环节
     */
    private String bizType;
    /**
     * 待签名用户id
     */
    private Long userId;
    /**
     * 待签名用户姓名
     */
    private String userName;
    /**
     * 案件用户类型
     */
    private String caseUserType;
    /**
     * 流程ids
     */
    private String confirmIds;
    /**
     * 当前是否需要弹出确认
     */
    private Boolean cancel = false;
    /**
     * 是否当前类型最后一个
     */
    private Boolean isTypeLast = false;
    /**
     * 是否所有的最后一个
     */
    private Boolean isAllLast = false;

    /**
     * Sets only the document, meeting, business and signer fields, so docIdDisable and confirmIds
     * stay null and the flags keep their false initializers. The Lombok all-field constructor
     * instead overwrites the flags with whatever is passed, null included.
     */
    public SignatureBizInfoReqDTO(Long docId, String docName, String docType, Long meetId, Long bizId, String bizType,
            Long userId, String userName, String caseUserType) {
        this.docId = docId;
        this.docName = docName;
        this.docType = docType;
        this.meetId = meetId;
        this.bizId = bizId;
        this.bizType = bizType;
        this.userId = userId;
        this.userName = userName;
        this.caseUserType = caseUserType;
    }
}
