/*
 * Computes a mediator's total allowance as a Callable, so the work can run on another thread and
 * yield a Double. call() loads the user's roles and keeps their distinct allowance levels. It then
 * fetches the mediator's finished cases and, for every pair of case and level, adds a base amount
 * and an extra amount. The base amount and the compute scene come from AllowanceStrategy. The
 * extra amount depends on the scene and on how many finished online or offline meetings
 * CaseMeetingNewApi reports for the case. All collaborators and inputs are fields, so they must be
 * set before call() runs.
 */
package com.dravivan.odr.mastiff.service.backend.task;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.referee.api.CaseMeetingNewApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.CaseStaffResDTO;
import com.dravivan.odr.referee.enums.DifficultyLevelEnum;
import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.NormalMediationEndTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.AllowanceLevelEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediatorAllowanceTask implements Callable<Double> {

    private static final Logger log = LoggerFactory.getLogger(MediatorAllowanceTask.class);

    private LawCaseApi lawCaseApi;

    private UserServiceApi userServiceApi;

    private AllowanceStrategy allowanceStrategy;

    private CaseMeetingNewApi caseMeetingNewApi;

    private Long lawCaseId;

    private Long orgId;

    private Long userId;

    /**
     * Passed unchanged, with orgId, userId and lawCaseId, to listMediationCaseFinished as the
     * bounds of the statistics window.
     */
    private String statTimeMarginLeft;

    private String statTimeMarginRight;


    @Override
    public Double call() throws Exception {
        double totalAllowance = 0.0;
        // 获取调解员的用户信息
        DubboResult<CommonUserSearchResDTO> commonUserInfoDubboResult = userServiceApi.searchCommonUser(new CommonIdReqDTO(userId));
        // A failed user lookup ends the task with 0.0 rather than an exception, so callers cannot
        // tell it apart from a mediator who earned nothing.
        if (!commonUserInfoDubboResult.isSuccess()) {
            return totalAllowance;
        }

        CommonUserSearchResDTO userInfo = commonUserInfoDubboResult.getData();

        // 获取当前调解员的所有角色
        List<UserRoleInfoDTO> userRoleInfoDTOS = userInfo.getUserRoleInfoDTOS();

        // 剔除未设置津贴级别的角色
        List<UserRoleInfoDTO> userRoleInfoDTOSAllowance = userRoleInfoDTOS.stream().filter(res -> (StringUtils.isNotBlank(res.getAllowanceLevel()))).collect(Collectors.toList());

        // One entry per distinct level among the roles that have one. With two different levels,
        // every finished case is priced once per level and both amounts are summed. With no such
        // role the total stays 0.0.
        List<String> allowanceList = userRoleInfoDTOSAllowance.stream().map(UserRoleInfoDTO::getAllowanceLevel).distinct().collect(Collectors.toList());

        //获取当前调解员已完结的调解案件
        List<CaseStaffResDTO> finishedCases = lawCaseApi.listMediationCaseFinished(orgId, userId, lawCaseId, statTimeMarginLeft, statTimeMarginRight);

        // A null or empty case list returns 0.0 before any pricing or meeting queries run.
        if (CollectionUtils.isEmpty(finishedCases)) return totalAllowance;

        for (CaseStaffResDTO fCase : finishedCases) {
            for (String allowanceLevel : allowanceList) {
                // Sums over every pair of case and level. For example, 3 cases and 2 levels make 6
                // calls, and each call may query the meeting API again for the same case.
                totalAllowance = totalAllowance + calculateTotalAllowance(allowanceLevel, fCase);
            }
        }
        return totalAllowance;
    }


    private double calculateTotalAllowance(String allowanceLevel, CaseStaffResDTO fCase) {
        // Level names must match AllowanceLevelEnum constants exactly. valueOf throws
        // IllegalArgumentException on any other text, and the exception escapes call(). call()
        // only passes non-blank levels here.
        AllowanceLevelEnum allowanceLevelEnum = (Objects.nonNull(allowanceLevel) ? AllowanceLevelEnum.valueOf(allowanceLevel) : AllowanceLevelEnum.LEVEL_ORDINARY);

        // The case progress constant is mapped by its name, so NormalMediationEndTypeEnum needs a
        // constant with the same name, or valueOf throws.
        NormalMediationEndTypeEnum mediationEndTypeEnum = NormalMediationEndTypeEnum.valueOf(fCase.getCaseProgress().name());

        // A case with no difficulty level is priced as ordinary.
        DifficultyLevelEnum difficultyLevelEnum = (Objects.nonNull(fCase.getDifficultyLevel()) ? DifficultyLevelEnum.valueOf(fCase.getDifficultyLevel()) : DifficultyLevelEnum.LEVEL_ORDINARY);
        // 计算补贴额度  根据此时调解员的角色以及案件的信息计算补贴的额度
        String caseUserType = fCase.getCaseUserType();
        String caseType = fCase.getCaseType();
        String appointment = fCase.getAppointment(); // 根据约见的类型区分线上/线下场景，未设置时按线上处理
        AppointmentTypeEnum appointmentTypeEnum = StringUtils.isBlank(appointment) ? AppointmentTypeEnum.MEETING_ONLINE : AppointmentTypeEnum.valueOf(appointment);

        // The scene decides both the base rate the strategy applies and which extra-allowance rule
        // runs below.
        AllowanceComputeSceneEnum allowanceComputeScene = allowanceStrategy.confirmAllowanceComputeSceneEnum(caseUserType, appointmentTypeEnum, caseType);

        // 计算此时调解员的基本补贴额度
        double totalAllowance = allowanceStrategy.calculateTotalAllowance0(mediationEndTypeEnum, allowanceLevelEnum, difficultyLevelEnum, allowanceComputeScene);

        log.info("============= \u6b64\u6b21\u57fa\u672c\u6d25\u8d34\u989d\u5ea6\uff1a{} =============== ", totalAllowance);

        // 计算此时调解员基本额度之外的额度  --存在情况：基本额度为0，但是有额外的补贴
        double totalAllowanceAddition = calculateTotalAllowanceAddition(allowanceComputeScene, fCase);

        log.info("============= \u6b64\u6b21\u9644\u52a0\u6d25\u8d34\u989d\u5ea6\uff1a{} =============== ", totalAllowanceAddition);

        // Each case and level yields base plus extra. For example, a base of 50.0 and an extra of
        // 20.0 return 70.0.
        totalAllowance = totalAllowance + totalAllowanceAddition;

        return totalAllowance;
    }

    /**
     * 计算此时调解员基本额度之外的额度  --存在情况：基本额度为0，但是有额外的补贴
     * @param allowanceComputeScene
     * @param fCase
     * @return
     */
    private double calculateTotalAllowanceAddition(AllowanceComputeSceneEnum allowanceComputeScene, CaseStaffResDTO fCase) {
        double totalAllowanceAddition = 0.0;
        // This is the finished case's own id and shadows the lawCaseId field, so meeting counts
        // are taken per finished case.
        Long lawCaseId = fCase.getId();
        Boolean homeTreatment = fCase.getHomeTreatment();

        switch (allowanceComputeScene) {
            case MEDIATOR_HELP_MEDIATION_ONLINE:
                // 调解员协助线上调解的附加津贴计算处理
                totalAllowanceAddition = calculateAllowanceAdditionOfFinishedOnlineMediation(allowanceComputeScene, totalAllowanceAddition, lawCaseId);
                break;
            case MEDIATOR_HELP_MEDIATION_OFFLINE:
                // 调解员协助线下调解的附加津贴计算处理
                totalAllowanceAddition = calculateAllowanceAdditionOfFinishedOfflineMediation(allowanceComputeScene, totalAllowanceAddition, lawCaseId, homeTreatment);
                break;
            // 诉前调解的附加津贴计算处理
            case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT:
                totalAllowanceAddition = calculateAllowanceAdditionOfFinished(allowanceComputeScene, totalAllowanceAddition, lawCaseId);
                break;
            // Any other scene gets no extra amount, so the method returns 0.0.
            default:
                break;
        }
        return totalAllowanceAddition;
    }

    /**
     * 调解员协助线下调解的附加津贴计算处理
     * @param allowanceComputeScene
     * @param totalAllowanceAddition
     * @param lawCaseId
     * @param homeTreatment
     * @return
     */
    private double calculateAllowanceAdditionOfFinishedOfflineMediation(AllowanceComputeSceneEnum allowanceComputeScene, double totalAllowanceAddition, Long lawCaseId, Boolean homeTreatment) {
        // 统计是否存在多次线下调解的情况，如果存在，加对应的补贴
        // 当前案件已经完结的线下调解次数
        int finishedOfflineMediationNums = caseMeetingNewApi.finishedMediation(lawCaseId, MeetingOrderEnum.MEETING_OFFLINE_MEDIATE.name());
        // 沿用协助线上调解的单次附加津贴
        Double allowanceAddition = AllowanceComputeSceneEnum.MEDIATOR_HELP_MEDIATION_ONLINE.getAllowanceAddition();
        // Repeat offline meetings add only one unit however many there are. For example, 2 and 5
        // finished offline meetings each add a single unit.
        if (finishedOfflineMediationNums > 1) {
            log.info("========= \u6d25\u8d34\u8ba1\u7b97\u573a\u666f\uff1a{}\uff0c\u5355\u6b21\u9644\u52a0\u6d25\u8d34\uff1a{}\uff0c\u7ebf\u4e0b\u8c03\u89e3\u6b21\u6570\uff1a{} ===========",allowanceComputeScene, allowanceAddition, finishedOfflineMediationNums);

            totalAllowanceAddition = totalAllowanceAddition + allowanceAddition;
        }

        // 上门处理的案件再加一次附加津贴
        if (homeTreatment) {
            totalAllowanceAddition = totalAllowanceAddition + allowanceAddition;
        }

        return totalAllowanceAddition;
    }


    /**
     * 调解员协助线上调解的附加津贴计算处理
     * @param allowanceComputeScene
     * @param totalAllowanceAddition
     * @param lawCaseId
     * @return
     */
    private double calculateAllowanceAdditionOfFinishedOnlineMediation(AllowanceComputeSceneEnum allowanceComputeScene, double totalAllowanceAddition, Long lawCaseId) {
        // 统计是否存在多次线上调解的情况，如果存在，第一次之外的每次都加对应的补贴

        // 当前案件已经完结的线上调解次数
        int finishedOnlineMediationNums = caseMeetingNewApi.finishedMediation(lawCaseId, MeetingOrderEnum.MEETING_ONLINE_MEDIATE.name());

        // The first online meeting adds nothing extra, and each later one adds a unit. For
        // example, 4 meetings yield 3 units. With 0 or 1 meeting the incoming value is returned,
        // which is 0.0 from the caller.
        if (finishedOnlineMediationNums > 1) {
            Double allowanceAddition = AllowanceComputeSceneEnum.MEDIATOR_HELP_MEDIATION_ONLINE.getAllowanceAddition();

            log.info("========= \u6d25\u8d34\u8ba1\u7b97\u573a\u666f\uff1a{}\uff0c\u5355\u6b21\u9644\u52a0\u6d25\u8d34\uff1a{}\uff0c\u7ebf\u4e0a\u8c03\u89e3\u6b21\u6570\uff1a{} ===========",allowanceComputeScene, allowanceAddition, finishedOnlineMediationNums);

            // This assigns rather than adds, so the incoming value is replaced; the only caller
            // passes 0.0.
            totalAllowanceAddition = allowanceAddition * (finishedOnlineMediationNums - 1);
        }
        return totalAllowanceAddition;
    }

    /**
     * 诉前调解的附加津贴：按当前案件已完结的线上调解次数计算
     * @param allowanceComputeScene
     * @param totalAllowanceAddition
     * @param lawCaseId
     * @return
     */
    private double calculateAllowanceAdditionOfFinished(AllowanceComputeSceneEnum allowanceComputeScene, double totalAllowanceAddition, Long lawCaseId) {
        // 统计当前案件已经完结的线上调解次数，每次都加对应的补贴
        int finishedOnlineMediationNums = caseMeetingNewApi.finishedMediation(lawCaseId, MeetingOrderEnum.MEETING_ONLINE_MEDIATE.name());
        // Unlike the online scene, every finished online meeting counts here, and the
        // before-lawsuit rate is used. For example, 2 meetings yield 2 units.
        if (finishedOnlineMediationNums > 0) {
            Double allowanceAddition = AllowanceComputeSceneEnum.MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT.getAllowanceAddition();

            log.info("========= \u6d25\u8d34\u8ba1\u7b97\u573a\u666f\uff1a{}\uff0c\u5355\u6b21\u9644\u52a0\u6d25\u8d34\uff1a{}\uff0c\u7ebf\u4e0a\u8c03\u89e3\u6b21\u6570\uff1a{} ===========",allowanceComputeScene, allowanceAddition, finishedOnlineMediationNums);

            totalAllowanceAddition = allowanceAddition * finishedOnlineMediationNums;
        }
        return totalAllowanceAddition;
    }
}
