/*
 * Wraps petition statistics as one overall case count plus a per-staff detail list; @Data gives
 * these package-private fields public accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 申诉数据统计
 */
@Data
public class PetitionAgentCountResDTO implements Serializable {

    private static final long serialVersionUID = 5697998727864272689L;

    /**
     * 统计
     */
    PetitionCaseCountResDTO caseCount;

    /**
     * 统计列表
     */
    List<PetitionAgentDetailCountResDTO> detailCountList;
}
