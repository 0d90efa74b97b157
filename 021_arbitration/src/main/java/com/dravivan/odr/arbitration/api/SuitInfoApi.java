/*
 * Service contract for paging through suits and counting a user's suits by apply type, optionally
 * narrowed to given statuses, with every result wrapped in DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface SuitInfoApi {


    DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO reqDTO);

    /**
     * Returns a raw DubboResult, so the count's payload type is not fixed by this signature.
     */
    DubboResult countUserSuit(String userId, ApplyTypeEnum applyTypeEnum);

    DubboResult countUserSuitByStatus(String userId, ApplyTypeEnum applyTypeEnum, List<String> statusList);

}
