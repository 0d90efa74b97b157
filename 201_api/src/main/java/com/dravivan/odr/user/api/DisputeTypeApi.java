/*
 * Declares lookups on the dispute-type dictionary tree: the whole tree, the children of a node,
 * and single nodes or case types addressed by code through CommonIdReqDTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.OpenApiCauseTree;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeTreeResDTO;
import com.dravivan.odr.user.api.enums.DisputeTypeCaseTypeEnum;

import java.util.ArrayList;

/**
 * 纠纷类型接口
 *
 */
public interface DisputeTypeApi {
    /**
     * 纠纷类型字典树
     *
     * @return DisputeTypeTreeResDTO 单个字典数据
     */
    DubboResult<DisputeTypeTreeResDTO> getDisputeTypeTree(DisputeSearchReqDTO disputeSearchReqDTO);

    /**
     * 获得子节点
     *
     * @param commonIdReqDTO 公共ID请求DTO
     * @return 字典子节点数据
     */
    DubboResult<ArrayList<DisputeTypeTreeResDTO>> getChildren(CommonIdReqDTO commonIdReqDTO);

    /**
     * 获取指定编号的纠纷类型信息
     *
     * @param dto 指定编号纠纷类型信息
     * @return 字典节点
     */
    DubboResult<DisputeTypeTreeResDTO> getByCode(CommonIdReqDTO dto);


    /**
     * 获取指定编号的案件类型信息
     *
     * @param dto 指定编号案件类型信息
     * @return 案件类型
     */
    DubboResult<DisputeTypeCaseTypeEnum> getCaseTypeByCode(CommonIdReqDTO dto);

    /**
     * Takes a raw typeCode string rather than a request DTO. It returns the tree as a list of
     * OpenApiCauseTree nodes, a different node type from the DisputeTypeTreeResDTO used by the
     * other methods.
     */
    DubboResult<ArrayList<OpenApiCauseTree>> causeTree(String typeCode);
}
