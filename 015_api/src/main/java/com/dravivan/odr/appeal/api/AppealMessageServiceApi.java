package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.MessageCountReqDTO;
import com.dravivan.odr.appeal.api.dto.request.MessageListReqDTO;
import com.dravivan.odr.appeal.api.dto.request.MessageOprStatusUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.MessageStatusUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealMessageResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealMsgCountResDTO;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 诉访库消息相关
 */
@RestController
@RequestMapping("/appeal/appealMessage")
public interface AppealMessageServiceApi {

  /**
   * [诉访件消息列表]
   */
  @RequestMapping(value = "/queryAppealMessage", method = RequestMethod.POST, produces = "application/json")
  DubboResult<PageInfo<AppealMessageResDTO>> queryAppealMessage(@Valid @RequestBody MessageListReqDTO reqDTO);

  /**
   * [消息操作状态改变]
   */
  @RequestMapping(value = "/updateOperateStatus", method = RequestMethod.POST, produces = "application/json")
  DubboResult<PageInfo<AppealDelayResDTO>> updateOperateStatus(@Valid @RequestBody MessageOprStatusUpdateReqDTO reqDTO);

  /**
   * [处理状态更新]
   */
  @RequestMapping(value = "/updateStatus", method = RequestMethod.POST, produces = "application/json")
  DubboResult<PageInfo<AppealDelayResDTO>> updateStatus(@Valid @RequestBody MessageStatusUpdateReqDTO reqDTO);

  /**
   * [根据statusGroup，统计各种类型数量]
   */
  @RequestMapping(value = "/countEveryType", method = RequestMethod.POST, produces = "application/json")
  DubboResult<AppealMsgCountResDTO> countEveryType(@Valid @RequestBody MessageCountReqDTO reqDTO);

}
