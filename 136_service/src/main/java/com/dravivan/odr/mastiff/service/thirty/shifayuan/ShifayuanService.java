/*
 * Declares entry points for filing a mediation case and reading mediation information, each
 * answering in a third-party response wrapper.
 */
package com.dravivan.odr.mastiff.service.thirty.shifayuan;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;

public interface ShifayuanService {

	/**
	 * 保存案件信息
	 */
	ShifayuanDTO saveCase(MediationCaseRequestDTO requestDto);

	/**
	 * 获取调解信息
	 */
	ShifayuanDTO getMediationInfo(MediationInfoRequestDTO requestDto);


}
