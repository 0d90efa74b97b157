/*
 * Declares lookups that return RoleFileDTO lists by type.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.odr.referee.reborn.dto.responsedto.RoleFileDTO;

import java.util.List;

import javax.validation.Valid;

public interface RoleFileApi {

	/**
	 * Takes the types as one String, unlike the List in getRoleFileInfoByTypes. It returns a bare
	 * List with no DubboResult wrapper.
	 */
	public List<RoleFileDTO> getRoleFile (@Valid String orginTypes);

	List<RoleFileDTO> getRoleFileInfoByTypes(List<String> typeList);

}
