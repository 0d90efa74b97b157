/*
 * Meeting invitation request that adds meeting, case and phone fields to those inherited from
 * UserReqDTO. Equality ignores the inherited fields because callSuper is false.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class CaseMeetingInviteReqDTO extends UserReqDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    @NotNull(message = "会议id不能为空")
    private Long meetingId;
    private Long lawCaseId;
    @NotNull(message = "手机号码不能为空")
    private Long phone;

}
