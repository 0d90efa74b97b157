/*
 * Static helpers that fill a MediationResponseDTO from referee-service results and flatten it into
 * one Excel row. obtainLatestVideo keeps only the newest meeting, while obtainVideos keeps all
 * meetings and formats their order times. obtainCaseLitigantAndAgentInfo copies both parties and
 * builds one agent list per side. transferMediationCaseExcelModel joins the formatted date fields
 * and reads mediationInMonth, both of which only obtainVideos fills, so it must run after that on
 * the same response. The class holds no state; the only shared value is the caller's serial-number
 * counter.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.enums.AgreementTypeEnum;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.excelmodel.MediationCaseExcelModel;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationDelegateUserResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

public class MediationCaseUtil {


    private static final Logger log = LoggerFactory.getLogger(MediationCaseUtil.class);

    /**
     * 获取最新视频
     * @param resDTO
     * @param caseMeetingDubboResult
     */
    public static void obtainLatestVideo(MediationResponseDTO resDTO, DubboResult<ArrayList<CaseMeetingListResDTO>> caseMeetingDubboResult) {
        // A failed call yields an empty list, but a successful call with no meetings returns early
        // and leaves whatever videos resDTO already held.
        if (caseMeetingDubboResult.isSuccess()) {
            ArrayList<CaseMeetingListResDTO> videos = caseMeetingDubboResult.getData();
            if (CollectionUtils.isEmpty(videos)) {
                return ;
            }
            // Newest means the largest id, not the latest order time; e.g. ids 3, 9, 5 keep
            // meeting 9, and get() cannot fail because the list was checked non-empty.
            CaseMeetingListResDTO caseMeetingListResDTO = videos.stream().max(Comparator.comparing(CaseMeetingListResDTO::getId)).get();
            resDTO.setVideos(Collections.singletonList(caseMeetingListResDTO));
        } else {
            resDTO.setVideos(new ArrayList<>());
        }
    }

    /**
     * 获取视频列表
     *
     * @param resDTO
     * @param caseMeetingDubboResult
     */
    public static void obtainVideos(MediationResponseDTO resDTO, DubboResult<ArrayList<CaseMeetingListResDTO>> caseMeetingDubboResult) {
        // Unlike obtainLatestVideo, an empty successful result sets an empty list, and every
        // meeting is kept in the order given.
        if (caseMeetingDubboResult.isSuccess()) {
            ArrayList<CaseMeetingListResDTO> videos = caseMeetingDubboResult.getData();
            if (CollectionUtils.isEmpty(videos)) {
                resDTO.setVideos(new ArrayList<>());
                return;
            }
            // Formats each meeting in place, mutating the DTOs from the result; a meeting without
            // an order time keeps its formatted fields unset.
            videos.forEach(video -> {
                Date orderTime = video.getOrderTime();
                if (Objects.nonNull(orderTime)) {
                    video.setOrderTimeDateFm(Java8DateUtil.formatter(orderTime, "yyyy-MM-dd"));
                    video.setOrderTimeDateTimeFm(Java8DateUtil.formatter(orderTime, "yyyy-MM-dd HH:mm"));
                    video.setOrderTimeInMonthFm(Java8DateUtil.getMonth(orderTime));
                }
            });
            // mediationInMonth comes from the earliest order time, not from the latest video; videos
            // without an order time sort last.
            CaseMeetingListResDTO earliestOrderTime = videos.stream().min(Comparator.comparing(CaseMeetingListResDTO::getOrderTime, Comparator.nullsLast(Comparator.naturalOrder()))).orElse(new CaseMeetingListResDTO());
            // If no meeting has an order time the minimum has none either, so mediationInMonth
            // keeps its previous value.
            if (Objects.nonNull(earliestOrderTime.getOrderTime())) {
                resDTO.setMediationInMonth(Java8DateUtil.getMonth(earliestOrderTime.getOrderTime()));
            }
            resDTO.setVideos(videos);
        } else {
            resDTO.setVideos(new ArrayList<>());
        }
    }

    /**
     * 获取案件申请人/被申请人及代理人信息
     *
     * @param mediationListResDTO
     * @param resDTO
     */
    public static void obtainCaseLitigantAndAgentInfo(MediationListResDTO mediationListResDTO, MediationResponseDTO resDTO) {
        // The response receives the same party lists rather than copies; agents are built per
        // side, so an agent acting for both sides appears in both lists.
        List<MediationCasePersonnelDTO> applicants = mediationListResDTO.getApplicants();
        List<MediationCasePersonnelDTO> respondents = mediationListResDTO.getRespondents();
        resDTO.setApplicants(applicants);
        resDTO.setRespondents(respondents);
        // 申请人代理人信息
        resDTO.setApplicantAgentList(assembleLitigantAgentList(applicants));
        // 被申请人代理人信息
        resDTO.setRespondentAgentList(assembleLitigantAgentList(respondents));
    }

    /**
     * 组装当事人的代理人列表信息
     *
     * @param litigants
     * @return
     */
    private static List<MediationCaseAgentPersonnelDTO> assembleLitigantAgentList (List<MediationCasePersonnelDTO> litigants) {
        List<MediationCaseAgentPersonnelDTO> agentList = new ArrayList<>();
        List<MediationCaseAgentPersonnelDTO> litigantAgentList = new ArrayList<>();
        // litigants and every litigant's agent list must be non-null, since forEach and
        // ArrayList.addAll throw on null.
        litigants.forEach(litigant -> {
            agentList.addAll(litigant.getAgentList());
        });
        // 根据代理人的id进行分组
        Map<Long, List<MediationCaseAgentPersonnelDTO>> litigantAgentMap = agentList.stream().filter(agent -> Objects.nonNull(agent.getUserId())).collect(Collectors.groupingBy(MediationCaseAgentPersonnelDTO::getUserId, Collectors.toList()));

        // Agents without a userId are dropped before grouping, and the result follows the key
        // order of the HashMap that groupingBy builds, not the input order.
        if (!CollectionUtils.isEmpty(litigantAgentMap)) {
            Set<Long> litigantAgentUserIds = litigantAgentMap.keySet();
            if (CollectionUtils.isEmpty(litigantAgentUserIds)) {
                new ArrayList<>();
            }
            for (Long agentUserId : litigantAgentUserIds) {
                if (Objects.isNull(agentUserId) || !litigantAgentMap.containsKey(agentUserId)) {
                    // 跳过为空和不包含指定的Id的当事人
                    continue;
                }
                List<MediationCaseAgentPersonnelDTO> agentUsers = litigantAgentMap.get(agentUserId);
                // A principal is a litigant whose userId appears among the litigantId values of
                // this agent's records; e.g. agent 7 with records for litigants 1 and 2, on a side
                // with litigants 1, 2 and 3, gets three delegate entries: true for 1 and 2, false
                // for 3.
                Set<Long> agentDelegateUserIdSet = agentUsers.stream().map(MediationCaseAgentPersonnelDTO::getLitigantId).collect(Collectors.toSet());
                List<MediationDelegateUserResDTO> delegateUserInfoList = new ArrayList<>();
                litigants.forEach(litigant -> {
                    MediationDelegateUserResDTO delegateUserResDTO = new MediationDelegateUserResDTO();
                    // copyProperties fills same-named properties, and userName is set by hand
                    // because the litigant exposes that value as name.
                    BeanUtils.copyProperties(litigant, delegateUserResDTO);
                    delegateUserResDTO.setUserName(litigant.getName());
                    if (agentDelegateUserIdSet.contains(litigant.getUserId())) {
                        delegateUserResDTO.setIsPrincipal(true); // 是该代理人委托的
                    } else {
                        delegateUserResDTO.setIsPrincipal(false);
                    }
                    delegateUserInfoList.add(delegateUserResDTO);
                });
                // 选取第一个
                agentUsers.get(0).setDelegateUserInfoList(delegateUserInfoList);
                // Only the first record of each agent is returned, carrying the full delegate
                // list; that record is mutated in place, so the change also shows in the
                // litigant's own agentList.
                litigantAgentList.add(agentUsers.get(0));

            }
        }

        return litigantAgentList;
    }

    /**
     * Fills one Excel row; serialNo is shared across rows, e.g. a counter at 1 writes "1" and
     * moves to 2 for the next item.
     */
    public static void transferMediationCaseExcelModel(MediationResponseDTO item,MediationCaseExcelModel mediationCaseExcelModel, AtomicInteger serialNo) {
        // 序号
        mediationCaseExcelModel.setSerialNo("" + serialNo.getAndIncrement());
        // 调解方式
        String appointment = item.getAppointment();
        if (StringUtils.isNotBlank(appointment)) {
            // A non-blank appointment must name an AppointmentTypeEnum constant or valueOf throws
            // IllegalArgumentException; a blank one leaves the column empty.
            mediationCaseExcelModel.setAppointmentType(AppointmentTypeEnum.valueOf(appointment).getAlias());
        }
        // 协助人员
        mediationCaseExcelModel.setMediatorHelp(item.getMediatorHelpNames());
        // 案件来源
        mediationCaseExcelModel.setOrigin(CaseOriginEnum.valueOf(item.getOrigin()).getName());
        // 申请日期
        mediationCaseExcelModel.setApplyDateTime(item.getCreateTime());
        // 受理日期
        mediationCaseExcelModel.setAcceptDateTime(item.getAcceptTime());
        List<CaseMeetingListResDTO> videos = item.getVideos();
        if (!CollectionUtils.isEmpty(videos)) {
            // All meetings are listed, comma-joined in list order, e.g. two meetings give two
            // dates separated by a comma.
            String orderTimeDateFm = videos.stream().map(CaseMeetingListResDTO::getOrderTimeDateFm).collect(Collectors.joining(","));
            String orderTimeDateTimeFm = videos.stream().map(CaseMeetingListResDTO::getOrderTimeDateTimeFm).collect(Collectors.joining(","));
            log.info("=========== orderTimeDateFm:{}，orderTimeDateTimeFm:{} ========", orderTimeDateFm, orderTimeDateTimeFm);
            // 调解日期
            mediationCaseExcelModel.setMediationDate(orderTimeDateFm);
            mediationCaseExcelModel.setMediationDateTime(orderTimeDateTimeFm);
        }
        String endTime = item.getEndTime();
        // 办结日期
        mediationCaseExcelModel.setEndTime(endTime);
        // 调解结果
        mediationCaseExcelModel.setMediationResult(item.getCurrentProgress());
        String tdhAmount = item.getTdhAmount();
        // Blank amounts are written as "0" rather than left empty.
        mediationCaseExcelModel.setTdhAmount(StringUtils.isBlank(tdhAmount) ? "0" : tdhAmount);
        String agreementAmount = item.getAgreementAmount();
        // 调解金额
        mediationCaseExcelModel.setAgreementAmount(StringUtils.isBlank(agreementAmount) ? "0" : agreementAmount);
        // 协议形式
        if (AppointmentTypeEnum.MEETING_PHONE_MEDIATE.name().equals(appointment)) {
            // Only phone mediation counts as a verbal agreement; every other appointment,
            // including a blank one, gives a written agreement.
            mediationCaseExcelModel.setAgreementMethod(AgreementTypeEnum.AGREEMENT_VERBAL.getDesc());
        } else {
            mediationCaseExcelModel.setAgreementMethod(AgreementTypeEnum.AGREEMENT_LETTER.getDesc());
        }
        // 办结月份
        if (StringUtils.isNotBlank(endTime)) {
            // endTime is parsed by Java8DateUtil and only the month number 1–12 is kept, without a
            // leading zero; e.g. an end date in March gives "3".
            int monthValue = Java8DateUtil.getLocalDate(Java8DateUtil.getDate(endTime)).getMonthValue();
            mediationCaseExcelModel.setEndInMonth("" + monthValue);
        }
        // 调解月份
        mediationCaseExcelModel.setMediationInMonth(item.getMediationInMonth());
    }
}
