/*
 * Builds case-supervision queries for the logged-in user and passes them to remote mediation and
 * user-evaluation services, returning pages, a detail view or spreadsheet downloads.
 * wrapMediationListReq is the shared translator: the supervise list, count and export paths all
 * send the gateway request through it, so role scoping and filter defaults match across them.
 * Paged lookups ask for a count first and fetch rows only when it is positive. The detail view
 * joins supervise info, extension records and mediator evaluations for one case. Extension-record
 * methods pass the referee-layer request straight through with no translation.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendCaseListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateCardHandleTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtendListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationExtendCaseListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.SuperviseInfoResDTO;
import com.dravivan.odr.referee.enums.CardColorEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;
import com.dravivan.odr.usergateway.common.utils.ExcelUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SuperviseCaseListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuperviseCaseInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuperviseCaseListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;
import com.dravivan.odr.usergateway.service.SuperviseCenterService;
import com.dravivan.odr.usergateway.service.util.UserInfoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class SuperviseCenterServiceImpl implements SuperviseCenterService {
    private static final Logger log = LoggerFactory.getLogger(SuperviseCenterServiceImpl.class);

    /**
     * Injected collaborators: the two referee APIs serve case lists, counts and extension records,
     * userInfoUtils resolves the caller's roles and managed organisation, and
     * userEvaluateServiceApi returns evaluations.
     */
    @Resource
    MediationInfoApi mediationInfoApi;

    @Resource
    MediationExtendApi mediationExtendApi;

    @Resource
    UserInfoUtils userInfoUtils;

    @Resource
    UserEvaluateServiceApi userEvaluateServiceApi;

    /**
     * Translates a gateway list request into the remote MediationListReqDTO, using the current
     * user id from the JWT context. Long.parseLong throws if that id is missing or not numeric.
     * Paging, keyword, region codes and time ranges are copied unchanged. getSuperviseList calls
     * this twice, once through getSuperviseListCount and once directly, so the JWT read and any
     * role lookups also run twice.
     */
    public MediationListReqDTO wrapMediationListReq(SuperviseCaseListRequestDTO requestDTO) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        MediationListReqDTO reqDTO = new MediationListReqDTO();
        //公共参数
        reqDTO.setPageIndex(requestDTO.getPageIndex());
        reqDTO.setPageSize(requestDTO.getPageSize());
        //纠纷类型
        if (requestDTO.getDisputeType() != null) {
            reqDTO.setDisputeTypeCode(requestDTO.getDisputeType().name());
        }
        // An empty or null progress filter means every CaseProgressEnum value except TRANSFER,
        // WAIT_CONFIRM, WAIT_ASSGIN and BEGIN. For example, an enum holding those four plus two
        // others yields a list of just those two. A non-empty caller list is forwarded as given,
        // even if it includes the excluded stages.
        if (CollectionUtils.isEmpty(requestDTO.getCaseProgresses())) {
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                // Comparing by name() and comparing with equals give the same result for enum
                // constants, so all four checks behave alike.
                if (CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name())) {
                    continue;
                }
                if (CaseProgressEnum.WAIT_CONFIRM.equals(caseProgressEnum)) {
                    continue;
                }
                if (CaseProgressEnum.WAIT_ASSGIN.equals(caseProgressEnum)) {
                    continue;
                }
                if (CaseProgressEnum.BEGIN.equals(caseProgressEnum)) {
                    continue;
                }
                caseProgresses.add(caseProgressEnum);
            }
            reqDTO.setCaseProgress(caseProgresses);
        } else {
            reqDTO.setCaseProgress(requestDTO.getCaseProgresses());
        }
        reqDTO.setKeyWord(requestDTO.getKeyWord());
        reqDTO.setProvCode(requestDTO.getProvinceCode());
        reqDTO.setCityCode(requestDTO.getCityCode());
        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setStreetCode(requestDTO.getStreetCode());
        // For these six personal roles, the query is limited to the current user's cases and the
        // role name is forwarded. Other roles, or a null role, leave userId and roleType unset
        // here. Calling equals on the constants keeps a null role from throwing.
        if (RoleTypeEnum.FOLLOWER.equals(requestDTO.getRoleType()) || RoleTypeEnum.COMMON.equals(requestDTO.getRoleType())
                || RoleTypeEnum.MEDIATOR.equals(requestDTO.getRoleType()) || RoleTypeEnum.DISPUTE_REGISTRAR.equals(requestDTO.getRoleType())
                || RoleTypeEnum.MEDIATOR_HELP.equals(requestDTO.getRoleType())
                || RoleTypeEnum.MEDIATOR_MEDIATOR_HELP.equals(requestDTO.getRoleType())) {
            reqDTO.setUserId(userId);
            reqDTO.setRoleType(requestDTO.getRoleType().name());
        }
        //登记时间
        reqDTO.setStartTime(requestDTO.getStartRegisterTime());
        reqDTO.setEndTime(requestDTO.getEndRegisterTime());
        //我是机构管理员
        if (RoleTypeEnum.ORG_MANAGE.equals(requestDTO.getRoleType())) {
            List<String> roles = userInfoUtils.getRolesByUserId(userId);
            if (!roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
                Long orgId = userInfoUtils.getOrgIdByManageUserId(userId);
                reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
                reqDTO.setOrgId(orgId);
                reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
            } else {
                reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
                reqDTO.setQueryOrgId(requestDTO.getQueryOrgId());
                reqDTO.setApprovalType(requestDTO.getApprovalType());
            }
        }
        //我是法官
        if (RoleTypeEnum.JUDGE.equals(requestDTO.getRoleType())) {
            reqDTO.setRoleType(RoleTypeEnum.JUDGE.name());
        }
        //发牌颜色
        if (!CollectionUtils.isEmpty(requestDTO.getCardColor())) {
            List<Integer> collect = requestDTO.getCardColor().stream().map(CardColorEnum::getCode).collect(Collectors.toList());
            reqDTO.setCardColor(collect);
        }

        //发牌时间
        reqDTO.setStartCardTime(requestDTO.getStartCardTime());
        reqDTO.setEndCardTime(requestDTO.getEndCardTime());
        return reqDTO;
    }

    /**
     * Returns null when the remote call gives no supervise info. Extension records are optional:
     * if that call fails, extendList stays unset and the view is still returned. Evaluations are
     * fetched only when the case has a mediator; otherwise an empty list is set.
     */
    @Override
    public SuperviseCaseInfoResponseDTO getSuperviseInfo(Long caseId) {

        DubboResult<SuperviseInfoResDTO> superviseInfoDubboResult = mediationInfoApi.getSuperviseInfo(caseId);
        SuperviseInfoResDTO superviseInfo = superviseInfoDubboResult.getData();
        if(null != superviseInfo){
            SuperviseCaseInfoResponseDTO superviseCaseInfoResponseDTO = new SuperviseCaseInfoResponseDTO(superviseInfo);
            DubboResult<ArrayList<ExtendListResDTO>> extendListByCaseId = mediationExtendApi.getExtendListByCaseId(caseId);
            if(extendListByCaseId.isSuccess()){
                superviseCaseInfoResponseDTO.setExtendList(extendListByCaseId.getData());
            }
            List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<UserEvaluateResponseDTO>();
            if(null == superviseInfo.getMediatorId()){
                log.info("案件调解员信息不存在，无评价信息");
            }else{
                // Evaluations are filtered to the MEDIATOR role, this case's mediator id and the
                // case id as text.
                UserEvaluateListReqDTO userEvaluateListReqDTO = new UserEvaluateListReqDTO();
                userEvaluateListReqDTO.setRoleType("MEDIATOR");
                userEvaluateListReqDTO.setUserId(superviseInfo.getMediatorId());
                userEvaluateListReqDTO.setCaseId(String.valueOf(caseId));
                DubboResult<UserEvaluateResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateList(userEvaluateListReqDTO);
                // A failed evaluation call aborts the whole detail lookup with UNEXCEPTED, unlike
                // the extension-list failure above.
                AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
                // Once success is asserted, the payload and its evaluation list are assumed
                // non-null. Each one is wrapped in order.
                for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getUserEvaluateDTOs()) {
                    UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
                    userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
                }
            }
            superviseCaseInfoResponseDTO.setEvaluates(userEvaluateResponseDTOs);
            return superviseCaseInfoResponseDTO;
        }
        return null;
    }

    /**
     * A null or zero count returns an empty page without the second remote call. Otherwise rows
     * come from listMediationInfo, and a failure is raised as ILLEGAL_PARAMETER.
     */
    @Override
    public PageInfo<SuperviseCaseListResponseDTO> getSuperviseList(SuperviseCaseListRequestDTO requestDTO) {
        Integer total = getSuperviseListCount(requestDTO);
        if (total != null && total > 0) {
            MediationListReqDTO dto = wrapMediationListReq(requestDTO);
            DubboResult<PageInfo<MediationListResDTO>> dubboResult = mediationInfoApi.listMediationInfo(dto);
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "获取案件列表数据失败");
            PageInfo<MediationListResDTO> data = dubboResult.getData();

            List<MediationListResDTO> list = data.getList();
            ArrayList<SuperviseCaseListResponseDTO> resList = new ArrayList<>();

            list.forEach(mediationListResDTO -> {
                resList.add(new SuperviseCaseListResponseDTO(mediationListResDTO));
            });

            // Total rows, page index and page size come from the remote page, not from the count
            // fetched above. The two can differ if data changes between the calls.
            return new PageInfo<>(
                    resList,
                    data.getTotalRows(),
                    data.getPageIndex(),
                    data.getPageSize()
            );
        }
        // The empty page has a null list, not an empty one.
        return new PageInfo<>(null, 0, 0);
    }

    /**
     * Runs the same filters as the list view but fetches all matches unpaged, then writes them as
     * a spreadsheet to the HTTP response.
     */
    @Override
    public void exportList(SuperviseCaseListRequestDTO requestDTO, HttpServletResponse response) {
        MediationListReqDTO dto = wrapMediationListReq(requestDTO);
        DubboResult<ArrayList<MediationListResDTO>> dubboResult = mediationInfoApi.listMediationInfoArray(dto);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "获取案件列表数据失败");
        ArrayList<MediationListResDTO> list = dubboResult.getData();
        ArrayList<SuperviseCaseListResponseDTO> resList = new ArrayList<>();

        list.forEach(mediationListResDTO -> resList.add(new SuperviseCaseListResponseDTO(mediationListResDTO)));

        try {
            String title[] = {"序号", "纠纷编号", "纠纷类型", "申请人", "被申请人", "登记时间", "调解机构", "调解员", "发牌情况", "调解状态", "应完成时间", "响应时间"};
            String nameExt = "";
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
            // The file name uses the register range as "<start>-<end>" only when both ends are
            // non-empty. Otherwise it uses today's date as yyyy-MM-dd.
            if (StringUtils.isNotEmpty(requestDTO.getStartRegisterTime()) && StringUtils.isNotEmpty(requestDTO.getEndRegisterTime())) {
                nameExt = requestDTO.getStartRegisterTime() + "-" + requestDTO.getEndRegisterTime();
            } else {
                nameExt = df.format(Calendar.getInstance().getTime());
            }
            String fileName = "案件督办列表" + nameExt + ".xls";
            String sheetName = "案件督办列表";
            // When no rows come back, nothing is written to the response.
            if (list.size() > 0) {
                // Each row follows the title order. Column 0 is a 1-based sequence number, a null
                // createTime becomes an empty string, and the other columns are copied as the DTO
                // returns them.
                String[][] content = new String[resList.size()][title.length];
                for (int i = 0; i < resList.size(); i++) {
                    SuperviseCaseListResponseDTO obj = resList.get(i);
                    content[i][0] = String.valueOf(i + 1);
                    content[i][1] = obj.getCaseNo();
                    content[i][2] = obj.getDisputeType();
                    content[i][3] = obj.getApplicantName();
                    content[i][4] = obj.getRespondentName();
                    content[i][5] = null == obj.getCreateTime() ? "" : obj.getCreateTime();
                    content[i][6] = obj.getOrgName();
                    content[i][7] = obj.getMediator();
                    content[i][8] = obj.getCardColorZh();
                    content[i][9] = obj.getCurrentProgress();
                    content[i][10] = obj.getCardDeadline();
                    content[i][11] = obj.getCardHandleTime();
                }
                ExcelUtil.exportSimpleToBrowser(fileName, sheetName, title, content, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count comes from mediationExtendApi.countMediation with the translated filters. Its data
     * is returned unchecked and may be null, which getSuperviseList treats as zero.
     */
    @Override
    public Integer getSuperviseListCount(SuperviseCaseListRequestDTO requestDTO) {
        MediationListReqDTO reqDTO = wrapMediationListReq(requestDTO);
        DubboResult<Integer> result = mediationExtendApi.countMediation(reqDTO);
        return result.getData();
    }

    /**
     * Passes the extension-record count straight through without checking success.
     */
    @Override
    public Integer getSuperviseExtendListCount(MediationExtendCaseListReqDTO requestDTO) {
        DubboResult<Integer> dubboResult = mediationExtendApi.listExtendRecordCount(requestDTO);
        return dubboResult.getData();
    }

    /**
     * Unlike getSuperviseList, this builds the page from the count fetched here and the request's
     * pageIndex (0 when null). The list call's success flag is not checked, so a failed call can
     * yield a page with null data.
     */
    @Override
    public PageInfo<MediationExtendCaseListResDTO> getSuperviseExtendList(MediationExtendCaseListReqDTO requestDTO) {
        Integer total = mediationExtendApi.listExtendRecordCount(requestDTO).getData();
        if (total != null && total > 0) {
            DubboResult<ArrayList<MediationExtendCaseListResDTO>> dubboResult = mediationExtendApi.listExtendRecord(requestDTO);
            ArrayList<MediationExtendCaseListResDTO> data = dubboResult.getData();
            Integer pageIndex = requestDTO.getPageIndex();
            return new PageInfo<MediationExtendCaseListResDTO>(data, total, pageIndex != null ? pageIndex : 0);
        }
        return new PageInfo<>(null, 0, 0);
    }

    /**
     * Exports extension records with the caller's request as is, with no count or success check.
     */
    @Override
    public void exportSuperviseExtendList(MediationExtendCaseListReqDTO requestDTO, HttpServletResponse response) {
        DubboResult<ArrayList<MediationExtendCaseListResDTO>> dubboResult = mediationExtendApi.listExtendRecord(requestDTO);
        ArrayList<MediationExtendCaseListResDTO> list = dubboResult.getData();

        try {
            String title[] = {"序号", "纠纷编号", "纠纷类型", "申请人", "被申请人", "登记时间", "调解机构", "调解员", "调解状态", "申请时间", "延期天数", "审核时间", "延期状态"};
            String nameExt = "";
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
            if (StringUtils.isNotEmpty(requestDTO.getStartRegisterTime()) && StringUtils.isNotEmpty(requestDTO.getEndRegisterTime())) {
                nameExt = requestDTO.getStartRegisterTime() + "-" + requestDTO.getEndRegisterTime();
            } else {
                nameExt = df.format(Calendar.getInstance().getTime());
            }
            String fileName = "案件延期列表" + nameExt + ".xls";
            String sheetName = "案件延期列表";
            // Reading list.size() inside the try means a null payload is caught and printed by the
            // handler below, not thrown to the caller.
            if (list.size() > 0) {
                String[][] content = new String[list.size()][title.length];
                for (int i = 0; i < list.size(); i++) {
                    MediationExtendCaseListResDTO obj = list.get(i);
                    content[i][0] = String.valueOf(i + 1);
                    content[i][1] = obj.getCaseNo();
                    content[i][2] = obj.getDisputeType();
                    content[i][3] = obj.getApplicantNames();
                    content[i][4] = obj.getRespondentNames();
                    // Register, apply and update times arrive as dates and are formatted here as
                    // yyyy-MM-dd, with null giving an empty cell. In exportList the creation time
                    // is already text.
                    content[i][5] = null == obj.getRegisterTime() ? "" : df.format(obj.getRegisterTime());
                    content[i][6] = obj.getOrgName();
                    content[i][7] = obj.getMediatorNames();
                    content[i][8] = obj.getCaseProgress();
                    content[i][9] = null == obj.getApplyTime() ? "" : df.format(obj.getApplyTime());
                    // The extension day count becomes text by string concatenation.
                    content[i][10] = obj.getExtendDay() + "";
                    content[i][11] = null == obj.getUpdateTime() ? "" : df.format(obj.getUpdateTime());
                    content[i][12] = obj.getExtendStatus();
                }
                ExcelUtil.exportSimpleToBrowser(fileName, sheetName, title, content, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When no handle time is given, it is set to the current time on the caller's DTO before
     * forwarding. The remote result is ignored.
     */
    @Override
    public void updateCardHandleTime(UpdateCardHandleTimeReqDTO requestDTO) {
        if(requestDTO.getHandleTime() == null) requestDTO.setHandleTime(new Date());
        mediationExtendApi.updateCardHandleTime(requestDTO);
    }
}
