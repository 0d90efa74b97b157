package com.dravivan.odr.mastiff.service.thirty.ali;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseThirdRequestDTO;

/**
 * <p>描述：阿里郑州城市大脑案件Service接口</p >
 */
public interface ThirdCaseService {

	/**
	 * Saves a mediation case pushed by the third platform and returns the new case id.
	 */
	Long saveCaseThird(MediationCaseThirdRequestDTO mediationCaseThirdRequestDTO);

}
