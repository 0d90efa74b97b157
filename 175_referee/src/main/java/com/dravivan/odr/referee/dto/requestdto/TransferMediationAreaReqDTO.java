/*
 * Carries a request to move a case between mediation areas and record who did it. Lombok supplies
 * accessors, a builder and constructors, and validation rejects null ids and blank area codes or
 * user name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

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
public class TransferMediationAreaReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "案件id不能为空")
    private Long caseId;

    @NotBlank(message = "转出区域代码不能为空")
    private String fromAreaCode;

    @NotBlank(message = "转入区域代码不能为空")
    private String toAreaCode;

    /**
     * Has no constraint, so it may be null or empty.
     */
    private String reason;

    @NotNull(message = "用户id不能为空")
    private Long userId;

    @NotBlank(message = "用户名不能为空")
    private String userName;
}
