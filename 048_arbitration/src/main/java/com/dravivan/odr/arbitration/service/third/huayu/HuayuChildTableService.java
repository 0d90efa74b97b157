/*
 * Declares create, update, delete, fetch and paged list operations on child-table records, each
 * taking a type string alongside its DTO or id argument; addChildTable returns the new record's
 * id.
 */
package com.dravivan.odr.arbitration.service.third.huayu;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuChildTableDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuCommonIdDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuPageRequestDTO;

public interface HuayuChildTableService {
    
    /**
     * 成功返回子表id
     * 
     * @param type
     * @param huayuChildTableDTO
     * @return
     */
    String addChildTable(String type, HuayuChildTableDTO huayuChildTableDTO);

    void updateChildTable(String type, HuayuChildTableDTO huayuChildTableDTO);

    void deleteChildTable(String type, HuayuCommonIdDTO huayuCommonIdDTO);

    HuayuChildTableDTO getChildTable(String type, HuayuCommonIdDTO huayuCommonIdDTO);
    
    /**
     * The case or parent id and the paging arguments travel together in one page request DTO.
     */
    PageInfo<HuayuChildTableDTO> listChildTable(String type, HuayuPageRequestDTO<HuayuCommonIdDTO> huayuPageRequestDTO);

}
