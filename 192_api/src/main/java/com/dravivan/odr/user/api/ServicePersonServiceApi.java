package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;

import java.io.UnsupportedEncodingException;

import javax.validation.Valid;

/**
 * 服务人员相关接口
 */
@Valid
public interface ServicePersonServiceApi {

    /**
     * 服务人员添加
     */
    DubboResult addServicePerson(AddServicePersonReqDTO addServicePersonReqDTO) throws UnsupportedEncodingException;

    /**
     * 服务人员查询
     */
    DubboResult<SearchServicePersonResDTO> searchServicePerson(SearchServicePersonReqDTO searchServicePersonReqDTO) throws UnsupportedEncodingException;

    /**
     * 根据手机号服务人员查询
     */
    DubboResult<SearchServicePersonResDTO> searchServicePersonByMobile(SearchServicePersonReqByMobileDTO searchServicePersonReqByMobileDTO) throws UnsupportedEncodingException;

    /**
     * 服务人员修改
     */
    DubboResult updateServicePerson(AddServicePersonReqDTO updateServicePersonReqDTO) throws UnsupportedEncodingException;

    /**
     * 查询调解员授权信息
     */
    DubboResult<SerchServicePersonGrantAuthInfoResDTO> serchServicePersonGrantAuthInfo(Long userId);

    /**
     * 更改服务人员角色
     */
    public DubboResult updateServicePersonRole(@Valid ServicePersonUpdateRoleReqDTO requestDTO);

}
