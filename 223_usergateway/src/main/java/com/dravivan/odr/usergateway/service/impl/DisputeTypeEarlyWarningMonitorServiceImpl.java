/*
 * Forwards dispute-type early-warning monitor settings between gateway DTOs and the remote
 * user-service API. Insert and update both fill a request with assembleDataToAddAndUpdate and
 * apply the same recipient check. They also handle two notice result codes before the general
 * success check. The search, delete and suspend calls send only the record id. listData copies
 * paging and filter fields, then rebuilds the page with each item wrapped in a gateway response
 * DTO.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.CheckFlagEnum;
import com.dravivan.odr.user.api.common.enums.UserCustomResultCodeEnum;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResponseDTO;
import com.dravivan.odr.usergateway.service.DisputeTypeEarlyWarningMonitorService;
import com.dravivan.odr.user.api.DisputeTypeEarlyWarningMonitorServiceApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DisputeTypeEarlyWarningMonitorServiceImpl
    implements DisputeTypeEarlyWarningMonitorService {

  @Resource
  private DisputeTypeEarlyWarningMonitorServiceApi disputeTypeServiceApi;

  /**
   * The id is copied but not required here, unlike updateData.
   */
  @Override
  public void insertData(DisputeTypeEarlyWarningMonitorAddRequestDTO request) {

    DisputeTypeEarlyWarningMonitorAddReqDTO param = new DisputeTypeEarlyWarningMonitorAddReqDTO();

    assembleDataToAddAndUpdate(param, request);

    // A recipient is needed: either the organization administrator flag is set or a mobile number
    // is given. For example, flag false with an empty phone fails with the "发送对象不能为空" message.
    AssertUtils.assertTrue(param.getSendOrganizationAdministratorFlag()
        || StringUtils.isNotBlank(param.getSendMobiliePhone()), ErrorCode.ILLEGAL_PARAMETER,
        "发送对象不能为空");

    DubboResult result = disputeTypeServiceApi.insertData(param);
    // notice codes from the user service are passed on with their own result code
    if (result.getCode() == UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE.value()) {
      // assertTrue(false, ...) always fails, so the caller receives the notice code and remote
      // message instead of ILLEGAL_PARAMETER. These checks come before the isSuccess check;
      // otherwise a notice result not marked successful would be reported as ILLEGAL_PARAMETER.
      AssertUtils.assertTrue(false, UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE,
          result.getMessage());
    }
    if (result.getCode() == UserCustomResultCodeEnum.NOTICE_AREA_CODE.value()) {
      AssertUtils.assertTrue(false, UserCustomResultCodeEnum.NOTICE_AREA_CODE,
          result.getMessage());
    }
    // Any other unsuccessful result is reported as ILLEGAL_PARAMETER with the remote message.
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

  }

  /**
   * Same flow as insertData, except a null id is rejected before anything is assembled or sent.
   */
  @Override
  public void updateData(DisputeTypeEarlyWarningMonitorAddRequestDTO request) {
    AssertUtils.assertNotNull(request.getId(), ErrorCode.ILLEGAL_PARAMETER, "更新id不能为空");

    DisputeTypeEarlyWarningMonitorAddReqDTO param = new DisputeTypeEarlyWarningMonitorAddReqDTO();
    assembleDataToAddAndUpdate(param, request);
    AssertUtils.assertTrue(param.getSendOrganizationAdministratorFlag()
        || StringUtils.isNotBlank(param.getSendMobiliePhone()), ErrorCode.ILLEGAL_PARAMETER,
        "发送对象不能为空");

    DubboResult result = disputeTypeServiceApi.updateData(param);
    if (result.getCode() == UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE.value()) {
      AssertUtils.assertTrue(false, UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE,
          result.getMessage());
    }
    // Passes on the area-code notice with its own result code, as in insertData.
    if (result.getCode() == UserCustomResultCodeEnum.NOTICE_AREA_CODE.value()) {
      AssertUtils.assertTrue(false, UserCustomResultCodeEnum.NOTICE_AREA_CODE,
          result.getMessage());
    }
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
  }

  @Override
  public DisputeTypeEarlyWarningMonitorInfoResponseDTO searchData(
      DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
    // Only the id is forwarded; other search fields are not read.
    DisputeTypeEarlyWarningMonitorSearchReqDTO param = new DisputeTypeEarlyWarningMonitorSearchReqDTO();
    param.setId(request.getId());

    DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> result = disputeTypeServiceApi
        .searchData(param);

    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    // A successful call with no record is reported as "查无数据" rather than passing null into the
    // response constructor.
    AssertUtils.assertNotNull(result.getData(), ErrorCode.ILLEGAL_PARAMETER, "查无数据");

    return new DisputeTypeEarlyWarningMonitorInfoResponseDTO(result.getData());
  }

  /**
   * Only success is checked; the data returned by the remote call is not used.
   */
  @Override
  public void deleteData(DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
    DisputeTypeEarlyWarningMonitorSearchReqDTO param = new DisputeTypeEarlyWarningMonitorSearchReqDTO();
    param.setId(request.getId());

    DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> result = disputeTypeServiceApi
        .deleteData(param);

    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

  }

  /**
   * Only the id is sent, with no flag value. Which suspend state results is decided by the remote
   * service.
   */
  @Override
  public void updateSuspendFlagData(DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
    DisputeTypeEarlyWarningMonitorSearchReqDTO param = new DisputeTypeEarlyWarningMonitorSearchReqDTO();
    param.setId(request.getId());

    DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> result = disputeTypeServiceApi
        .updateSuspendFlagData(param);

    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

  }

  @Override
  public PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO> listData(
      DisputeTypeEarlyWarningMonitorListRequestDTO request) {

    DisputeTypeEarlyWarningMonitorListReqDTO param = new DisputeTypeEarlyWarningMonitorListReqDTO();

    // Paging and filter values are copied unchanged, including nulls.
    param.setPageIndex(request.getPageIndex());
    param.setPageSize(request.getPageSize());
    param.setSearchContent(request.getSearchContent());
    param.setSuspendFlag(request.getSuspendFlag());

    DubboResult<PageInfo<DisputeTypeEarlyWarningMonitorInfoResDTO>> result = disputeTypeServiceApi
        .listData(param);

    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

    PageInfo<DisputeTypeEarlyWarningMonitorInfoResDTO> resultPageInfo = result.getData();

    // Each remote item is wrapped in a gateway response DTO in the same order.
    List<DisputeTypeEarlyWarningMonitorInfoResDTO> resultList = resultPageInfo.getList();

    List<DisputeTypeEarlyWarningMonitorInfoResponseDTO> list = new ArrayList<DisputeTypeEarlyWarningMonitorInfoResponseDTO>();
    for (DisputeTypeEarlyWarningMonitorInfoResDTO back : resultList) {
      DisputeTypeEarlyWarningMonitorInfoResponseDTO obj = new DisputeTypeEarlyWarningMonitorInfoResponseDTO(
          back);
      list.add(obj);
    }
    // The new page takes its total row count and page index from the remote page. Only the list is
    // replaced.
    PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO> pageInfo = new PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO>(
        list, resultPageInfo.getTotalRows(), resultPageInfo.getPageIndex());

    return pageInfo;
  }

  /**
   * Copies every add/update field from the gateway request to the remote request, including a null
   * id on insert. The administrator flag and mobile number copied here are the values the
   * recipient check reads afterwards.
   */
  private void assembleDataToAddAndUpdate(DisputeTypeEarlyWarningMonitorAddReqDTO param,
      DisputeTypeEarlyWarningMonitorAddRequestDTO request) {
    param.setId(request.getId());
    param.setAreaName(request.getAreaName());
    param.setAreaCode(request.getAreaCode());
    param.setOrganizationId(request.getOrganizationId());
    param.setOrganizationName(request.getOrganizationName());
    param.setDisputeTypeCode(request.getDisputeTypeCode());
    param.setDisputeTypeName(request.getDisputeTypeName());
    param.setCaseStatusCode(request.getCaseStatusCode());
    param.setCaseStatusName(request.getCaseStatusName());
    param.setCaseNumber(request.getCaseNumber());
    param.setTimeFrameCode(request.getTimeFrameCode());
    param.setTimeFrameName(request.getTimeFrameName());
    param.setSendOrganizationAdministratorFlag(request.getSendOrganizationAdministratorFlag());
    param.setSendMobiliePhone(request.getSendMobiliePhone());
    param.setDayNumber(request.getDayNumber());
    // missing check flags default to CHECK
    param.setDisputeTypeFlag(
        request.getDisputeTypeFlag() == null ? CheckFlagEnum.CHECK : request.getDisputeTypeFlag());
    param.setAreaCodeFlag(
        request.getAreaCodeFlag() == null ? CheckFlagEnum.CHECK : request.getAreaCodeFlag());

  }

}
