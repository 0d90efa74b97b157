/*
 * Declares two reads: a preview built from a UserDataPreviewReqDTO, and statistics for an
 * organization name plus a list of organization ids.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserDataPreviewReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgStaticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserDataPreviewResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The statistics come back as an ArrayList of OrgStaticsResDTO inside DubboResult.
 */
@Valid
public interface UserDataPreviewApi {


	/**
	 * 查询调解员信息
	 * 
	 * @param mediatorDetailsListReqDTO
	 * @return
	 */
	DubboResult<UserDataPreviewResDTO> getUserDataPreview(UserDataPreviewReqDTO mediatorDetailsListReqDTO);

	/**
	 * 根据机构Id查询机构的每月数据量
	 * 
	 * @param orgIds
	 * @return
	 */
	DubboResult<ArrayList<OrgStaticsResDTO>> getOrgStatics(String orgName, List<Long> orgIds);
}
