/*
 * Remote service contract for fetching a document's detail. Both methods take the same validated
 * GetDocHtmlReqDTO and return a GetDocHtmlResDTO inside a DubboResult; they differ only in whether
 * a mediator or a user is asking.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.GetDocHtmlReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.GetDocHtmlResDTO;

import javax.validation.Valid;

@Valid
public interface DocumentHtmlApi {
    /**
     * 调节员获取文书详情
     * @param request
     * @return
     */
    DubboResult<GetDocHtmlResDTO> getDocHtmlByMediator(@Valid GetDocHtmlReqDTO request);

    /**
     * 用户根据文书id获取文书详情
     * @param request
     * @return
     */
    DubboResult<GetDocHtmlResDTO> getDocHtmlByUser(@Valid GetDocHtmlReqDTO request);
}
