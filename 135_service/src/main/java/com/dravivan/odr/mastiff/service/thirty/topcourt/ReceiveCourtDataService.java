package com.dravivan.odr.mastiff.service.thirty.topcourt;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.AuditResultRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReceiveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.InformationUpdateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.LawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.MediatorBookResultRequestDTO;

/**
 * 接收法院返回的数据接口
 */
public interface ReceiveCourtDataService {
    /**
     * @Description: 审核结果
     */
    APIResult auditResult(AuditResultRequestDTO param);
    /**
     * @Description: 委派后信息更新
     */
    APIResult informationUpdate(InformationUpdateRequestDTO param);
    /**
     * @Description: 制作调解书附件
     */
    APIResult mediatorBookResult(MediatorBookResultRequestDTO param);
    /**
     * 司法确认
     */
    APIResult lawConfirm(LawConfirmRequestDTO param);
    /**
     * 立案接口，移交后
     */
    APIResult caseReceive(CaseReceiveRequestDTO param);
    /**
     * 录入立案信息
     */
    APIResult caseEstablish(CaseEstablishRequestDTO param);

}
