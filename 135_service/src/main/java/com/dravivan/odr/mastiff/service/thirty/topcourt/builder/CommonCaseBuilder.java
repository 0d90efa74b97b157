package com.dravivan.odr.mastiff.service.thirty.topcourt.builder;

import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyCommonCaseProduct;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForCaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForLawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyFormediatorBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseResultFeedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Mediation;

/**
 * 通用案件builder接口
 */
public interface CommonCaseBuilder {
    /**
     * 所有参数封装后返回法院端参数
     */
    public ApplyCommonCaseProduct getApplyCommonCaseProduct();

    /**
     * 立案参数
     */
    public ApplyForCaseEstablishRequestDTO getCaseEstablishDTO();

    /**
     * 司法确认
     */
    public ApplyForLawConfirmRequestDTO getLawConfirmDTO();

    /**
     * 制作调解书
     */
    public ApplyFormediatorBookRequestDTO getMediatorBookDTO();

    /**
     * 移交后反馈信息
     */
    public CaseResultFeedRequestDTO getCaseResultFeedDTO();

    /**
     * 移交时参数 移交后调解结果 model 1:结果说明 2:移交时参数
     */
    public CommonCaseBuilder builderMediation(Integer model, Mediation params);

    /**
     * 诉讼参与人
     */
    public CommonCaseBuilder builderPartys();

    /**
     * 调解记录
     */
    public CommonCaseBuilder builderRecords();

    /**
     * 司法确认
     */
    public CommonCaseBuilder builderJudicialBook();

    /**
     * 调解协议
     */
    public CommonCaseBuilder builderMediationBook();

    /**
     * 其他
     */
    public CommonCaseBuilder builderEvidences(String filePath);

    /**
     * 立案表
     */
    public CommonCaseBuilder builderAcase();


}
