package com.dravivan.odr.mastiff.service.thirty.topcourt;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForCaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForLawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForSpecialRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyFormediatorBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseDelayTimeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseFeedBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseResultFeedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CodeListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.UpdateForSpecialRequestDTO;

/**
 * 推给法院的数据接口
 */
public interface OdrPushDatatToCourtService {
    /**
     * @Description: 申请特邀调解员
     */
    APIResult applyForSpecial(ApplyForSpecialRequestDTO param);
    /**
     * @Description: 更新特邀调解员
     */
    APIResult updateForSpecial(UpdateForSpecialRequestDTO param);
    /**
     * @Description: 移交后反馈
     */
    APIResult caseFeedBack(CaseFeedBackRequestDTO param);
    /**
     *申请延长调解期限
     */
    APIResult caseDelayTime(CaseDelayTimeRequestDTO param);
    /**
     *调解结果反馈
     */
    APIResult caseResultFeed(CaseResultFeedRequestDTO param);
    /**
     * 申请制作调解书附件集合
     */
    APIResult applyFormediatorBook(ApplyFormediatorBookRequestDTO param);
    /**
     * 申请司法确认
     */
    APIResult applyForLawConfirm(ApplyForLawConfirmRequestDTO param);
    /**
     * 申请立案
     */
    APIResult applyForCaseEstablish(ApplyForCaseEstablishRequestDTO param);
    /**
     * 获取字典表
     */
    APIResult codelist(CodeListRequestDTO param);

}
