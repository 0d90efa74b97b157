package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.responsedto.LawEvidenceProveDTO;

/**
 * @ClassName MastiffEvidenceProveService
 */
public interface MastiffEvidenceProveService {
	
	/**
	 * 保存法律援助证明 / 取消法律援助证明
	 * @param lawEvidenceProveDTO
	 * @return
	 */
	public Long createLawEvidenceProve(LawEvidenceProveDTO lawEvidenceProveDTO);
	
	/**
	 * 查询法律援助证明信息
	 * @param lawEvidenceProveDTO
	 * @return
	 */
	public LawEvidenceProveDTO queryInfo(LawEvidenceProveDTO lawEvidenceProveDTO);
	
	/**
	 * 更新法律援助证明信息
	 * @param lawEvidenceProveDTO
	 * @return
	 */
	public Integer updateInfo(LawEvidenceProveDTO lawEvidenceProveDTO);
}
