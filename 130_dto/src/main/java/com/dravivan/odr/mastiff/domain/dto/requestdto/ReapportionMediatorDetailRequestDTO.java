package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/*
* 重新分配调解员入参实体
* */
@Data
public class ReapportionMediatorDetailRequestDTO implements Serializable{

    /**
     * 案件id
     */
    @NotNull(message = "案件id")
    private Long caseId;

    /**
     * 用户id
     */
    @NotNull(message = "分配的专家id")
    private Long cmId;
}
