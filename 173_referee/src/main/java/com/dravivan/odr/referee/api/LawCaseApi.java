package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.requestdto.UpdateDisputeTypeReqDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddFollowPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DifficultyLevelRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.AllowanceItemRetDTO;
import com.dravivan.odr.referee.dto.responsedto.AllowanceOverviewRetDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStaffResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCountDownResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.thirdparty.TdhInterfaceDispatchRecordDTO;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceItemsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceOverviewReqDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import com.dravivan.odr.referee.enums.SMSCodeEnum;
import com.dravivan.odr.referee.dto.responsedto.RemindInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.ResolveCaseNumResDTO;
import com.dravivan.odr.referee.dto.requestdto.excel.JudicialReaddExcelModel;
import com.dravivan.odr.referee.dto.responsedto.SerialCaseListResDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.IntranetAttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.StaffCaseNumberReqDTO;
import com.dravivan.odr.referee.dto.responsedto.StaffCaseNumberResDTO;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import com.dravivan.odr.referee.dto.requestdto.BaseIndexReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCaseSitResDTO;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;
import com.dravivan.odr.referee.enums.CardColorEnum;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedResDTO;
import com.dravivan.odr.referee.dto.requestdto.ApplicationExtensionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtensionCaseDetailResDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;

/**
 * @description: 案件相关
 */
public interface LawCaseApi {
    /**
     * 诉调转换，随机分配人员，

     * @param caseId 案件ID
     * @param approvedOrgStatus 法院审核
     * @param type 转换类型
     * */
    void updateApprovalType(Long caseId, String approvedOrgStatus, Integer type, Long userId);

    /**
     * 原案件分流案件
     * @param lawCaseId 原案件
     * @param type 类型
     * @param userId 用户
     * @return
     */
    DubboResult<String> copyCase(Long lawCaseId, Integer type, Long userId);

    /**
     * 更新未自动受案失败标识
     *
     * @param caseId 案件ID
     */
    void updateIsFailAutoFilingFlag(Long caseId);

    /**
     * 获取案件信息,案件分流四小时以后 调用该方法获取是否接入调解组件
     *
     * @param lawCaseStatus 案件状态
     * @param createdDate   创建时间
     * @param executedTime  调度时间
     * @return
     */
    List<LawCaseResponseDTO> getByLawCaseStatus(String lawCaseStatus, Date createdDate, Date executedTime);

    /**
     * 新增或修改案件联系人
     *
     * @param addFollowPersonReqDTO 新增修改参数
     * @return
     */
    DubboResult addFollowPerson(AddFollowPersonReqDTO addFollowPersonReqDTO);

    /**
     * 获取案件信息
     *
     * @param caseId 案件ID
     */
    LawCaseResponseDTO getLawCase(long caseId);

    /**
     * 更新案件评价状态
     *
     * @param caseId 案件ID
     */
    Integer updateCaseEvaluate(Long caseId);

    /**
     * 获取案件状态
     *
     * @param caseId 案件ID
     */
    String getLawCaseStatus(long caseId);

    /**
     * 批量获取案件归档信息
     *
     * @param caseIds 案件ID集合
     */
    List<LawCaseResDTO> listLawCaseByIds(Set<Long> caseIds);

    /**
     * 更新案件状态,不发消息给法院
     *
     * @param caseId 案件ID
     * @param status 案件状态
     */
    void updateCaseStatus(Long caseId, String status);

    /**
     * 推送归档信息到法院jar包
     *
     * @param caseNo 案件编号
     */
    LawCaseResDTO getLawCaseByCaseNo(String caseNo);


    /**
     * 获取已超过3天，但未进入节点的案件
     */
    List<LawCaseCountDownResDTO> listCase3DaysCountDown();

    /**
     * 分配调解员/机构，并将案件转预调解状态
     * 下发分派
     *
     * @param orgId          机构ID
     * @param caseId         案件ID
     * @param mediatorUserId 调解员ID
     * @param approvalType   诉调转换
     * @param status 是否转预调解
     */
    DubboResult<Integer> allocationMeditorAndChangeStatus(String orgId, String caseId, String mediatorUserId, String approvalType, String status);

    /**
     * 分配调解员/机构，不改变案件状态
     * @param orgId            机构ID
     * @param caseId           案件ID
     * @param mediatorUserId   调解员ID
     * @param mediationOrgCode 调解机构编码
     * @param orgType 机构类型
     * */
    DubboResult<Integer> allocationMeditorAndChangeStatusNo(String orgId, String caseId, String mediatorUserId, String mediationOrgCode, String orgType);

    /**
     * 转预调解
     *
     * @param personList          当事人人员列表
     * @param approvedOrgCode     机构编号
     * @param orgId               机构id
     * @param mediationLevel      调解等级
     * @param isGotoPreMediation  是否转预调解:是/否
     * @param isPhone             是否电话调解
     */
    Integer preMediation(List<Long> personList, String approvedOrgCode, Long orgId, String mediationLevel,
                         Integer isGotoPreMediation, Integer isPhone);

