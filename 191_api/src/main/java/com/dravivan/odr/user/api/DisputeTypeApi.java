/*
 * Declares the dispute-type lookup service. Each method wraps its result in a DubboResult: a
 * code-and-name tree for a search, a node's children, a node by code, a code's value, and a cause
 * tree for a type code.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeTreeResDTO;

import java.util.ArrayList;

import com.dravivan.odr.user.api.dto.OpenApiCauseTree;
/**
 * 纠纷类型api
 * 
 */
public interface DisputeTypeApi {

	/**
	 * 纠纷编码和纠纷名称树
	 * 
	 * @param searchReqDTO
	 * @return
	 */
	DubboResult<DisputeTypeTreeResDTO> getDisputeTypeTree(DisputeSearchReqDTO searchReqDTO);

	/**
	 * 查询孩子节点
	 * 
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult<ArrayList<DisputeTypeTreeResDTO>> getChildren(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 根据code查询
	 * 
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult<DisputeTypeTreeResDTO> getByCode(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 根据code查询value
	 * 
	 * @param code
	 * @return
	 */
	DubboResult<String> getValueByCode(String code);

	/**
	 * Returns the cause tree for one type code as a list of OpenApiCauseTree nodes, unlike
	 * getDisputeTypeTree, which takes a search DTO and returns one tree DTO.
	 */
	DubboResult<ArrayList<OpenApiCauseTree>> causeTree(String typeCode);
}
