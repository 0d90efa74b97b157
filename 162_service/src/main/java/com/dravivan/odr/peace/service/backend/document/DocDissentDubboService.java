/*
 * Declares a read and a save for the same kind of record, each with its own request DTO; the save
 * returns a Long, the read a response DTO.
 */
package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DissentBookGetResponseDTO;

public interface DocDissentDubboService {

	/**
	 * C端获取异议笔录
	 *
	 * @return DissentBookGetResponseDTO
	 */
	DissentBookGetResponseDTO getDissentBook(DissentBookGetRequestDTO requestDTO);

	/**
	 * C端保存异议笔录
	 *
	 * @return Long
	 */
	Long saveDissentBook(DissentBookSaveRequestDTO requestDTO);
}
