package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;

/**
 * 
 * @ClassName:  CaseDraftDubboService   
 * @Description:案件草稿  
 *
 */
public interface CaseDraftDubboService {

    /**
     * 
     * @Title: insertMediationCaseDraft  
     * @Description:保存案件草稿   
     * @param mediationCaseReqDTO
     * @return    设定文件
     */
    Long insertMediationCaseDraft(MediationCaseReqDTO mediationCaseReqDTO);
    
    
    /**
     * @Title: deleteCaseDraft  
     * @Description:删除案件草稿   
     * @param mediationCaseDraftDelReqDTO
     */
    void deleteCaseDraft(MediationCaseDraftDelReqDTO mediationCaseDraftDelReqDTO);

}
