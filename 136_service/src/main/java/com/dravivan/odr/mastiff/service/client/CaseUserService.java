/*
 * Declares saving, editing and deleting case parties, agents and user lists. All but
 * saveOrEditCaseUser return void, and CaseService carries the same signatures marked deprecated.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;

public interface CaseUserService {


	/**
	 * 功能描述: 添加或编辑案件相关人,报案人(成功后返回主键，失败放回空)，本项目不需要报案人
	 */
	SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO caseUserRequestDTO);

	/**
	 * Returns void, so unlike saveOrEditCaseUser it hands back no saved record.
	 */
	void saveOrEditCaseAgent(SaveCaseAgentRequestDTO caseAgentRequestDTO);

	/**
	 * 本地测试数据填充
	 * @param userListRequestDTO
	 */
	void saveCaseUserList(SaveCaseUserListRequestDTO userListRequestDTO);


	/**
	 * Shares its request type with deleteCasePersonnelAgent.
	 */
	void deleteCasePersonnel(DeleteCaseUserRequestDTO requestDTO);


	/**
	 * 功能描述: 案件删除代理人
	 **/
	void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO deleteCaseUserRequestDTO);

}
