/*
 * Carries a request to end a case's mediation as succeeded or failed, along with who submits it,
 * the close method, submit time and message text. Bean Validation rejects the request when caseId
 * or reasonType is null, and resolves those error messages from message keys. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CloseCaseEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 调解成功/失败请求类
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MediationSuccessFailReqDTO implements Serializable {
    
    /**
     * Keep this value fixed, because changing it makes deserialization of instances written under
     * the old value fail.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 案件id
     */
    @NotNull(message = "{referee.paramCaseIdNotBlank}")
    private Long caseId;
    
    /**
     * 调解结束类型：调解成功、调解不成功
     */
    @NotNull(message = "{referee.reasonTypeNotBlank}")
    private MediationSuccessEnum reasonType;
    
    /**
     * 详细原因
     */
    private String detailRason;
    
    /**
     * 用户id
     */
    private Long userId;
    
    /**
     * 用户名
     */
    private String userName;
    
    /**
     * 结案方式
     */
    private CloseCaseEnum closeType;
    
    /**
     * 提交时间
     */
    private Integer submitTime;
    
    /**
     * 消息内容
     */
    private String messageContext;
    
}
