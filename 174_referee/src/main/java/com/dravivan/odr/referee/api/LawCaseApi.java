/*
 * Declares one service operation that takes a DossGeneraterReqDTO marked for bean validation and
 * returns a raw DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DossGeneraterReqDTO;

import javax.validation.Valid;

public interface LawCaseApi {
    DubboResult getGenerateFile(@Valid DossGeneraterReqDTO dossGeneraterReqDTO);
}