    /**
     * 修改调解机构
     *
     * @param personList          当事人人员列表
     * @param approvedOrgCode     机构编号
     * @param mediationLevel      调解等级
     * @param isGotoPreMediation  是否转预调解:是/否
     * @param isPhone             是否电话调解
     */
    Integer modifyMediationType(List<Long> personList, String approvedOrgCode, String mediationLevel,
                                Integer isGotoPreMediation, Integer isPhone);

    /**
     * 获取案件受理时间
     *
     * @param caseId 案件ID
     */
    Date obtainCaseAcceptTime(Long caseId);

    /**
     * 调解难度级别判断，困难返回1，一般返回0
     *
     * @param difficultyLevelRequestDTO 参数对象
     *                                  movePartyNum:移送人数
     *                                  involvedAmount：涉金额
     *                                  numOfExpert:专家数量
     *                                  isStrangeCase:是否疑案
     *                                  isNewTypeCase:是否新类型案件
     *                                  smallAmountLitigationTime:小额诉讼时间
     *                                  simpleLawsuitTime:简易程序诉讼时间
     *                                  ordinaryLawsuitTime:普通程序诉讼时间
     *                                  isStandardAgreement:是否非标准格式协议
     */
    Integer determineDifficultyLevel(DifficultyLevelRequestDTO difficultyLevelRequestDTO);

    /**
     * 查询出机构所有当前年份的案件列表
     *
     * @param orgId       机构id
     * @param currentYear 当前年份
     * @return
     */
    List<LawCaseResDTO> listCaseInCurrentYear(long orgId, String currentYear);

    /**
     * 获取机构下人员的可发放的津贴
     *
     * @param req
     */
    AllowanceOverviewRetDTO listOrgStaffWithAllowancePageable(AllowanceOverviewReqDTO req);

    /**
     * 获取调解员完成的调解案件列表
     *
     * @param orgId           机构id
     * @param userId          用户id
     * @param involvedAmount  涉案金额
     * @param allocationTime  分配时间
     * @param allowanceUpdate 更新津贴时间
     * @return
     */
    List<CaseStaffResDTO> listMediationCaseFinished(Long orgId, Long userId, Long involvedAmount, String allocationTime, String
            allowanceUpdate);

    /**
     * 分页获取机构人员津贴明细
     *
     * @param req
     */
    AllowanceItemRetDTO listOrgAllowanceItemsPageable(AllowanceItemsReqDTO req);


    /**
     * This returns a bare String with no DubboResult wrapper, so a failure reaches the caller only
     * as an exception.
     */
    String obtainCustomerName(Long orgId);

    String obtainFinancialOrgName(Long massId);

    /**
     * The result is an Integer, not an int. Assigning it to an int unboxes it and throws
     * NullPointerException if the value is null.
     */
    Integer modifyPersonType(CommonReqDTO commonReqDTO);

    /**
     * 生成确认书PDF信息
     *
     * @param caseId
     * @param userId
     */
    void crateConfirmPdf(Long caseId , String userId);

    /**
     * 批量生产确认书PDF信息
     *
     * @param caseIds
     * @param userId
     */
    void batchCreateConfirmPdf(List<Long> caseIds , String userId);

    /**
     * 生成案件概要
     *
     * @param caseId 案件id
     */
    void createDossierPdf(Long caseId);

    /**
     * 查询机构拨打记录
     *
     * @param tdhInterfaceDispatchRecordDTO 条件
     * @return list
     */
    DubboResult<ArrayList<TdhInterfaceDispatchRecordDTO>> queryRecordByCondition(TdhInterfaceDispatchRecordDTO tdhInterfaceDispatchRecordDTO);

    /**
     * 更新案件状态回访
     * @param caseId 案件id
     * @param feedbackStatus 回访状态
     */
    void updateCaseFeedbackStatus(Long caseId , String feedbackStatus);


    /**
     * 根据案件id进行进度变更
     * @param caseId caseId
     * @param progress progress
     * @param source 来源
     * @param operator 操作人
     */
    DubboResult<Integer> updateCaseWithProgress(Long caseId,String progress,String source,String operator);

    /**
     * 回访
     * @param caseNoList 案件编号 list
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return DubboResult
     */
    DubboResult<ArrayList<LawCaseResponseDTO>> queryCallBackCase(List<String> caseNoList, String beginTime, String endTime,Long orgId,Long customerId);

    /**
     * 获取短信提醒列表
     */
    List<RemindInfoResDTO> getRemindInfoList(SMSCodeEnum smsCode, Date createTimeBegin);

    /**
     * 已经结案的案件数量
     * @param orgCode
     * @return
     */
    DubboResult<ResolveCaseNumResDTO> queryResolveCaseNum(Long orgCode);

