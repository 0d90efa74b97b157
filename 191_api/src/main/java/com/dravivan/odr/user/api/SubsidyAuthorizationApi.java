/*
 * Declares remote operations for subsidy mediator organization authorizations: save returns a
 * Long, delete a Boolean, and reads return one record, a PageInfo page, or a list of authorized
 * organization ids, each wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.subsidy.SubsidyAuthorizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.subsidy.SubsidyAuthorizationQueryReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.subsidy.SubsidyAuthorizationSaveReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.subsidy.SubsidyAuthorizationResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

public interface SubsidyAuthorizationApi {


  /**
   * 新增补贴调解员机构授权信息
   * @param saveReqDTO 新增参数
   * @return
   */
  DubboResult<Long> saveSubsidyAuthorization(@Valid SubsidyAuthorizationSaveReqDTO saveReqDTO);

  /**
   * 删除补贴调解员机构授权信息
   * @param queryReqDTO 机构参数
   * @return
   */
  DubboResult<Boolean> delSubsidyAuthorization(@Valid SubsidyAuthorizationQueryReqDTO queryReqDTO);

  /**
   * 查询机构对应的补贴调解员机构授权信息
   * @param queryReqDTO 机构参数
   * @return
   */
  DubboResult<SubsidyAuthorizationResDTO> getSubsidyAuthorization(@Valid SubsidyAuthorizationQueryReqDTO queryReqDTO);

  /**
   * 查询补贴调解员机构授权分页信息
   * @param listReqDTO 查询参数
   * @return
   */
  DubboResult<PageInfo<SubsidyAuthorizationResDTO>> querySubsidyAuthorization(@Valid SubsidyAuthorizationListReqDTO listReqDTO);

  /**
   * 查询当前机构授权的机构id数组
   * @param queryReqDTO
   * @return
   */
  DubboResult<ArrayList<Long>> getAuthorityOrgIdList(@Valid SubsidyAuthorizationQueryReqDTO queryReqDTO);

}
