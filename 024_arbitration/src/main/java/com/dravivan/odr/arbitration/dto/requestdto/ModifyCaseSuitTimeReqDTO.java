package com.dravivan.odr.arbitration.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 批量修改案件起诉时间
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ModifyCaseSuitTimeReqDTO implements Serializable {

    /** 案件ID */
    private Long caseId;

    /** 间隔天数 */
    private long intervalDays;

}
