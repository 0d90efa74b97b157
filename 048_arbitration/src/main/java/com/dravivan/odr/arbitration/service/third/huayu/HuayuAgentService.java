/*
 * Declares the attorney (agent) operations against the Huayu service: add, update, delete by id or
 * by a type/value pair, fetch one within a case, and list a page per case.
 */
package com.dravivan.odr.arbitration.service.third.huayu;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuAgentDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuCommonIdDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuDeleteAgentRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuGetAgentRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuPageRequestDTO;

public interface HuayuAgentService {

    /**
     * 成功返回代理人id
     * 
     * @param huayuAgentDTO
     * @return
     */
    String addAgent(HuayuAgentDTO huayuAgentDTO);

    /**
     * The implementation in this document posts the whole DTO and fails unless the reply's result
     * flag is true or absent.
     */
    void updateAgent(HuayuAgentDTO huayuAgentDTO);

    void deleteAgent(HuayuCommonIdDTO huayuCommonIdDTO);
    
    void deleteAgentByTypeAndValue(HuayuDeleteAgentRequestDTO huayuDeleteAgentRequestDTO);

    HuayuAgentDTO getAgent(HuayuGetAgentRequestDTO huayuGetAgentRequestDTO);

    PageInfo<HuayuAgentDTO> listAgent(HuayuPageRequestDTO<HuayuCommonIdDTO> huayuPageRequestDTO);

}
