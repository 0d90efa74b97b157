/*
 * Defines one operation that hands document information, as a DockingDocMqDTO, to implementations.
 */
package com.dravivan.odr.document.service.producer;

import com.dravivan.odr.document.dto.DockingDocMqDTO;

public interface DockingProducer {

	/**
	 * 文件信息推送
	 */
	void dockingDoc(DockingDocMqDTO sysMqDTO);
	
}
