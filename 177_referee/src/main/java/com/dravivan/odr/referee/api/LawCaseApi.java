package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddFollowPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCountDownResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.enums.CardColorEnum;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.validation.Valid;

/**
 * LawCase列表Api
 *
 */
public interface LawCaseApi {
    /**
     * 更新调解成功次数
     * @param lawCaseId lawCaseId 案件id
     * @param caseType caseType 案件所属类型
     * @param atOnceEndCaseFlag atOnceEndCaseFlag 是否及时结案 1:及时结案,2:未及时结案
     * @param userId userId 操作人id
     */
    void updateApprovalType(Long lawCaseId,String caseType, Integer atOnceEndCaseFlag, Long userId);

    /**
     * 案件进展复制
     *
     * @param lawCaseId lawCaseId
     * @param userType  userType
     * @param userId    userId
     * @return DubboResult<String>
     */
    DubboResult<String> copyCase(Long lawCaseId, Integer userType, Long userId);

    /**
     * 将失败次数改为成功
     *
     * @param lawCaseId lawCaseId
     */
    void updateIsFailAutoFilingFlag(Long lawCaseId);

    /**
     * 根据状态和时间查询案件列表
     * @param lawCaseStatusEnumString lawCaseStatusEnumString
     * @param startTime startTime
     * @param endTime endTime
     * @return List<LawCaseResponseDTO>
     */
    List<LawCaseResponseDTO> getByLawCaseStatus(String lawCaseStatusEnumString, Date startTime, Date endTime);

    /**
     * 创建或者修改案件跟进人
     * @param lawCaseFollowPersonAddReqDTO 案件跟进人请求对象
     * @return Object
     */
    DubboResult addFollowPerson(AddFollowPersonReqDTO lawCaseFollowPersonAddReqDTO);

    /**
     * 查询试点案件信息
     * @param lawCaseId lawCaseId
     * @return LawCaseResponseDTO
     */
    LawCaseResponseDTO getLawCase(long lawCaseId);

    /**
     * 批量查询案件
     * @param caseIds caseIds
     * @return 案件dto
     */
    List<LawCaseResDTO> listLawCaseByIds(Set<Long> caseIds);

    /**
     * 更改案件状态
     * @param caseId caseId
     * @param status status
     */
    void updateCaseStatus(Long caseId, String status);

    /**
     * 根据案件号查询案件
     * @param caseNo caseNo
     * @return LawCaseResDTO
     */
    LawCaseResDTO getLawCaseByCaseNo(String caseNo);

    /**
     * 查询指派给调解员且调解员未点击关卡和指派给调解员且调解员未处理(除新建/待确认转调意向、待二次分案、待指派、立案失败)
     * @return List<LawCaseCountDownResDTO>
     */
    List<LawCaseCountDownResDTO> listCase3DaysCountDown();


    /**
     * 根据卡片颜色，发送通知
     * @param cardColor cardColor
     * @param lawCaseId lawCaseId
     * @return 是否成功
     */
    DubboResult<Boolean> lawCaseSendCard(CardColorEnum cardColor, Long lawCaseId);

    /**
     * 修改调解案件信息
     * @param reqDTO reqDTO
     * @return 案件Id
     */
    DubboResult<Long> updateMediationCase(@Valid MediationCaseReqDTO reqDTO);

}
