package com.dravivan.odr.arbitration.service.third.huayu;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuChildTableDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuCommonIdDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuPageRequestDTO;

/**
 * Child table records belong to a case. Every call takes the case id first, separately from the
 * record id carried in the DTO.
 */
public interface HuayuChildTableService {
    
    /**
     * 成功返回子表id
     * 
     * @param caseid
     * @param huayuChildTableDTO
     * @return
     */
    String addChildTable(String caseid, HuayuChildTableDTO huayuChildTableDTO);

    void updateChildTable(String caseid, HuayuChildTableDTO huayuChildTableDTO);

    void deleteChildTable(String caseid, HuayuCommonIdDTO huayuCommonIdDTO);

    HuayuChildTableDTO getChildTable(String caseid, HuayuCommonIdDTO huayuCommonIdDTO);
    
    PageInfo<HuayuChildTableDTO> listChildTable(String caseid, HuayuPageRequestDTO<HuayuCommonIdDTO> huayuPageRequestDTO);

}
