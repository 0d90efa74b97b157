/*
 * Request to refuse a mediation promise document; documentId and userId are @NotNull, while
 * lawCaseId has no constraint and may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Constructor arguments follow field order: lawCaseId, documentId, userId.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationPromiseRefuseReqDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;
    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 文书ID
     */
    @NotNull(message = "文书ID参数为空")
    private Long documentId;

    /**
     * 用户ID
     */
    @NotNull(message = "用户ID参数为空")
    private Long userId;


}
