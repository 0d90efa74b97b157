package com.dravivan.odr.gateway.appeal.service.backend.user;

import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

/**
 * 反向代理客户端
 *
 */
public interface UserDubboService {

    /**
     * 案件注册
     *
     * @param reqDTO
     * @return
     */
    CaseUserRegisterResDTO caseUserRegister(CaseUserRegisterReqDTO reqDTO);

    /**
     * 根据诉求类型获取机构信息
     *
     * @param areaCode   地区编号
     * @param appealType 诉求类型
     * @return
     */
    OrganizationResDTO getOrganizationByAppealOrgType(String areaCode, String appealType);

    /**
     * 根据用户id获取机构信息
     *
     * @param userId 用户Id
     * @return
     */
    OrganizationResDTO getOrganizationByUserId(Long userId);

    /**
     * 获取机构详情
     *
     * @param orgId 机构id
     * @return
     */
    OrganizationResDTO getOrganizationByOrgId(Long orgId);

    /**
     * 判断用户是否实名
     *
     * @param userId
     * @return
     */
    Boolean isRealName(Long userId);

    /**
     * 查询用户信息
     *
     * @param userId
     * @return
     */
    CommonUserSearchResDTO searchCommonUser(Long userId);

    /**
     * 校验真实姓名
     *
     * @param userName 真实姓名
     * @param idCard   身份证号码
     * @return
     */
    boolean checkRealNameAuthentication(String userName, String idCard);
}
