/*
 * Request parameters for saving temporary mediators for a meeting: the logged-in user, the meeting
 * id and a list of mediator entries. Validation rejects any null field, and @Valid also checks
 * each entry in the list.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 保存临时调解员 参数
 */
@Data
public class SaveTempMediatorReqDTO implements Serializable {
    /**
     * Fixed serial id, so serialized instances stay readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 5852471887298393091L;

    /**
     * 当前登录的用户Id
     */
    @NotNull(message = "当前登录的用户Id,不能为空")
    private Long currLoginUserId;

    /**
     * 当前登录的用户姓名
     */
    @NotNull(message = "当前登录的用户姓名")
    private String currUserName;

    /**
     * 会议Id
     */
    @NotNull(message = "会议id不能为空")
    private Long caseMeetingId;


    /**
     * 调解员信息列表
     */
    @NotNull(message = "调解员信息列表不能为空")
    @Valid
    private List<TempMediatorInfoReqDTO> mediatorInfo;


}
