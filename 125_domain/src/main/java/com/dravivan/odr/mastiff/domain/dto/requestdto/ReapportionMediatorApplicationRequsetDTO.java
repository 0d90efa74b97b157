/*
 * Holds the same non-null caseId and cmId pair as the single reassignment request, but without
 * Swagger annotations.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @描述 重新分配调解员申请请求参数
 */
@Data
public class ReapportionMediatorApplicationRequsetDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull( message = "案件id不能为空" )
    private Long caseId;

    @NotNull( message = "调解员ID不能为空" )
    private Long cmId;
}
