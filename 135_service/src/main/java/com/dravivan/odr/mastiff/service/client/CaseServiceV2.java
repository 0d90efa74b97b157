/*
 * Declares a second set of case operations. These cover saving and updating cases, saving agents
 * singly or in bulk, abolishing and deleting, assigning one or three experts, pre-mediation, and
 * setting the difficulty level, person type and mediation type.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.AbolishCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorThreeApplicationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DifficultyLevelRequestDTO;

import java.util.List;

public interface CaseServiceV2 {

    /**
     * 保存非预登记案件
     *
     * @param reqDTO mediation case info
     * @return mediation case info
     */
    MediationCaseResponseDTO saveCase(MediationCaseRequestDTO reqDTO, boolean sysnTaskFlag);//sysnTaskFlag当为true的时候同步处理任务

    /**
     * saveCaseAgent takes one agent; bulkSaveCaseAgent takes a list of the same request type.
     */
    void saveCaseAgent(SaveCaseAgentRequestDTO reqDTO);

    void bulkSaveCaseAgent(List<SaveCaseAgentRequestDTO> reqDTOs);

    Integer abolishCase(AbolishCaseRequestDTO reqDTO);

    Integer deleteCase(DeleteCaseRequestDTO reqDTO);

    /**
     * Its shape matches saveCase: a request DTO plus a boolean flag.
     */
    MediationCaseResponseDTO updateCase(MediationCaseRequestDTO reqDTO, boolean flag);

    String assignExpert(ReapportionMediatorApplicationRequsetDTO reqDTO, String userId, String userName);

    /**
     * Acts on a list of case ids. The caller passes its identity explicitly as userId, uid and
     * openid, along with a value and a case level.
     */
    Integer preMediation(List<Long> caseIds, String userId, Long uid, String openid, Integer value, Integer caseLevel);

    void determineDifficultyLevel(DifficultyLevelRequestDTO reqDTO);

    Integer modifyPersonType(CommonReqDTO reqDTO);

    Integer modifyMediationType(List<Long> caseIds, String userId, String userName, Integer isPlural, Integer value);

    /**
     * Takes the same userId and userName as assignExpert, but with a three-expert request DTO.
     */
    String assignThreeExpert(ReapportionMediatorThreeApplicationRequestDTO reqDTO, String userId, String userName);
}
