/*
 * Serves the work-record client interface. Most methods pass the request to WorkRecordBackService
 * and return the data held in its DubboResult. The main path is addWorkRecord. When a record has
 * status 0, the dispute-resolution work type and no case id, it first builds a mediation case from
 * the record's parties (handleWorkRecordData) and saves it through CaseService. It then copies the
 * new case id onto the record and its parties, saves the record, and finally syncs parties that
 * still lack a case id into the case (syncPersonalList with handlePersonalList). The DTO passed to
 * addWorkRecord is modified along the way.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WorkRecordListReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.HomePageSitsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkrecordResDTO;
import com.dravivan.odr.mastiff.service.backend.referee.WorkRecordBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.referee.convert.WorkRecordConvert;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.WorkRecordService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.dto.requestdto.DisputeCaseBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PushCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordCalendarReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WrPersonalReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonalResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ResolveCaseNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordCalendarResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkRecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.WrRelCaseResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseStageEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class WorkRecordServiceImpl implements WorkRecordService {

    /**
     * Backend gateway used by every method here: lookups, saving work records, finding the
     * creator's organization and syncing parties.
     */
    @Resource
    private WorkRecordBackService workRecordBackService;
    @Resource
    private CaseService caseService;
    @Resource
    private CaseUtil caseUtil;
    
    /**
     * Number of days from the moment of case creation until a case built from a work record counts
     * as overdue; handleWorkRecordData adds it to the current time.
     */
    @Value("${mastiff.caseOverdueTime}")
    private int caseOverdueTime;
    
    /**
     * The pass-through methods from here to getWorkRecordCalendar return the backend payload
     * unchanged and apply no filtering or fallback of their own.
     */
    @Override
    public PageInfo<WorkRecordInfoResDTO> getWorkRecBsList(WorkRecBsListReqDTO requestDTO) {
        DubboResult<PageInfo<WorkRecordInfoResDTO>> dubboResult = workRecordBackService.getWorkRecBsList(requestDTO);
        return dubboResult.getData();
    }

    @Override
    public PageInfo<DisputeCaseResDTO> getDisputeCaseBsList(DisputeCaseBsListReqDTO requestDTO) {
        DubboResult<PageInfo<DisputeCaseResDTO>> dubboResult = workRecordBackService.getDisputeCaseBsList(requestDTO);
        return dubboResult.getData();
    }

    @Override
    public List<WorkRecordResDTO> getWorkRecordListByLawCaseId(Long lawCaseId) {
        DubboResult<ArrayList<WorkRecordResDTO>> data = workRecordBackService.getWorkRecordListByLawCaseId(lawCaseId);
        return data.getData();
    }
    
    @Override
    public void pushCase(PushCaseReqDTO reqDTO) {
        workRecordBackService.pushCase(reqDTO);
    }

    @Override
    public CasePersonalResDTO relCase(Long lawCaseId) {
        DubboResult<CasePersonalResDTO> dubboResult = workRecordBackService.relCase(lawCaseId);
        return dubboResult.getData();
    }

    @Override
    public ArrayList<WrRelCaseResDTO> getWrRelCaseList(Long userId) {
        DubboResult<ArrayList<WrRelCaseResDTO>> arrayListDubboResult = workRecordBackService.getWrRelCaseList(userId);
        return arrayListDubboResult.getData();
    }

    @Override
    public WorkRecordResDTO getWorkRecordDetail(Long id) {
        DubboResult<WorkRecordResDTO> dubboResult = workRecordBackService.getWorkRecordDetail(id);
        return dubboResult.getData();
    }

    @Override
    public HomePageSitsResponseDTO querySourceHomePageSits(Long userId) {
        // Two separate backend calls feed the home-page counters: one gives the resolved and
        // resolving case counts for the user, the other gives the number of work records.
        DubboResult<ResolveCaseNumResDTO> resolveCaseNumRes = workRecordBackService.queryResolveCaseNum(userId);
        ResolveCaseNumResDTO data = resolveCaseNumRes.getData();
        DubboResult<Integer> workRecordCountRes = workRecordBackService.getWorkRecordCount(userId);
        Integer workRecordCount = workRecordCountRes.getData();
        HomePageSitsResponseDTO result = new HomePageSitsResponseDTO();
        // Dereferences the first call's payload directly, so the backend must return non-null data
        // for this user.
        result.setResolveComplete(data.getResolveComplete());
        result.setResolving(data.getResolving());
        result.setWorkRecord(workRecordCount);
        return result;
    }

    /**
     * @Description: 日历查询工作日志
     */
    @Override
    public List<WorkRecordCalendarResDTO> getWorkRecordCalendar(WorkRecordCalendarReqDTO workRecordCalendarReqDTO) {
        DubboResult<ArrayList<WorkRecordCalendarResDTO>> workRecordCalendar = workRecordBackService.getWorkRecordCalendar(workRecordCalendarReqDTO);
        return workRecordCalendar.getData();
    }
    
    /**
     * @Description 添加工作日志
     * @see com.dravivan.odr.mastiff.service.backend.referee.WorkRecordBackService#addWorkRecord(com.dravivan.odr.referee.dto.requestdto.WorkRecordReqDTO)
     */
    @Override
    @Transactional
    public Integer addWorkRecord(WorkRecordReqDTO dto) {
        //保存数据-返回最新保存的数据id
        Integer status = dto.getStatus();
        // Holds the case id that is synced to later; it is replaced when a new case is created
        // below.
        Long lawCaseId = dto.getLawCaseId();
        // A new case is created only when status is 0, the work type is dispute resolution and the
        // case id is null or 0. Status is unboxed here, so it must not be null. A record that
        // already names a case skips creation and goes straight to saving and syncing.
        if(status == 0 && "矛盾纠纷化解".equals(dto.getWorkType()) 
                && (dto.getLawCaseId() ==null ||  dto.getLawCaseId() ==0)) {
            //新增案件
            boolean check = checkPersonalList(dto);
            // Case creation needs at least one applicant and at least one respondent among the
            // parties; otherwise the assertion reports PERSON_NOT_NULL.
            AssertUtils.assertTrue(check, ErrorCode.PERSON_NOT_NULL, "申请人和被申请人都需要存在");
            // handleWorkRecordData also writes the creator's organization id and name back onto
            // dto. Those fields are therefore present when dto is saved below.
            MediationCaseRequestDTO mediationCaseRequestDTO = handleWorkRecordData(dto);
            // Overrides the PERSONAL origin set inside handleWorkRecordData, marking the case as
            // coming from a work record.
            mediationCaseRequestDTO.setOrigin(CaseOriginEnum.WORK_RECORD);
            // The second argument is passed as false to CaseService.saveCase; the parties in the
            // request go into the case with it.
            MediationCaseResponseDTO mediationCaseResponseDTO = caseService.saveCase(mediationCaseRequestDTO,false);
            //保存到案件
            lawCaseId = mediationCaseResponseDTO.getCaseId();
            // Links the work record being saved to the newly created case.
            dto.setLawCaseId(lawCaseId);
            
            // Stamping every party with the new case id means syncPersonalList will later find no
            // party with a null or 0 id, so parties already saved with the case are not added a
            // second time.
            if(!CollectionUtils.isEmpty(dto.getPersonalList())) {
                for(WrPersonalReqDTO personalReqDTO : dto.getPersonalList()) {
                    personalReqDTO.setLawCaseId(lawCaseId);
                }
            }
        }
        // The record is saved only after any case creation, so it carries the case id and
        // organization fields set above.
        DubboResult<Integer> dubboResult = workRecordBackService.addWorkRecord(dto);
        
        //同步申请人和被申请人信息到案件
        if(status == 0 && "矛盾纠纷化解".equals(dto.getWorkType())) {
            syncPersonalList(dto,lawCaseId);
        }
        return dubboResult.getData();
    }

    /**
     * 检查是否同时存在申请人和被申请人
     */
    boolean checkPersonalList(WorkRecordReqDTO dto){
        // Null and empty party lists both return false. Example: parties [APPLICANT, APPLICANT]
        // set only appliFlag and return false, while [APPLICANT, RESPONDENT] return true. Other
        // type values are ignored.
        List<WrPersonalReqDTO> personalList = dto.getPersonalList();
        if(!CollectionUtils.isEmpty(personalList)) {
            boolean appliFlag = false;
            boolean resondFlag = false;
            for(WrPersonalReqDTO personalReqDTO : personalList) {
                if("APPLICANT".equals(personalReqDTO.getCaseUserType())) {
                    appliFlag = true;
                }else if("RESPONDENT".equals(personalReqDTO.getCaseUserType())) {
                    resondFlag = true;
                }
            }
            if(appliFlag == true && resondFlag == true) {
                return true;
            }
        }
        return false;
    }
    /**
     * 筛选出未保存过的申请人和被申请人的数据并同步到案件
     */
    void syncPersonalList( WorkRecordReqDTO dto,Long lawCaseId){
        // Collects only parties whose case id is null or 0, which this code treats as not yet
        // stored on the case.
        List<WrPersonalReqDTO> newPersonalList = new ArrayList<WrPersonalReqDTO>();
        if(!CollectionUtils.isEmpty(dto.getPersonalList())) {
            List<WrPersonalReqDTO> personalList = dto.getPersonalList();
            for(WrPersonalReqDTO personalReqDTO : personalList) {
                if(personalReqDTO.getLawCaseId()==null || personalReqDTO.getLawCaseId()==0) {
                    newPersonalList.add(personalReqDTO);
                }
            }
        }
        //多次保存工作日志,不会重复保存当事人
        if(!CollectionUtils.isEmpty(newPersonalList)) {
            // A fresh DTO carrying just the filtered parties, so handlePersonalList maps only
            // those and leaves the original record untouched.
            WorkRecordReqDTO newdto = new WorkRecordReqDTO();
            newdto.setPersonalList(newPersonalList);

            MediationCaseRequestDTO requestDTO = handlePersonalList(newdto);
            List<SaveCaseUserRequestDTO> appList = requestDTO.getApplyUserList();
            List<SaveCaseUserRequestDTO> respondList = requestDTO.getRespondentUserList();
            if(!CollectionUtils.isEmpty(appList)) {
                // Each role list goes to CaseUtil.insertUserNotExist, and only when it is
                // non-empty.
                caseUtil.insertUserNotExist(appList);
            }
            if(!CollectionUtils.isEmpty(respondList)) {
                caseUtil.insertUserNotExist(respondList);
            }
            //相关案件
            requestDTO.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION);
            requestDTO.setDisputeTypeCode(DisputeTypeEnum.OTHER_DISPUTES);
            
            // The converted request is given the target case id, which is either the one the
            // record already had or the one just created in addWorkRecord.
            MediationCaseReqDTO reqConvert = MediationCaseConvert.getMediationCaseReqConvert(requestDTO);
            reqConvert.setLawCaseId(lawCaseId);
            DubboResult<Integer> syncResult = workRecordBackService.syncPersonalList(reqConvert);
            Integer data = syncResult.getData();
        }
    }

    /**
     * 处理工作日志数据-生成新建案件的数据
    */
    MediationCaseRequestDTO handleWorkRecordData( WorkRecordReqDTO dto){
        MediationCaseRequestDTO resdto = new MediationCaseRequestDTO();
        // Builds a case request already in the RESOLVE stage, assigned to the record's creator as
        // mediator, with notifications switched off (smsOff = 1).
        resdto.setCaseStage(CaseStageEnum.RESOLVE.name());
        resdto.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION);
        resdto.setOrigin(CaseOriginEnum.PERSONAL);
        //保存提交案件使用-受理机构维度
        resdto.setCaseType(String.valueOf(OdrCaseTypeEnum.COMMON_CASE.getCode()));
        
        resdto.setDisputeTypeCode(DisputeTypeEnum.OTHER_QTJF);
        resdto.setDisputeContent(dto.getContent());
        resdto.setAddress(dto.getAddress());
        //调解员ID即是创建人的id
        resdto.setMediatorId(dto.getCreatorId());
        
        //关闭通知
        resdto.setSmsOff(1);

        /*****当事人信息*****/
        List<SaveCaseUserRequestDTO> appList = new ArrayList<SaveCaseUserRequestDTO>();
        // Parties are split by role. A party whose case user type is neither "APPLICANT" nor
        // "RESPONDENT" is mapped but added to neither list, so it is dropped.
        List<SaveCaseUserRequestDTO> resList = new ArrayList<SaveCaseUserRequestDTO>();
        
        List<WrPersonalReqDTO> personalList = dto.getPersonalList();
        if(!CollectionUtils.isEmpty(personalList)) {
            for(WrPersonalReqDTO personalReqDTO : personalList) {
                SaveCaseUserRequestDTO caseUser = new SaveCaseUserRequestDTO();
                caseUser.setUserId(personalReqDTO.getUserId());
                caseUser.setCaseUserType("APPLICANT".equals(personalReqDTO.getCaseUserType()) ? CaseUserTypeEnum.APPLICANT
                        : "RESPONDENT".equals(personalReqDTO.getCaseUserType()) ? CaseUserTypeEnum.RESPONDENT : null);
                // The party user type codes map as follows: "0" to natural person, "1" to
                // juridical person, "2" to unincorporated organization; any other value, including
                // null, gives null. Sex maps the same way from "MALE" or "FEMALE".
                caseUser.setUserType("0".equals(personalReqDTO.getUserType()) ? UserTypeEnum.NATURAL_PERSON
                        : "1".equals(personalReqDTO.getUserType()) ? UserTypeEnum.JURIDICAL_PERSON
                        : "2".equals(personalReqDTO.getUserType()) ? UserTypeEnum.UNINCORPORATED_ORGANIZATION
                                : null);
                caseUser.setUserName(personalReqDTO.getUserName());
                caseUser.setSex("MALE".equals(personalReqDTO.getSex()) ? UserSexEnum.MALE
                        : "FEMALE".equals(personalReqDTO.getSex()) ? UserSexEnum.FEMALE : null);
                caseUser.setPhone(personalReqDTO.getPhone());
                caseUser.setTelephone(personalReqDTO.getTelephone());
                caseUser.setIdCard(personalReqDTO.getIdCard());
                caseUser.setAddress(personalReqDTO.getAddress());
                caseUser.setCreditCode(personalReqDTO.getCreditCode());
                caseUser.setCorporation(personalReqDTO.getCorporation());
                
                if("APPLICANT".equals(personalReqDTO.getCaseUserType())) {
                    appList.add(caseUser);
                }else if("RESPONDENT".equals(personalReqDTO.getCaseUserType())) {
                    resList.add(caseUser);
                }
            }
            resdto.setApplyUserList(appList);
            resdto.setRespondentUserList(resList);
            //工作日志的调解组织添加
            DubboResult<ArrayList<OrgInfoSingleResDTO>> dubboResult = workRecordBackService.getMeDiaTorOrganization(dto.getCreatorId());
            ArrayList<OrgInfoSingleResDTO> dubboResultData = dubboResult.getData();
            if (!CollectionUtils.isEmpty(dubboResultData)) {
                // When the creator belongs to several organizations, only the first one returned
                // is used.
                OrgInfoSingleResDTO orgInfoSingleResDTO = dubboResultData.get(0);
                resdto.setOrgAreaCode(orgInfoSingleResDTO.getAreaCode());
                resdto.setOrgName(orgInfoSingleResDTO.getName());
                resdto.setOrgId(orgInfoSingleResDTO.getId());
                // Writes the organization back onto the work-record DTO as well, so the saved
                // record names the same processing organization as the case.
                dto.setProcessOrgId(orgInfoSingleResDTO.getId());
                dto.setProcessOrgName(orgInfoSingleResDTO.getName());
            } else {
                // This branch runs only when no organization was found, so the condition is false
                // and the NO_BASIC_ORG assertion fails.
                AssertUtils.assertTrue(!CollectionUtils.isEmpty(dubboResultData), ErrorCode.NO_BASIC_ORG, "该用户没有基层调解机构");
            }
        }
        // The deadline is now plus caseOverdueTime days. For example, a value of 7 set at creation
        // makes the case overdue seven days later, at the same time of day.
        Date date = Java8DateUtil.getDate(Java8DateUtil.getLocalDateTime(new Date()).plusDays(caseOverdueTime));
        resdto.setCaseOverdueTime(date);
        return resdto;
    }
    
    /**
     * 当事人信息
     * 按申请人和被申请人分组
     */
    MediationCaseRequestDTO handlePersonalList(WorkRecordReqDTO dto){
        /*****当事人信息*****/
        List<SaveCaseUserRequestDTO> appList = new ArrayList<SaveCaseUserRequestDTO>();
        // Uses the same party mapping and role split as handleWorkRecordData but sets nothing
        // else. A null or empty party list yields two empty lists, never null.
        List<SaveCaseUserRequestDTO> resList = new ArrayList<SaveCaseUserRequestDTO>();
        
        List<WrPersonalReqDTO> personalList = dto.getPersonalList();
        MediationCaseRequestDTO resdto = new MediationCaseRequestDTO();
        if(!CollectionUtils.isEmpty(personalList)) {
            for(WrPersonalReqDTO personalReqDTO : personalList) {
                SaveCaseUserRequestDTO caseUser = new SaveCaseUserRequestDTO();
                caseUser.setUserId(personalReqDTO.getUserId());
                caseUser.setCaseUserType("APPLICANT".equals(personalReqDTO.getCaseUserType()) ? CaseUserTypeEnum.APPLICANT
                        : "RESPONDENT".equals(personalReqDTO.getCaseUserType()) ? CaseUserTypeEnum.RESPONDENT : null);
                caseUser.setUserType("0".equals(personalReqDTO.getUserType()) ? UserTypeEnum.NATURAL_PERSON
                        : "1".equals(personalReqDTO.getUserType()) ? UserTypeEnum.JURIDICAL_PERSON
                        : "2".equals(personalReqDTO.getUserType()) ? UserTypeEnum.UNINCORPORATED_ORGANIZATION
                                : null);
                caseUser.setUserName(personalReqDTO.getUserName());
                caseUser.setSex("MALE".equals(personalReqDTO.getSex()) ? UserSexEnum.MALE
                        : "FEMALE".equals(personalReqDTO.getSex()) ? UserSexEnum.FEMALE : null);
                caseUser.setPhone(personalReqDTO.getPhone());
                caseUser.setTelephone(personalReqDTO.getTelephone());
                caseUser.setIdCard(personalReqDTO.getIdCard());
                caseUser.setAddress(personalReqDTO.getAddress());
                caseUser.setCreditCode(personalReqDTO.getCreditCode());
                caseUser.setCorporation(personalReqDTO.getCorporation());
                
                if("APPLICANT".equals(personalReqDTO.getCaseUserType())) {
                    appList.add(caseUser);
                }else if("RESPONDENT".equals(personalReqDTO.getCaseUserType())) {
                    resList.add(caseUser);
                } 
            }
        }
        resdto.setApplyUserList(appList);
        resdto.setRespondentUserList(resList);
        return resdto;
    }

    @Override
    public List<WorkrecordResDTO> getworkRecordList(WorkRecordListReqDTO dto) {
        // Only status, time range and user id are passed on to the backend query.
        WorkRecordInfoReqDTO req = new WorkRecordInfoReqDTO();
        req.setStatus(dto.getStatus());
        req.setStartTime(dto.getStartTime());
        req.setEndTime(dto.getEndTime());
        req.setUserId(dto.getUserId());
        DubboResult<ArrayList<WorkRecordInfoResDTO>> arrayListDubboResult = workRecordBackService.getworkRecordList(req);
        ArrayList<WorkRecordInfoResDTO> datalist = arrayListDubboResult.getData();
        List<WorkrecordResDTO> resList = new ArrayList<WorkrecordResDTO>();
        // A null or empty backend result gives an empty list. Otherwise each item is converted in
        // order.
        if(!CollectionUtils.isEmpty(datalist)) {
            for(WorkRecordInfoResDTO data : datalist) {
                WorkrecordResDTO resDTO =  WorkRecordConvert.convertToWorkrecordResDTO(data);
                resList.add(resDTO);
            }
        }
        return resList;
    }
   
}
