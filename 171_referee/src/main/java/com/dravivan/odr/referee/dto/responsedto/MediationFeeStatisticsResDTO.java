package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CaseFinanceInfoDTO;
import com.dravivan.odr.referee.dto.ChargeRefundChartDTO;
import com.dravivan.odr.referee.dto.FeeTypeChartDTO;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 调解费用统计返回实体
 * </p>
 *
 */
@Data
public class MediationFeeStatisticsResDTO implements Serializable {

    /**
     * 收退费柱状图
     */
    private ChargeRefundChartDTO chargeRefundChart;

    /**
     * 费用类型占比图
     */
    private FeeTypeChartDTO feeTypeChart;

    /**
     * 案件相关联的基础金额费用信息列表
     */
    private PageInfo<CaseFinanceInfoDTO> caseFinanceInfoPage;

}
