/*
 * Spring helper with two independent conversions used for to-do listings. One method updates
 * meeting statuses in place by comparing the current time with each meeting's start and end times.
 * The other method builds the referee service's mediation list request from the front-end query.
 * That request's visible case progresses and user scope depend on the caller's role.
 */
package com.dravivan.odr.mastiff.service.utils;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.CaseMeetingStatusEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitCaseMeetingListResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UpComingUtil {

    /**
     * 根据当前时间修正会议状态，已结束的会议不变
     * （1）如果结束时间为空且当前时间>=开始时间，则为进行中
     * （2）如果当前时间>=开始时间，且<=结束时间，则为进行中
     * （3）如果当前时间>结束时间，则为已结束
     *
     * @param caseMeetingList 提醒会议实体
     * @return 修正后的会议列表
     */
    public List<WaitCaseMeetingListResponseDTO> perfectCaseMeetingList(List<WaitCaseMeetingListResponseDTO> caseMeetingList) {
        // A null or empty input returns a new empty list; otherwise the same list is returned,
        // with its elements modified in place.
        if (CollectionUtils.isEmpty(caseMeetingList)) {
            return new ArrayList<>();
        }
        for (WaitCaseMeetingListResponseDTO caseMeetingListResDTO : caseMeetingList) {
            // Meetings already marked END are never reopened, even if the current time falls back
            // inside their window.
            if (caseMeetingListResDTO.getMeetingStatus().equals(CaseMeetingStatusEnum.END.toString())) {
                continue;
            }
            // With no end time, a meeting that has started stays UNDERWAY indefinitely; if it has
            // not yet started, its status is left untouched.
            if (caseMeetingListResDTO.getEndTime() == null && new Date().getTime() >= caseMeetingListResDTO.getOrderTime()) {
                caseMeetingListResDTO.setMeetingStatus(CaseMeetingStatusEnum.UNDERWAY.toString());
            }
            if (caseMeetingListResDTO.getEndTime() != null && new Date().getTime() >= caseMeetingListResDTO.getOrderTime() && new Date().getTime() <= caseMeetingListResDTO.getEndTime()) {
                caseMeetingListResDTO.setMeetingStatus(CaseMeetingStatusEnum.UNDERWAY.toString());
            }
            // Checked after the in-window rule, so with orderTime 1000 and endTime 2000 a current
            // time of 1500 gives UNDERWAY and 2500 gives END; at exactly 2000 the meeting is still
            // UNDERWAY.
            if (caseMeetingListResDTO.getEndTime() != null && new Date().getTime() > caseMeetingListResDTO.getEndTime()) {
                caseMeetingListResDTO.setMeetingStatus(CaseMeetingStatusEnum.END.toString());
            }
        }
        return caseMeetingList;
    }

    /**
     * Copies paging, filters and region codes directly; case progress, case status and user scope
     * need the derivations below.
     */
    public MediationListReqDTO convertReqDTO(MediationRequestDTO mediationRequestDTO, Long userId) {
        MediationListReqDTO reqDTO = new MediationListReqDTO();
        reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
        reqDTO.setPageSize(mediationRequestDTO.getPageSize());
        reqDTO.setCreatorType(mediationRequestDTO.getCreatorType());
        reqDTO.setCountDownDays(mediationRequestDTO.getCountDownDays());
        reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType());
        reqDTO.setKeyWord(mediationRequestDTO.getKeyWord());

        //未指定纠纷进展时查询全部进展
        if (org.springframework.util.CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
            // No progress filter means every CaseProgressEnum value, except that TRANSFER is
            // dropped for any role other than SUPER_ADMIN.
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                //只有是超管才能看到移交的案件
                if (RoleTypeEnum.SUPER_ADMIN.name().equals(mediationRequestDTO.getRoleType())
                        || !CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name()) ) {
                    caseProgresses.add(caseProgressEnum);
                }
            }
            reqDTO.setCaseProgress(caseProgresses);
        } else if ("ORG_MANAGE".equals(mediationRequestDTO.getRoleType())
                && StringUtils.isNotEmpty(mediationRequestDTO.getCountDownDays())
                && mediationRequestDTO.getCaseProgresses().size() >= 4) {
            //机构管理员按倒计时查询时，只展示WAIT、APPLY、START这三种纠纷进展
            reqDTO.setCaseProgress(Arrays.asList(CaseProgressEnum.WAIT, CaseProgressEnum.APPLY, CaseProgressEnum.START));
        } else {
            // Any explicit progress list not caught by the rules above is passed through
            // unchanged.
            reqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
        }

        // Statuses are sent as a comma-joined string of enum names, e.g. [A, B] becomes "A,B"; an
        // empty list leaves the field unset.
        if (!org.springframework.util.CollectionUtils.isEmpty(mediationRequestDTO.getCaseStatuss())) {
            reqDTO.setCaseStatuss(mediationRequestDTO.getCaseStatuss().stream().map(Enum::name).collect(java.util.stream.Collectors.joining(",")));
        }
        reqDTO.setOrgIds(mediationRequestDTO.getOrgIds());
        //重新赋值省、市、区、街道编码
        reqDTO.setProvCode(mediationRequestDTO.getProvinceCode());
        reqDTO.setCityCode(mediationRequestDTO.getCityCode());
        reqDTO.setAreaCode(mediationRequestDTO.getAreaCode());
        reqDTO.setStreetCode(mediationRequestDTO.getStreetCode());
        //根据用户登录后的角色，获取对应的可查看范围
        if (RoleTypeEnum.COMMON.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.MEDIATOR.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.DISPUTE_REGISTRAR.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.MEDIATOR_HELP.name().equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.SUPER_ADMIN.name().equals(mediationRequestDTO.getRoleType())) {
            //普通用户、调解员、登记员、调解员助理、超管设置登录用户userId和角色
            reqDTO.setUserId(userId);
            // For any other role, including ORG_MANAGE, userId and roleType stay unset on the
            // request, so only the organization and region filters restrict the query.
            reqDTO.setRoleType(mediationRequestDTO.getRoleType());
        }
        // The register-time range from the query becomes the request's start and end time.
        reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
        reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());
        return reqDTO;
    }

}
