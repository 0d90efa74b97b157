/*
 * Request body for changing only a case's handler: the appeal id must be non-null and at least 1,
 * and the handler's id and name come with it.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 更新案件处理人信息
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AppealProcessUserUpdateReqDTO implements Serializable {

    private static final long serialVersionUID = 6056042729850330362L;

    //案件id
    @NotNull(message = "诉求id不能为空")
    @Min(value = 1, message = "值非法")
    private Long appealId;

    //流程节点处理人id
    private Long processUserId;

    //流程节点处理人名称
    private String processUserName;

}
