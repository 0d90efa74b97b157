package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.thridparty.LoginTokenResponseDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import javax.servlet.http.HttpServletRequest;
import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdOrganizationListDTO;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdOrganizationListRequestDTO;
import com.dravivan.odr.referee.dto.ThirdPartMediationInfoTO;

/**
 * 第三方信息服务
 */
public interface ThirdPartyService {

    /**
     * 根据id查询第三方服务信息
     *
     * @param id
     * @return
     */
    ThirdPartMediationInfoTO query(Long id);

    /**
     * 获取调节机构列表
     *
     * @param thirdOrganizationListRequestDTO
     * @return
     */
    PageInfo<ThirdOrganizationListDTO> getMediateOrganizationList(ThirdOrganizationListRequestDTO thirdOrganizationListRequestDTO);

    /**
     * 业务域：第三方调解组织树
     *
     * @return
     */
    JSONArray selectNode();

    /**
     * 查询服务人员列表(对接国商平台)
     */
    PageInfo<ServicePersonListResDTO> getServicePersonListPageToGs(ServicePersonListReqDTO servicePersonListReqDTO);

    /**
     * 查询服务团队列表(对接国商平台)
     */
    PageInfo<OrganizationResDTO> getOrganizationListToGs(OrganizationListReqDTO organizationListReqDTO);

    /**
     * 海南国商对接登录：params 为按 appid 的 appSecret 加密的 {mobilePhone, personType}
     */
    LoginInfoResDTO obtainCertificate(String params, HttpServletRequest request);

    /**
     * 记录对接用户的行为日志
     */
    void saveUserActionLog(LoginTokenResponseDTO token, String actionContent, HttpServletRequest request);
}
