/*
 * Serializable holder for the operator's id, name and role; the all-arguments constructor takes
 * them in that order, and the id's non-null rule applies only when bean validation runs.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OperatorReqDTO implements Serializable {

    private static final long serialVersionUID = -4056657800838724680L;

    /**
     * 操作人Id
     */
    @NotNull(message = "用户ID参数为空")
    private Long operatorId;
    /**
     * 操作人姓名
     */
    private String operatorName;

    private String roleName;

}
