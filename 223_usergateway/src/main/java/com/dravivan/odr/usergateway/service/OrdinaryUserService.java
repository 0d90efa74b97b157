package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ListPetitionAgentMediationReqequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrdinaryUserInfoResponseDTO;

/**
 * 〈功能描述〉: 普通用户信息表service接口
 *
 */
public interface OrdinaryUserService {

    /**
     * 功能描述: 注册 新增普通用户信息
     *
     * @param ordinaryUserAddRequestDTO 参数实体
     */
    void insertOrdinaryUser(OrdinaryUserAddRequestDTO ordinaryUserAddRequestDTO);

    /**
     * 功能描述: 修改普通用户信息
     *
     * @param ordinaryUserUpdateRequestDTO 参数实体
     */
    void updateOrdinaryUser(OrdinaryUserUpdateRequestDTO ordinaryUserUpdateRequestDTO);

    /**
     * 功能描述: 查看单条普通用户信息
     *
     * @param ordinaryUserSearchRequestDTO 参数实体
     */
    OrdinaryUserInfoResponseDTO searchOrdinaryUser(OrdinaryUserSearchRequestDTO ordinaryUserSearchRequestDTO);

    /**
     * 功能描述: 列表展示
     *
     * @param ordinaryUserListRequestDTO 参数实体
     * @return 返回实体
     */
    PageInfo<OrdinaryUserInfoResponseDTO> listOrdinaryUser(OrdinaryUserListRequestDTO ordinaryUserListRequestDTO);

    /**
     * 功能描述: 网上诉求-我的申请-请人代理调解申请
     *
     * @param listPetitionAgentMediationReqequestDTO 参数实体
     * @return 返回实体
     */
    PageInfo<ListPetitionAgentMediationResDTO> listPetitionAgentMediation(ListPetitionAgentMediationReqequestDTO listPetitionAgentMediationReqequestDTO);

    /**
     * @Description: 获取用户基本信息
     */
    OrdinaryUserInfoResponseDTO searchOrdinaryUserNew(OrdinaryUserSearchRequestDTO ordinaryUserSearchRequestDTO);

    /**
     * @Description: 判断当前机构下的用户是否认证
     */
    PageInfo<OrdinaryUserInfoResponseDTO> listOrdinaryUserNew(OrdinaryUserListRequestDTO ordinaryUserListRequestDTO);

}
