package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.DataCockpitRequestDTO;

/**
 * 数据驾驶舱
 */
public interface DataCockpitService {
    
    //争议受理种类，柱状图统计，积分查询
    APIResult disputeResources();
    
    //争议受理数量，折线图统计，积分查询
    APIResult disputeAcceptance();

    //调解/和解结果，饼状图统计，积分查询
    APIResult disputeResult();

    //争议调解案件类型，饼状图统计，积分查询
    APIResult caseType(DataCockpitRequestDTO dataCockpitRequestDTO);

    //争议调解案件种类调解成功率，柱状图统计，积分查询
    APIResult caseTypeSuccess(DataCockpitRequestDTO dataCockpitRequestDTO);

    //调解案件来源，折线图统计，积分查询
    APIResult causeType(DataCockpitRequestDTO dataCockpitRequestDTO);

    //调解案件来源调解成功率，折线图统计，积分查询
    APIResult causeTypeSuccess(DataCockpitRequestDTO dataCockpitRequestDTO);

    //国际合作
    APIResult getInternationalNum();
    
    //各地区争议受理，各地区调解员，各地区当事人布局
    APIResult area();
    
    //争议受理总量，调解员总量，当事人总量升降
    APIResult total();
    
    //海南案件数据
    APIResult getHaiNanNum(DataCockpitRequestDTO dataCockpitRequestDTO);
    
}
