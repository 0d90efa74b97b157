/*
 * Declares the query contract for filed cases: a validated, paged suit list, a court-confirmation
 * list and detail lookup, and a per-user count split by ApplyTypeEnum.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.JudConfSuitReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.JudConfSuitResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.JudConfSuitRetDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;

import javax.validation.Valid;

/**
 * 案件信息模块-针对立案后才生成的数据
 */
@Valid
public interface SuitInfoApi {

    /**
     * 已立案-法院确认-案件列表查询
     */
    public DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO param);
    
    /**
     * Unlike listSuit, this returns its DTO directly with no DubboResult wrapper, so there is no
     * result object to carry an error status.
     */
    public JudConfSuitRetDTO getJudConfirmList(JudConfSuitReqDTO judConfSuitReqDTO);
    
    public JudConfSuitResDTO getJudConfirmDetail(Long lawCaseId);
    
    /**
     * Returns an untyped DubboResult, so callers must know the count's payload type themselves.
     */
    public DubboResult countUserSuit(String userName,ApplyTypeEnum applyTypeEnum);
}
