package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.document.MediationPromiseGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.MediationPromiseGetResponseDTO;

/**
 * 调解承诺书相关业务接口
 */
public interface MediationPromiseService {

	/**
	 * 查看调解承诺书
	 * @param requestDTO
	 * @return
	 */
	public MediationPromiseGetResponseDTO viewMediationPromise(MediationPromiseGetRequestDTO requestDTO);

}
