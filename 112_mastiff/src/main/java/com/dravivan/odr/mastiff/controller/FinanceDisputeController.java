/*
 * Serves paged financial dispute case lists through two POST endpoints that share one request DTO
 * and one service query. The organization endpoint checks that the logged-in user belongs to the
 * requested organization and then clears the mediator filter; the mediator endpoint checks that
 * the requested mediator is the logged-in user and then clears the organization filter. In both,
 * only the filter that was checked reaches the service, after the request is copied into
 * FinanceDisputeReqDTO by matching property names. Failed checks return ILLEGAL_PARAMETER without
 * querying.
 */
package com.dravivan.odr.mastiff.controller;

import annotation.RsaSecurity;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FinanceDisputeRequstDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinanceDisputeResponseDTO;
import com.dravivan.odr.mastiff.service.client.FinanceDisputeService;
import com.dravivan.odr.referee.dto.requestdto.FinanceDisputeReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 金融纠纷
 */
@RequestMapping(value = "/mastiff/finance/dispute")
@RestController
@Api(tags = "金融纠纷案件", value = "金融纠纷案件")
public class FinanceDisputeController {

  private static final Logger log = LoggerFactory.getLogger(FinanceDisputeController.class);

  @Resource
  private FinanceDisputeService financeDisputeService;

  /**
   * 金融纠纷案件列表查询
   *
   * @param financeDisputeRequstDTO 请求参数
   * @return 金融纠纷案件列表
   */
  @RsaSecurity
  @ApiOperation(value = "机构案件列表查询", notes = "机构案件列表查询")
  @RequestMapping(value = "/selectFinanceDisputePageList", method = RequestMethod.POST, produces = "application/json")
  public APIResult selectFinanceDisputePageList(
      @RequestBody FinanceDisputeRequstDTO financeDisputeRequstDTO) {
    // A blank organization id (null, empty or whitespace only) is rejected before any service
    // call.
    if (StringUtils.isBlank(financeDisputeRequstDTO.getOrganizationId())) {
      return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"机构不可为空");
    }
    // Membership is checked with the current user id and roles taken from the JWT context, not
    // from the request body.
    boolean checkResult = financeDisputeService
      .checkParam(Long.valueOf(JWTContextUtil.getCurrentUserId()), financeDisputeRequstDTO.getOrganizationId(), JWTContextUtil.getRoles());
    if (!checkResult) {
      return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"当前登录人不存在此机构");
    }
    //调解员ID为空
    financeDisputeRequstDTO.setMediatorId(null);
    // With the mediator id cleared just above, the service receives only the organization filter;
    // copyProperties copies each property whose name and type match into the service DTO.
    FinanceDisputeReqDTO financeDisputeReqDTO = new FinanceDisputeReqDTO();
    BeanUtils.copyProperties(financeDisputeRequstDTO, financeDisputeReqDTO);
    PageInfo<FinanceDisputeResponseDTO> page = financeDisputeService
        .selectFinanceDisputePageList(financeDisputeReqDTO);
    return APIResult.success(page);
  }

  /**
   * 金融纠纷案件列表查询
   *
   * @param financeDisputeRequstDTO 请求参数
   * @return 金融纠纷案件列表
   */
  @ApiOperation(value = "案件列表查询", notes = "案件列表查询")
  @RequestMapping(value = "/mediator/selectFinanceDisputePageList", method = RequestMethod.POST, produces = "application/json")
  public APIResult mediatorIdSelectFinanceDisputePageList(
      @RequestBody FinanceDisputeRequstDTO financeDisputeRequstDTO) {
    // A mediator id is required here, mirroring the organization id requirement of the other
    // endpoint.
    if (StringUtils.isBlank(financeDisputeRequstDTO.getMediatorId())) {
      return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"调解员ID不能为空");
    }
    // Exact string comparison against the current user id: for user 42, "42" passes while "042" or
    // " 42" is rejected.
    if (!StringUtils.equals(financeDisputeRequstDTO.getMediatorId(), String.valueOf(JWTContextUtil.getCurrentUserId()))) {
      return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"调解员ID与当前登录人不符");
    }
    //机构ID为空
    financeDisputeRequstDTO.setOrganizationId(null);
    // The organization id was cleared just above, so the query is filtered by mediator only,
    // whatever organization the client sent.
    FinanceDisputeReqDTO financeDisputeReqDTO = new FinanceDisputeReqDTO();
    BeanUtils.copyProperties(financeDisputeRequstDTO, financeDisputeReqDTO);
    PageInfo<FinanceDisputeResponseDTO> page = financeDisputeService
        .selectFinanceDisputePageList(financeDisputeReqDTO);
    return APIResult.success(page);
  }

}
