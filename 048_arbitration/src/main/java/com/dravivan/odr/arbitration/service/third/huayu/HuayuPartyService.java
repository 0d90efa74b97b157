package com.dravivan.odr.arbitration.service.third.huayu;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuPartyDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.PartyInfoResponseDTO;

/**
 * Delete and lookup find a party by case id plus user id. Add and modify take the whole DTO, and
 * getPartyId adds a party.
 */
public interface HuayuPartyService {

    /**
     * 获取当事人列表
     * 
     * @param caseId
     * @param pageQuery
     * @return
     */
    PageInfo<PartyInfoResponseDTO> getPartyList(String caseId, PageQuery pageQuery);

    /**
     * 上传当事人
     * 
     * @param requestDTO
     * @return
     */
    String getPartyId(HuayuPartyDTO requestDTO);

    /**
     * 修改当事人信息
     * 
     * @param requestDTO
     * @return
     */
    Boolean modifyParty(HuayuPartyDTO requestDTO);

    /**
     * 根据案件id和当事人id删除当事人
     * 
     * @param caseId
     * @param partyId
     * @return
     */
    Boolean deleteParty(String caseId, String partyId);

    /**
     * 根据案件id和当事人id查询当事人详情
     * 
     * @param caseId
     * @param partyId
     * @return
     */
    HuayuPartyDTO getPartyDetail(String caseId, String partyId);

}
