/*
 * Remote contract for undisputed facts: mediator-side and user-side lookups by id share one
 * response type, and a save takes a request DTO and returns a Long.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SaveUndisputedFactReqDTO;
import com.dravivan.odr.document.dto.responsedto.UndisputedFactResDTO;

import javax.validation.Valid;

@Valid
public interface DocUndisputedFactApi {

    DubboResult<UndisputedFactResDTO> getUndisputedFactByMediator(Long id);

    DubboResult<UndisputedFactResDTO> getUndisputedFactByUser(Long id);

    DubboResult<Long> saveUndisputedFact(SaveUndisputedFactReqDTO saveUndisputedFactReqDTO);

}
