/*
 * Request body asking for a case's mediator to be reassigned, carrying the case, the cm and the
 * requesting user's identifiers plus a selection enum.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.SeceltArbitrationEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 
 * description: 
 * 重新分配调解员的申请参数
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ReapportionMediatorApplicationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These constraints take effect only when the object is validated, and the braced message is a
     * key looked up in the validation message bundle; userName and the enum carry no constraint.
     */
    @NotNull(message = "{referee.paramCaseIdNotBlank}")
    private Long caseId;

    @NotNull(message = "{referee.cmIdNotBlank}")
    private Long cmId;

    @NotNull(message = "{referee.userIdNotBlank}")
    private Long userId;

    private String userName;

    @Setter
    @Getter
    private SeceltArbitrationEnum seceltArbitrationEnum;
}