    /**
     * Takes rows already read into JudicialReaddExcelModel objects, so the spreadsheet itself is
     * parsed before this call.
     */
    DubboResult<String> judicialReadd(List<JudicialReaddExcelModel> modelList);

    /**
     * Takes a single case id but returns a list of cases.
     */
    List<LawCaseResDTO> listCaseNo(Long caseId);

    /**
     * The result is an ArrayList wrapped in DubboResult.
     */
    DubboResult<ArrayList<SerialCaseListResDTO>> getSerialCaseList(SerialCaseListReqDTO params);

    /**
     * 根据当前调解员的code，调解员按钮设置，声音设置，通知设置
     */
    String updateMediatorButtonStatus(String authNo,Integer status);

    /**
     * Only the case number, cause and apply time are passed, so no other case field can be changed
     * through this call.
     */
    DubboResult<Integer> updateLawCase(Long id, String caseNo, String caseReason, Date applyTime);

    /**
     * The logged-in user id is passed apart from the DTO. updateCaseInfo has the same shape.
     */
    DubboResult<Integer> updateLawCasePerson(MediationCaseReqDTO mediationCaseReqDTO, Long loginUserId);

    /**
     * The attachment list comes before the case id, and every entry is saved against that one
     * case.
     */
    DubboResult savePoliceAttachment(List<IntranetAttachmentReqDTO> attachmentList,
                                    Long caseId);

    DubboResult<StaffCaseNumberResDTO> queryStaffNum(StaffCaseNumberReqDTO staffCaseNumberReqDTO);

    /**
     * 修改案件纠纷类型
     */
    DubboResult updateDisputeType(UpdateDisputeTypeReqDTO updateDisputeTypeReqDTO);


	/**
	 * 视频调解复制案件
	 *
	 * @return com.dravivan.framework.domain.DubboResult
	 */
	DubboResult<String> copyVideo(Long caseId, String fileIds);


    /**
     * Same form as getTraceSourceCase: one request DTO in, an ArrayList inside a DubboResult out.
     */
    DubboResult<ArrayList<GrassrootsReportResDTO>> getGrassrootsReportCase(GrassrootsReportReqDTO params);


    
    /**
     * The request type is BaseIndexReqDTO, not a request type of its own.
     */
    DubboResult<SourceCaseSitResDTO> getSourceCaseSit(BaseIndexReqDTO params);


    /**
     * The result is typed as the concrete ArrayList, not List.
     */
    DubboResult<ArrayList<TraceSourceResDTO>> getTraceSourceCase(TraceSourceReqDTO params);



    /**
     * 根据卡片颜色，发送通知
     * @param cardColor cardColor
     * @param lawCaseId lawCaseId
     * @return 是否成功
     */
    DubboResult<Boolean> lawCaseSendCard(CardColorEnum cardColor, Long lawCaseId);


	/**
	 * Takes the same request type as queryCaseImportedRecords, so one filter gives both a page and
	 * its total.
	 */
	List<CaseImportedResDTO> listCaseImported(CaseImportedSearchReqDTO params);

	
	/**
	 * The total is an int, not wrapped in DubboResult.
	 */
	int queryCaseImportedRecords(CaseImportedSearchReqDTO params);

	
	/**
	 * Looks up one case by its id; a list of cases comes from listLawCaseByIds.
	 */
	LawCaseResDTO selectOneById(Long caseId);

    
    /**
     *申请下载认可函
     * @param caseId 案件ID
     * @param agentType
     * @param agentId
     * @return
     */
    DubboResult<Integer> signDownload(Long caseId,String agentType,String agentId);


    DubboResult<Integer> updateCaseInfo(MediationCaseReqDTO mediationCaseReqDTO, Long loginUserId);

    DubboResult<Integer> abolishCase(Long caseId);

    DubboResult<Integer> revokeAbolishCase(Long caseId);

    DubboResult<Integer> deleteCaseById(Long caseId);

    DubboResult<Integer> terminateCaseVisit(Long caseId);

    /**
     * 申请延期
     */
    DubboResult<Boolean> applicationExtension(ApplicationExtensionReqDTO applicationExtensionReqDTO);

    /**
     * 延期详情
     */
    DubboResult<ExtensionCaseDetailResDTO> extensionDetail(CaseIdReqDTO req);

    /**
     * 根据用户id获取对应的正在进行的案件信息
     */
    DubboResult<com.dravivan.odr.referee.dto.responsedto.ScheduleCaseDTO> getCaseByUserId(String accountId);

    DubboResult<ArrayList<com.dravivan.odr.user.api.dto.responsedto.ReportCommonDTO>> caseTotal(ArrayList<com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO> reqList, String orgId);

    /**
     * 综合数据报表
     */
    DubboResult<ArrayList<com.dravivan.odr.user.api.dto.responsedto.ReportCommonDTO>> dashboard(String orgId, ArrayList<com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO> reqList);
}
