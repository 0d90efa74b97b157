/*
 * Contract for publishing a personal red-dot reminder, implemented by DynamicRemindProducerImpl.
 */
package com.dravivan.odr.consultancy.service.producer;

import com.dravivan.odr.referee.dto.requestdto.PersonRedRemindRequestDTO;

public interface DynamicRemindProducer {

	/**
	 * 个人提醒红点
	 * 
	 * @param personRedRemindRequestDTO
	 */
	void personRedRemind(PersonRedRemindRequestDTO personRedRemindRequestDTO);

}
