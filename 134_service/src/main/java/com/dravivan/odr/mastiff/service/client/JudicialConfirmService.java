/*
 * Declares the service contract for judicial confirmation applications: fetching an application
 * book, saving it, sending it, and starting a market-dispute confirmation request through a
 * separate third-party request and response pair. Implementations live elsewhere; callers depend
 * only on these signatures.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GetJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.HDJudicialConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.HDJudicialConfirmResponseDTO;

/**
 * Saving and sending take the same request type, so a caller can pass the DTO it saved straight to
 * the send call; sending returns a Long rather than the book.
 */
public interface JudicialConfirmService {

	/**
	 * 获取司法确认申请书，没有则自动生成
	 *
	 * @param requestDTO
	 * @return
	 */
	public JudicialConfirmBookResponseDTO getJudicialConfirmBook(GetJudicialConfirmBookRequestDTO requestDTO);

	/**
	 * 保存司法确认申请书，没有则创建
	 *
	 * @param requestDTO
	 * @return
	 */
	public JudicialConfirmBookResponseDTO saveJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO requestDTO);

	/**
	 * 发送司法确认申请书
	 *
	 * @param requestDTO
	 * @return
	 */
	public Long sendJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO requestDTO);


	/**
	 * 发起市场纠纷司法确认申请
	 *
	 * @param requestDTO
	 * @return
	 */
	public HDJudicialConfirmResponseDTO sendHDJudicialConfirm(HDJudicialConfirmRequestDTO requestDTO);

}
