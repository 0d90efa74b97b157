package com.dravivan.odr.panda.service.client.thirty;

import com.dravivan.odr.panda.domain.dto.response.RobotMsgResponseDTO;

/**
 * 第三方- ROBOT service
 *
 */
public interface RobotService {

	/**
	 * 通过id查询对话
	 *
	 * @param id id
	 * @return
	 */
	public RobotMsgResponseDTO getMessageInfoFromRobot(String id);
}
