package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

/**
 * @Description: 案件用户Dubbo服务
 */
public interface CaseUserDubboService {

    /**
     * @Description: 保存或编辑案件用户
     * @param mediationCaseUserReqDTO 案件用户请求dto
     * @return com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO
     */
    SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO mediationCaseUserReqDTO);

    /**
     * @Description: 保存或编辑代理人
     * @param mediationCaseAgentReqDTO 代理人请求dto
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO mediationCaseAgentReqDTO);

    /**
     * @Description: 删除案件当事人
     * @param deleteCasePersonnelReqDTO 当事人删除请求dto
     */
    void deleteCasePersonnel(DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);

    /**
     * @Description: 删除案件代理人
     * @param deleteCasePersonnelAgentReqDTO 当事人删除请求dto
     */
    void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO deleteCasePersonnelAgentReqDTO);
}
