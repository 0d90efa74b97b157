/*
 * Holds the single case ID sent to fetch a dissent document. @NotNull rejects a missing ID only
 * when the caller triggers Bean Validation, and its message comes from the named bundle key.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description：获取异议书的请求对象
 */
@ApiModel(description = "获取异议书的请求对象")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationDissentGetRequestDTO implements Serializable {

    /**
     * Explicit value keeps serialized forms stable across compatible class changes.
     */
    private static final long serialVersionUID = 2763857461448263390L;

    /** 案件ID */
    @ApiModelProperty(notes = "案件ID",required = true,example = "200535")
    @NotNull(message="{case.id.cannot.be.empty}")
    private Long lawCaseId;
}
