package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.industry.ZaltaNexJudicialConfirmMediationBookResDTO;
import com.dravivan.odr.arbitration.dto.industry.ZaltanexCaseDetailResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitInfoResDTO;

import java.util.ArrayList;

/**
 * These methods return ArrayList rather than List, which fixes the concrete type in the remote
 * contract. Changing a return type changes the method signature and breaks callers compiled
 * against it. String parameters carry no validation annotations here.
 */
public interface IndustryMediationApi {

    /**
     * 由caseNO，查到对应lawCaseId，由lawCaseId查到对应行业案件。
     * @param caseNO 案件编号
     */
    DubboResult<ZaltanexCaseDetailResDTO> getSuitInfoByCaseNO(String caseNO);
    
    /**
     * 调仲裁，生成受案文书
     * @param caseNO 案件编号
     */
    DubboResult<String> arbitrationApplyCase(String caseNO);
    
    /**
     * 由caseNO，查到对应的行业案件。并取调解记录返回
     * @param caseNO 案件编号
     */
    DubboResult<ArrayList<ZaltaNexJudicialConfirmMediationBookResDTO>> arbitrationApplyIndustryCaseResult(String caseNO);
    
    /**
     * 产品行业类型的gateway调用
     * @param desputeNo
     * @param messageType
     */
    DubboResult<String> updateIndustryStatus(String desputeNo,String messageType);
    
    /**
     * 行业类型的对案件进行校验 ,返回案件对应行业案件的基本信息
     * @param userId
     * @param industryCode 
     */
    DubboResult<SuitInfoResDTO> getSuitInfoByLawCaseId(String userId,String industryCode);
}
