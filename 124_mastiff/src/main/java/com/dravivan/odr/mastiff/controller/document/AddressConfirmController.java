/*
 * Exposes POST endpoints under /mastiff/addressConfirm. Each one passes a validated JSON body to
 * AddressConfirmService and wraps whatever the service returns in APIResult.success, and the
 * controller keeps no state of its own. The get and save handlers both answer with a list of
 * AddressConfirmGetResDTO, so a client sees the same shape after saving as after fetching. The
 * send handler answers with a SendProtocolBookResponseDTO instead.
 */
package com.dravivan.odr.mastiff.controller.document;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.AddressConfirmGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.service.client.AddressConfirmService;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.document.AddressConfirmGetResDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/addressConfirm")
@RestController
public class AddressConfirmController {

  private static final Logger log = LoggerFactory.getLogger(AddressConfirmController.class);

  @Resource
  private AddressConfirmService addressConfirmService;

  @ApiOperation(value = "获取地址确认书", notes = "获取地址确认书")
  @RequestMapping(value = "/getAddressConfirm", method = RequestMethod.POST)
  public APIResult getAddressConfirm(@RequestBody @Valid AddressConfirmGetRequestDTO requestDTO) {

    List<AddressConfirmGetResDTO> res = this.addressConfirmService.getAddressConfirm(requestDTO);
    return APIResult.success(res);
  }


  @ApiOperation(value = "保存地址确认书", notes = "保存地址确认书")
  @RequestMapping(value = "/saveAddressConfirm", method = RequestMethod.POST)
  public APIResult saveAddressConfirm(@RequestBody @Valid AddressConfirmSaveReqDTO dto) {

    List<AddressConfirmGetResDTO> res = this.addressConfirmService.saveAddressConfirm(dto);
    return APIResult.success(res);
  }


  @ApiOperation(value = "发送地址确认书", notes = "发送地址确认书")
  @RequestMapping(value = "/sendAddressConfirm", method = RequestMethod.POST)
  public APIResult sendAddressConfirm(@RequestBody @Valid AddressConfirmSaveReqDTO dto) {

    SendProtocolBookResponseDTO res = this.addressConfirmService.sendAddressConfirm(dto);
    return APIResult.success(res);
  }



}
