/*
 * Request payload for moving a case from one area code to another, with organisation, reason and
 * acting user; Lombok generates accessors, builder and constructors.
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
@AllArgsConstructor
@NoArgsConstructor
public class CaseOrgToAreaReqDTO implements Serializable {


    /**
     * Rejects null and any value below 1, so zero or negative case IDs fail validation.
     */
    @NotNull(message = "案件ID参数为空")
    @Min(value = 1, message = "值非法")
    private Long caseId;

    private Long orgId;

    private String orgName;

    private String reason;

    private String fromAreaCode;

    private String toAreaCode;

    @NotNull(message = "用户id不能为空")
    private Long userId;

    /**
     * Null, empty or whitespace-only names fail validation.
     */
    @NotBlank(message = "用户名不能为空")
    private String userName;
}
