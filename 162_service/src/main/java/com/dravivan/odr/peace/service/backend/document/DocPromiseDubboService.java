package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.document.dto.responsedto.MediationPromiseGetResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;

/**
 * Saving needs the room's user list passed alongside the request. Reading needs the object type as
 * well as the object id.
 */
public interface DocPromiseDubboService {

	/**
	 * C端保存承诺书
	 *
	 * @param requestDTO 保存协议书
	 * @param userList   用户列表
	 */
	void savePromiseBook(SavePromiseBookRequestDTO requestDTO, ArrayList<MediationRoomUserInfoResDTO> userList);

	/**
	 * C端获取承诺书（调解员看）
	 * 
	 * @param objectId 调解id
	 * @return MediationPromiseGetResDTO
	 */
	MediationPromiseGetResDTO getMediationPromise(Long objectId, String objectType);
}
