/*
 * One evaluation of a user: the rated user and role, an Integer grade and text, the evaluator and
 * their phone, the case and organization, creation audit, and Boolean isUseful and isParticipate
 * flags that may be null.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UserEvaluateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String roleType;

    private Integer grade;

    private String evaluateContent;

    private Long evaluateUserId;

    private String evaluateUserName;

    private Long evaluateCaseId;

    private String evaluateCaseNo;

    private Long evaluateOrgId;

    private String createUser;

    private Date createTime;

    private String evaluateUserPhone;

    private Boolean isUseful;

    private Boolean isParticipate;

    private String caseType;
}
