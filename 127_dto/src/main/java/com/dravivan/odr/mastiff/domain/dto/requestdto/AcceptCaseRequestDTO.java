/*
 * Request body that lists the ids of the cases to accept for mediation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value="受理调解id请求参数",description="受理调解id请求参数")
public class AcceptCaseRequestDTO implements Serializable {
    private static final long serialVersionUID = 88467908780601244L;
    /**
     * NotNull rejects only a null list; an empty list or null elements still pass.
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private List<Long> caseIds;
}
