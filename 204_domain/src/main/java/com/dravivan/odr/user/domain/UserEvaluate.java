/*
 * Holds one evaluation of a user: the rated user and role, a grade and text, who wrote it, and the
 * case and organisation it concerns. Lombok @Data generates the accessors. The DTO constructor
 * copies each of these fields and passes the creator on to the base class.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.domain.base.BaseObject;
import lombok.Data;

/**
 * 用户评价
 *
 */
@Data
public class UserEvaluate extends BaseObject {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 用户角色类型
     */
    private String roleType;

    /**
     * 评分
     */
    private Integer grade;

    /**
     * 评价内容
     */
    private String evaluateContent;

    /**
     * 评价人id
     */
    private Long evaluateUserId;

    /**
     * 评价人姓名
     */
    private String evaluateUserName;

    /**
     * 评价案件id
     */
    private Long evaluateCaseId;

    /**
     * 评价案件编号
     */
    private String evaluateCaseNo;

    /**
     * 评价机构id
     */
    private Long evaluateOrgId;

    /**
     * Leaves every field null, including the inherited ones, for callers that fill the object
     * through setters.
     */
    public UserEvaluate() {
        super();
    }

    /**
     * The DTO must be non-null, or the first getter call throws a NullPointerException.
     */
    public UserEvaluate(UserEvaluateDTO userEvaluateDTO) {
        this.userId = userEvaluateDTO.getUserId();
        this.userName = userEvaluateDTO.getUserName();
        this.roleType = userEvaluateDTO.getRoleType();
        this.grade = userEvaluateDTO.getGrade();
        this.evaluateContent = userEvaluateDTO.getEvaluateContent();
        this.evaluateUserId = userEvaluateDTO.getEvaluateUserId();
        this.evaluateUserName = userEvaluateDTO.getEvaluateUserName();
        this.evaluateCaseId = userEvaluateDTO.getEvaluateCaseId();
        this.evaluateCaseNo = userEvaluateDTO.getEvaluateCaseNo();
        this.evaluateOrgId = userEvaluateDTO.getEvaluateOrgId();
        // The create user is stored in BaseObject, so it is set through the inherited setter.
        // Other base fields keep their defaults.
        super.setCreateUser(userEvaluateDTO.getCreateUser());
    }
}
