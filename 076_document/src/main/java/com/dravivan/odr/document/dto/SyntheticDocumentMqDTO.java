/*
 * Carries one user's document-synthesis request as a queue message. Both explicit constructors run
 * checkBasicInfoValid before assigning any field. That check throws DubboBusinessException with
 * INTERNAL_ERROR at the first failing value. The Lombok no-args constructor and setters bypass
 * this check, so instances built that way, for example during deserialization, are never
 * validated.
 */
package com.dravivan.odr.document.dto;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

/**
 * 文档合成消息队列传输对象
 *
 */
@Data
@NoArgsConstructor
public class SyntheticDocumentMqDTO extends BaseMessageDto implements Serializable {

    private static final long serialVersionUID = 1954274711824695270L;

    // 应用名称
    private String appName;

    // 业务key
    private String bizKey;

    // 重试次数
    private Integer retryTimes;

    // 用户id
    private Long userId;

    // 用户姓名
    private String userName;

    // 用户类型
    private String caseUserType;

    // 文书ID
    private Long documentId;

    // 签名信息ID
    private String signatureImageId;

    // 合成书面确认书
    private  List<SyntheticConfirmsDTO> syntheticConfirms;

    /**
     * return 新建的MQ实例,如果文书标识,用户标识,图像标识,用户类型为空则抛出异常
     * */
    public SyntheticDocumentMqDTO(Long userId, String userName, String caseUserType, Long documentId, String signatureImageId, List<SyntheticConfirmsDTO> syntheticConfirms){
        // Validation runs before any assignment, so a rejected call never yields a half-filled
        // object; syntheticConfirms is stored exactly as passed, null included.
        checkBasicInfoValid(userId, userName, caseUserType, documentId, signatureImageId);
        this.userId = userId;
        this.userName = userName;
        this.caseUserType = caseUserType;
        this.documentId = documentId;
        this.signatureImageId = signatureImageId;
        this.syntheticConfirms = syntheticConfirms;
    }
    /**
     * Same validation and assignments as above, but syntheticConfirms stays null.
     */
    public SyntheticDocumentMqDTO(Long userId, String userName, String caseUserType, Long documentId, String signatureImageId){
        checkBasicInfoValid(userId, userName, caseUserType, documentId, signatureImageId);
        this.userId = userId;
        this.userName = userName;
        this.caseUserType = caseUserType;
        this.documentId = documentId;
        this.signatureImageId = signatureImageId;
    }

    private void checkBasicInfoValid(Long userId, String userName, String caseUserType, Long documentId, String signatureImageId){
        // Zero counts as missing, so documentId 0L fails just like null. Checks run documentId,
        // then userId, then signatureImageId, then caseUserType, so only the first missing value
        // is reported.
        if (null == documentId || documentId.equals(0L)){
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息文书标识不能为空");
        }
        if (null == userId || userId.equals(0L)){
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息用户标识不能为空");
        }
        // StringUtils.isEmpty rejects null and "" but accepts whitespace such as " ".
        if (StringUtils.isEmpty(signatureImageId)){
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息图像标识不能为空");
        }
        if (StringUtils.isEmpty(userName)){

        }
        if (StringUtils.isEmpty(caseUserType)){
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息用户类型不能为空");
        }

    }

}
