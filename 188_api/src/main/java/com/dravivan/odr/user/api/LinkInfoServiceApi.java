/*
 * Exposes one remote call that takes a @Valid list request and returns contact entries as an
 * ArrayList in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.LinkInfoResDTO;
import com.dravivan.odr.user.api.dto.requestdto.LinkInfoListReqDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * DESC: 联络员信息接口
 */
@Valid
public interface LinkInfoServiceApi {
    DubboResult<ArrayList<LinkInfoResDTO>> listData(@Valid LinkInfoListReqDTO reqDTO);
}
