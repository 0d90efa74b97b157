/*
 * Request for saving temporary mediators to a case meeting on behalf of the logged-in user. Every
 * field is @NotNull. @Valid on the list makes validation cascade into each TempMediatorInfoReqDTO
 * element.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 保存临时调解员入参
 * </p>
 */
@Data
@NoArgsConstructor
public class SaveTempMediatorReqDTO implements Serializable {


    private static final long serialVersionUID = 5852471887298393091L;

    /**
     * 当前登录人Id
     */
    @NotNull(message = "当前登录的用户Id,不能为空")
    private Long currLoginUserId;

    /**
     * 当前登录人姓名
     **/
    @NotNull(message = "当前登录的用户姓名")
    private String currUserName;

    /**
     * 会议id
     **/
    @NotNull(message = "会议id不能为空")
    private Long caseMeetingId;

    /**
     * 调解员信息
     */
    @NotNull(message = "调解员信息列表不能为空")
    @Valid
    private List<TempMediatorInfoReqDTO> mediatorInfo;

}
