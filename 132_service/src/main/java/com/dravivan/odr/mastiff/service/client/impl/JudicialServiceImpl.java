/*
 * Bridges this service to three remote APIs (judicial, user and organization) whose replies come
 * wrapped in DubboResult. Most methods build the remote request from their input, make one remote
 * call, assert that the reply is non-null and successful with ErrorCode.UNEXCEPTED, and then
 * either return the data or map it into local response DTOs. The mediator and organization lists
 * copy each remote page row field by field into a new local PageInfo. The dossier lookup alone
 * returns the raw DubboResult without checking it. The injected clients are the only state, and no
 * call order is required.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseNoListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialGetMediatorAndOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialMediatorResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialOrganizationResponseDTO;
import com.dravivan.odr.mastiff.service.client.JudicialService;
import com.dravivan.odr.referee.api.JudicialApi;
import com.dravivan.odr.referee.dto.requestdto.CaseNoListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GetSuccessDossierByCaseNoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialCaseProgressResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class JudicialServiceImpl implements JudicialService {

    /**
     * Serves the case list, case progress, dossier lookup and file check methods.
     */
    @Resource
    private JudicialApi judicialApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Override
    public List<JudicialCaseInfoResDTO> getMediationCaseList(String dateStr) {

        // dateStr is passed on unchanged; its format is decided by the remote side, not here.
        DubboResult<ArrayList<JudicialCaseInfoResDTO>> dubboResult = judicialApi.getMediationCaseList(dateStr);
        // The null test comes first in the &&, so isSuccess is never called on a null reply. The
        // getData call below depends on this assertion having stopped a failed reply. Data that is
        // null inside a successful reply is returned as is.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "获取调解案件列表错误");
        return dubboResult.getData();
    }

    @Override
    public List<JudicialCaseProgressResDTO> getCaseProgress(CaseNoListRequestDTO dto) {
        CaseNoListReqDTO reqDTO = new CaseNoListReqDTO();
        // dto must be non-null. Its case number list is forwarded unchanged, including an empty or
        // null list.
        reqDTO.setCaseNoList(dto.getCaseNoList());

        DubboResult<ArrayList<JudicialCaseProgressResDTO>> dubboResult = judicialApi.getJudicialCaseProgress(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "获取案件进度错误");
        return dubboResult.getData();
    }

    @Override
    public PageInfo<JudicialMediatorResponseDTO> getMediatorList(JudicialGetMediatorAndOrgRequestDTO dto) {
        ServicePersonListReqDTO reqDTO = new ServicePersonListReqDTO();
        // The role is fixed to the MEDIATOR enum name, so only mediators are requested, further
        // limited by createTime.
        reqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
        reqDTO.setCreateTime(dto.getCreateTime());
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        DubboResult<PageInfo<ServicePersonListResDTO>> dubboResult = userServiceApi.getServicePersonListPage(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "根据创建时间获取调解员错误");
        // The page and its list are read directly, so a successful reply must carry both a
        // non-null page and a non-null list.
        PageInfo<ServicePersonListResDTO> data = dubboResult.getData();
        List<ServicePersonListResDTO> list = data.getList();
        List<JudicialMediatorResponseDTO> judicialList = Lists.newArrayList();
        // An empty remote list produces an empty local page whose total count is still kept.
        for (ServicePersonListResDTO resDTO : list) {
            JudicialMediatorResponseDTO res = new JudicialMediatorResponseDTO();
            res.setUserName(resDTO.getUserName());
            res.setSex(resDTO.getSex());
            res.setServiceAreaName(resDTO.getServiceAreaName());
            res.setEmploymentTime(resDTO.getEmploymentTime());
            res.setAbility(resDTO.getAbility());
            res.setRoleName(resDTO.getRoleName());
            res.setOrgName(resDTO.getOrgName());
            res.setOrgAddress(resDTO.getOrgAddress());
            judicialList.add(res);
        }
        // The total and page index come from the remote page, while the page size comes from the
        // caller. For example, a request for page 2 of size 10 against 35 rows yields total 35,
        // index 2 and size 10.
        return new PageInfo<JudicialMediatorResponseDTO>(judicialList, data.getTotalRows(), data.getPageIndex(), dto.getPageSize());
    }

    @Override
    public PageInfo<JudicialOrganizationResponseDTO> getOrgList(JudicialGetMediatorAndOrgRequestDTO dto) {
        // Only paging is forwarded. No creation time or role filter is set, unlike the mediator
        // list.
        OrganizationListReqDTO reqDTO = new OrganizationListReqDTO();
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        DubboResult<PageInfo<OrganizationResDTO>> dubboResult = organizationServiceApi.getOrganizationListPage(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "根据创建时间获取调解机构错误");
        // As with mediators, the page and its list must be non-null in a successful reply.
        PageInfo<OrganizationResDTO> data = dubboResult.getData();
        List<OrganizationResDTO> list = data.getList();
        List<JudicialOrganizationResponseDTO> judicialList = Lists.newArrayList();
        for (OrganizationResDTO resDTO : list) {
            JudicialOrganizationResponseDTO res = new JudicialOrganizationResponseDTO();
            res.setCode(resDTO.getCode());
            res.setName(resDTO.getName());
            res.setParentName(resDTO.getParentName());
            // The remote typeName and mediateName are copied into differently named local fields:
            // orgTypeName and mediateTypeName.
            res.setOrgTypeName(resDTO.getTypeName());
            res.setMediateTypeName(resDTO.getMediateName());
            res.setProvinceCode(resDTO.getProvinceCode());
            res.setProvinceName(resDTO.getProvinceName());
            res.setCityCode(resDTO.getCityCode());
            res.setCityName(resDTO.getCityName());
            res.setAreaCode(resDTO.getAreaCode());
            res.setAreaName(resDTO.getAreaName());
            res.setStreetCode(resDTO.getStreetCode());
            res.setStreetName(resDTO.getStreetName());
            res.setCommunityCode(resDTO.getCommunityCode());
            res.setCommunityName(resDTO.getCommunityName());
            res.setSeatPhone(resDTO.getSeatPhone());
            res.setContactName(resDTO.getContactName());
            res.setContactPosition(resDTO.getContactPosition());
            res.setContactPhone(resDTO.getContactPhone());
            res.setContactEmail(resDTO.getContactEmail());
            res.setGrade(resDTO.getGrade());
            res.setGradeLevel(resDTO.getGradeLevel());
            res.setIntroduction(resDTO.getIntroduction());
            res.setDetailedAddress(resDTO.getDetailedAddress());
            judicialList.add(res);
        }
        // The paging metadata is combined in the same way as in the mediator list.
        return new PageInfo<JudicialOrganizationResponseDTO>(judicialList, data.getTotalRows(), data.getPageIndex(), dto.getPageSize());
    }

    @Override
    public DubboResult<ArrayList<GetSuccessDossierByCaseNoResDTO>> getSuccessDossierByCaseNo(List<String> caseNoList) {
        // The reply is returned unchecked, so callers must test it for null and isSuccess
        // themselves.
        CaseNoListReqDTO caseNoListReqDTO = new CaseNoListReqDTO(caseNoList);
        return judicialApi.getSuccessDossierByCaseNo(caseNoListReqDTO);
    }

    @Override
    public void checkCaseByFileId(String fileId) {
        DubboResult<Boolean> dubboResult = judicialApi.checkCaseByFileId(fileId);
        // The first check covers the remote call itself, and the second covers its answer. A
        // successful reply whose data is false fails with ErrorCode.RESULT_IS_NULL rather than
        // UNEXCEPTED.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "获取案件信息错误");
        AssertUtils.assertTrue(dubboResult.getData(), ErrorCode.RESULT_IS_NULL, "请检查入参正确性");
    }

}
