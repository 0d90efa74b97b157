package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 标签分析明细
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabelAnalyseDetailListResDTO implements Serializable {

    /**
     * 纠纷编号
     */
    private String caseNo;

    /**
     * 纠纷类型Code
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型Name
     */
    private String disputeType;

    /**
     * 进度
     */
    private String caseProgress;

    /**
     * 调解员
     */
    private String mediatorName;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 调处中心
     */
    private String orgName;

    /**
     * 纠纷ID
     */
    private Long caseId;
}
