package com.dravivan.basic.message.api;

import com.dravivan.basic.message.dto.request.GetSmsCallBackRequestDTO;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.basic.message.dto.response.GetSmsCallBackResponseDTO;
import com.dravivan.basic.message.dto.response.SmsInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * 消息接口
 *
 */
@Valid
public interface MessageServiceApi {

	/**
	 * 发送短信
	 * @param requestDTO
	 * @return
	 */
	DubboResult<String> sendSMS(@Valid SendSmsRequestDTO requestDTO);


	/**
	 * 短信回调
	 * @param dto
	 * @return DubboResult<GetSmsCallBackResponseDTO>
	 */
	 DubboResult<GetSmsCallBackResponseDTO> smsCallBack(@Valid GetSmsCallBackRequestDTO dto);
	 
	 
	/**
	 * 根据smsIndex查询短信
	 * @param smsIndex
	 * @return
	 */
	 DubboResult<SmsInfoResponseDTO> selectBySmsIndex(String smsIndex);

	/**
	 * 查询最新的短信信息
	 * @param phone
	 * @return DubboResult<SmsInfoResponseDTO>
	 */
	 DubboResult<SmsInfoResponseDTO> selectByVerifyCode(String phone);

	/**
	 * 发送消息
	 */
	 void sendMessage();
}
