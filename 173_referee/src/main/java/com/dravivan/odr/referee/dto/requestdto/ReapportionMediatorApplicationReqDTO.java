/*
 * Holds a request to reassign one mediator to several cases, naming the applicant and follow-up
 * contact; Lombok @Data generates accessors, equality and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ReapportionMediatorApplicationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private List<Long> caseIds;

    /**
     * 需要调解员id
     */
    @NotNull(message = "{mediator.id.cannot.be.empty}")
    private Long cmId;

    /**
     * 申请人id
     */
    @NotNull(message = "{user.id.cannot.be.empty}")
    private Long userId;

    /**
     * 申请人名字
     */
    private String userName;

    /**
     * 跟进人名字
     */
    private String followerName;

    /**
     * 跟进人电话
     */
    private String folowerPhone;

    /**
     * 用户角色
     */
    private UserRoleEnum userRole;


}
