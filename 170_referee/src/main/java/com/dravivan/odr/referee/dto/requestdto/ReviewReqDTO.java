/*
 * Carries a review decision for a case. Lombok @Data supplies the accessors, and only reviewStatus
 * is constrained, so every other field may arrive null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.ReviewEnums;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ReviewReqDTO implements Serializable {

    private static final long serialVersionUID = -5277323215271229124L;

    private Long caseId;//案件ID

    private Long createId;

    private String createUser;

    @NotNull
    private ReviewEnums reviewStatus;//审核状态

    private String reviewContent;//审核内容

}
