/*
 * Holds the request to invite guide judges to a case; Lombok @Data generates the accessors, and
 * bean validation checks the annotated fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 邀请指导法官请求数据
 */
@Data
public class InviteGuideJudgeReqDTO implements Serializable {

	private static final long serialVersionUID = -630601399298676701L;

	//案件id
    @Min(value = 1, message = "值非法")
    private Long caseId;

    //用户id
    @NotNull(message = "{referee.paramUserIdNotBlank}")
    private List<Long> userIdList;

    //用户类型
    private String caseUserType;
    
    @NotNull(message = "{referee.paramUserIdNotBlank}")
    private Long operatorId;//操作人id
    
    private String operatorName;//操作人姓名

}
