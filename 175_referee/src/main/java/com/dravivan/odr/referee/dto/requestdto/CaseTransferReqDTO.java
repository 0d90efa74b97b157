/*
 * Request body for transferring a case to another area, giving the target area's name and code, a
 * reason, and the acting user. Only the case and user fields carry validation constraints.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CaseTransferReqDTO implements Serializable {

    @NotNull(message = "案件ID参数为空")
    @Min(value = 1,message = "值非法")
    private Long caseId;

    //移交至区域名
    private String toAreaName;

    //移交至区域编码
    private String toAreaCode;

    //移交原因
    private String reason;

    /**
     * Null is rejected here, but unlike caseId there is no lower bound, so zero or negative user
     * IDs pass.
     */
    @NotNull(message = "案件ID参数为空")
    private Long userId;

    @NotBlank(message = "案件ID参数为空")
    private String userName;
}
