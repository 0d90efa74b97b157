/*
 * Holds one request to reassign cases to a mediator, which is bound and checked by Bean
 * Validation. The braced messages are keys that are looked up in a message bundle.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ReapportionMediatorApplicationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件ID
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private List<Long> caseIds;

    /**
     * 调解员ID
     */
    @NotNull(message = "{mediator.id.cannot.be.empty}")
    private Long cmId;

    /**
     * 用户id
     */
    @NotNull(message = "{user.id.cannot.be.empty}")
    private Long userId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 跟进人姓名
     */
    private String followerName;

    /**
     * 跟进人手机号
     */
    private String folowerPhone;

    @NotNull(message = "{referee.paramCaseIdNotBlank}")
    private Long caseId;

    private Long appealId;

    private String flag;

    private String remark;

    private String transferUserName;

}
