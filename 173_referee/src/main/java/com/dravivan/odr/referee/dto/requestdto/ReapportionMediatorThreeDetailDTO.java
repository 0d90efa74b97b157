/*
 * Pairs one case id with its assigned expert id.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 分配调解员三级返回参数
 */
@Data
public class ReapportionMediatorThreeDetailDTO implements Serializable{

    /**
     * Unlike braced bundle keys, this message is literal text.
     */
    @NotNull(message = "案件id")
    private Long caseId;

    @NotNull(message = "分配的专家id")
    private Long cmId;
}
