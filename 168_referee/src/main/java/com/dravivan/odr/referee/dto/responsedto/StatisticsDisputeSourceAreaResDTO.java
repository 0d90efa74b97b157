package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 按照纠纷来源统计案件数量和机构所属
 */
@Data
public class StatisticsDisputeSourceAreaResDTO implements Serializable {
    /**
     * 案件来源总和
     */
    private Integer num;
    /**
     * 案件来源名称
     */
    private String caseOriginName;
    /**
     * 案件来源code
     */
    private String caseOriginCode;
    /**
     * 机构所属区域
     */
    private String orgAreaCode;
}
