/*
 * Declares a remote service contract with three queries, each wrapped in a DubboResult: two return
 * paged lists of mediator and organization records, and one returns a single user record by id.
 */
package com.dravivan.odr.user.api.zaltanex;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.ZaltanexMediatorRepDTO;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.ZaltanexOrganizationRepDTO;
import com.dravivan.odr.user.api.dto.responsedto.zaltanex.ZaltanexUserRepDTO;

public interface ZaltanexUserPushServiceApi {
    
    /**
     * Takes no paging arguments, so the implementation chooses the page size and number.
     */
    DubboResult<PageInfo<ZaltanexMediatorRepDTO>> selectPushZaltanexMeiator();
    
    DubboResult<PageInfo<ZaltanexOrganizationRepDTO>> selectOrganizationToPushZaltanex();
    
    DubboResult<ZaltanexUserRepDTO> selectUser(Long id);
    
}
