/*
 * Remote-call contract that returns one page of judicial information rows, filtered and paged by a
 * validated request object and wrapped in DubboResult with PageInfo.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.JudicialListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialListResDTO;

import javax.validation.Valid;

@Valid
public interface JudicialInfoApi {

    DubboResult<PageInfo<JudicialListResDTO>> listJudicialInfo(@Valid JudicialListReqDTO judicialListReqDto);


}
