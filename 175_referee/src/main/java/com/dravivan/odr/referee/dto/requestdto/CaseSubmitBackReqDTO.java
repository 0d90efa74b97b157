/*
 * Request body for sending a case back, carrying the case, a reason code with its text
 * description, an optional suggestion, and the acting user. Lombok generates the accessors,
 * builder and both constructors.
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
public class CaseSubmitBackReqDTO implements Serializable {

    /**
     * The constraints reject null and any value below 1, so zero and negative IDs fail validation.
     */
    @NotNull(message = "案件ID参数为空")
    @Min(value = 1,message = "值非法")
    private Long caseId;

    //原因编码
    @NotBlank(message = "传入参数为空")
    private String reason;

    //文字描述
    @NotBlank(message = "传入参数为空")
    private String desc;

    //建议
    private String suggest;

    @NotNull(message = "案件ID参数为空")
    private Long userId;

    @NotBlank(message = "案件ID参数为空")
    private String userName;
}
