/*
 * Message body that carries the details needed to sign one document for one user: the document,
 * the signer, the signer's case role, the signature image and an optional list of signature
 * confirmations. Both argument constructors run the same validation before assigning any field, so
 * a failed check throws before anything is stored. The no-argument constructor and the Lombok
 * setters skip that validation. bizKey and retryTimes are never set by a constructor, so callers
 * set them through setters.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * 消息体推送签名相关信息
 *
 */
@Data
@NoArgsConstructor
public class SyntheticDocumentMqDTO extends BaseMessageDto implements Serializable {
    /**
     * 序列化号
     */
    private static final long serialVersionUID = 1954274711824695270L;
    /**
     * 业务主键
     */
    private String bizKey;
    /**
     * 调度方调用次数
     */
    private Integer retryTimes;
    /**
     * 签字用户
     */
    private Long userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 案件用户类型
     */
    private String caseUserType;
    /**
     * 待签字文书
     */
    private Long documentId;
    /**
     * 签名图像
     */
    private String signatureImageId;

    /**
     * 电子签名
     */
    private List<SyntheticConfirmsDTO> syntheticConfirms;

    /**
     * Leaves syntheticConfirms null, so consumers must handle a message with no confirmations.
     */
    public SyntheticDocumentMqDTO(Long userId, String userName, String caseUserType, Long documentId, String signatureImageId) {
        checkBasicInfoValid(userId, userName, caseUserType, documentId, signatureImageId);
        this.userId = userId;
        this.userName = userName;
        this.caseUserType = caseUserType;
        this.documentId = documentId;
        this.signatureImageId = signatureImageId;
    }

    /**
     * The confirmation list is stored as passed, with no check, so a null or empty list is
     * accepted here.
     */
    public SyntheticDocumentMqDTO(Long userId, String userName, String caseUserType, Long documentId, String signatureImageId, List<com.dravivan.odr.referee.dto.SyntheticConfirmsDTO> syntheticConfirms) {
        checkBasicInfoValid(userId, userName, caseUserType, documentId, signatureImageId);
        this.userId = userId;
        this.userName = userName;
        this.caseUserType = caseUserType;
        this.documentId = documentId;
        this.signatureImageId = signatureImageId;
        this.syntheticConfirms = syntheticConfirms;
    }

    /**
     * 参数校验
     */
    private void checkBasicInfoValid(Long userId, String userName, String caseUserType, Long documentId, String signatureImageId) {
        // Zero counts as absent as well as null, so documentId 0L throws INTERNAL_ERROR. The
        // checks run in a fixed order (document, user, image, user type), and only the first
        // failure is reported.
        if (null == documentId || documentId.equals(0L)) {
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息文书标识不能为空");
        }
        if (null == userId || userId.equals(0L)) {
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息用户标识不能为空");
        }
        // isEmpty rejects null and "" but lets a blank such as " " through.
        if (StringUtils.isEmpty(signatureImageId)) {
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息图像标识不能为空");
        }
        if (StringUtils.isEmpty(userName)) {
        }
        if (StringUtils.isEmpty(caseUserType)) {
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息用户类型不能为空");
        }

    }
}
