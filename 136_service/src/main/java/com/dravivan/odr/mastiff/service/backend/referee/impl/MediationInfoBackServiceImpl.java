/*
 * Serves mediation queries for the back office by calling the remote referee APIs. Most methods
 * log the request, make one remote call, log the result and hand it back unchanged; if the call
 * throws, the exception is logged and null is returned. Two to-do queries do more work:
 * getUnfinishedMeetings and getUnconfirmedDocuments turn a 1-based page index into a row offset,
 * fetch one page, load the related law cases in one batch, and merge case fields into response
 * DTOs through the assemble helpers. The document path also submits one role lookup per row to the
 * shared thread pool and waits for each result. Any exception in those two queries becomes an
 * INTERNAL_ERROR result.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MaterialListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.utils.MastiffThreadPool;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MaterialListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageDocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.PageMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MediationInfoBackServiceImpl implements MediationInfoBackService {


    private static final Logger log = LoggerFactory.getLogger(MediationInfoBackServiceImpl.class);

    /**
     * Used here only for the batch lookup of law case details by a set of case ids in the two
     * to-do queries.
     */
    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private MediationInfoApi mediationInfoApi;

    /**
     * Runs the role-lookup tasks that obtainCurrentCaseUserType submits; the callers block on each
     * returned Future.
     */
    @Resource
    private MastiffThreadPool mastiffThreadPool;

    /**
     * Backs the meeting, material, workbench and to-do queries, and the per-case role lookup.
     */
    @Resource
    private MediationAdditionalInfoApi mediationAdditionalInfoApi;

    /**
     * Pass-through to the remote progress query; a thrown exception leaves the result null, so
     * callers must handle a null return as well as an error result.
     */
    @Override
    public DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(MediationProgressReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        // Stays null unless the remote call returns, which is what the method returns after a
        // caught exception.
        DubboResult<ArrayList<MediationProgressResDTO>> dubboResult = null;
        try {
            dubboResult = mediationInfoApi.getMediationProgress(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * Forwards both flags unchanged, so their meaning is decided by the remote service.
     */
    @Override
    public DubboResult<MediationInfoResDTO> getMediationInfo(MediationInfoReqDTO reqDTO, Boolean workbenchModel, Boolean isNew) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        DubboResult<MediationInfoResDTO> dubboResult = null;
        try {
            dubboResult = mediationInfoApi.getMediationInfo(reqDTO, workbenchModel, isNew);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 获取案件和调解员之间的会受
     */
    @Override
    public DubboResult<ArrayList<CaseMeetingListResDTO>> getMediatorMeetings(Long caseId, Boolean isNew) {
        log.info("{} core request caseId {} isNew {}", JavaFileUtil.getMethodName(), caseId, isNew);

        // As in the other pass-through methods, null is returned when the remote call throws.
        DubboResult<ArrayList<CaseMeetingListResDTO>> dubboResult = null;
        try {
            dubboResult = mediationAdditionalInfoApi.getMediationMeetings(caseId, isNew);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }

        return dubboResult;
    }

    /**
     * 获取调解员的线下资料清单
     */
    @Override
    public DubboResult<ArrayList<CaseMaterialResDTO>> getMediatorDocuments(Long caseId) {
        log.info("{} core request caseId {}", JavaFileUtil.getMethodName(), caseId);

        DubboResult<ArrayList<CaseMaterialResDTO>> dubboResult = null;
        try {
            dubboResult = mediationAdditionalInfoApi.getMediationDocuments(caseId);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }

        return dubboResult;
    }

    /**
     * Builds the remote paging request from the caller's DTO rather than passing it through, so
     * the material scope is fixed here and not by the caller.
     */
    @Override
    public DubboResult<PageInfo<CaseMaterialResDTO>> getMaterialListPage(MaterialListRequestDTO requestDTO) {
        log.info("{} core caseId {}", JavaFileUtil.getMethodName(), JSON.toJSONString(requestDTO));

        DubboResult<PageInfo<CaseMaterialResDTO>> dubboResult = null;
        try {

            // Copies paging and case id, and pins the object type to the law-case subject and the
            // middle category to induction material (both as enum names), so only that kind of
            // material for the case is listed.
            MaterialListReqDTO reqDTO = new MaterialListReqDTO();
            reqDTO.setPageIndex(requestDTO.getPageIndex());
            reqDTO.setPageSize(requestDTO.getPageSize());
            reqDTO.setCaseId(requestDTO.getCaseId());
            reqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.name());
            reqDTO.setCategoryMiddle(CategoryMiddleTypeEnum.INDUCTION_MATERIAL.name());

            dubboResult = mediationAdditionalInfoApi.getMaterialListPage(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }

        return dubboResult;
    }

    /**
     * 获取调解工作台的文书状态
     */
    @Override
    public DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbenchs(Long lawCaseId, Long userId,
                                                                                   Boolean workbenchModel) {
        // Pass-through for the workbench document statuses of one case and user; returns null when
        // the remote call throws.
        log.info("{} core request caseId {} userId {} workbenchModel {}", JavaFileUtil.getMethodName(), lawCaseId, userId,
                workbenchModel);

        DubboResult<ArrayList<WorkbenchDocStatusResDTO>> dubboResult = null;
        try {
            dubboResult = mediationAdditionalInfoApi.getMediationWorkbench(lawCaseId, userId, workbenchModel);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }

        return dubboResult;
    }

    /**
     * 获取未结束的会受
     */
    @Override
    public DubboResult<PageInfo<UnfinishedMeetingResponseDTO>> getUnfinishedMeetings(Long currentUserId,
                                                                                     MediationMeetingRequestDTO requestDTO) {
        // pageIndex is 1-based; for example pageIndex 3 with pageSize 10 gives pageStart 20, and
        // pageIndex 1 gives offset 0.
        int pageIndex = requestDTO.getPageIndex();
        int pageSize = requestDTO.getPageSize();
        int pageStart = (pageIndex - 1) * pageSize;
        try {
            // The remote side pages by row offset and size, not by page number.
            DubboResult<PageMeetingInfoResDTO> unfinishedMeetingRpcResult = mediationAdditionalInfoApi.getUnfinishedMeetings(currentUserId, pageStart, pageSize);
            /** 待办未结束的会受 */
            PageMeetingInfoResDTO pageMeetingInfoResDTO = unfinishedMeetingRpcResult.getData();
            List<MeetingInfoResDTO> meetingInfoResDTOs = pageMeetingInfoResDTO.getMeetingInfoResDTOs();
            // Holds the remote total record count, which is passed as the PageInfo total.
            int totalPages = pageMeetingInfoResDTO.getTotalRecords();
            // An empty page or a zero total returns an empty page with total 0 and skips the law
            // case lookup.
            if (CollectionUtils.isEmpty(meetingInfoResDTOs) || totalPages == 0) {
                return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(), 0, pageIndex, pageSize));
            }
            // Collecting into a set removes duplicate case ids, so each case is requested once in
            // a single batch call.
            Set<Long> lawCaseIds = meetingInfoResDTOs.stream().map(MeetingInfoResDTO::getLawCaseId).collect(Collectors.toSet());
            /** 获取法案件基本信息 */
            List<LawCaseResDTO> lawCaseResDTOS = lawCaseApi.listLawCaseByIds(lawCaseIds);
            List<UnfinishedMeetingResponseDTO> unfinishedMeetingResponseDTOS = new ArrayList<>();
            // Fills the response list in place; if no law cases come back, the list stays empty
            // while the returned total still carries the remote count.
            assembleUnfinishedMeetingDataInfo(meetingInfoResDTOs, lawCaseResDTOS, unfinishedMeetingResponseDTOS);
            return DubboResultBuilder.success(new PageInfo<>(unfinishedMeetingResponseDTOS, totalPages, pageIndex,
                    pageSize));
        } catch (Exception e) {
            log.error("MediationInfoBackServiceImpl.getUnfinishedMeetings ========= : {} ", e.getMessage());
            return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
        }
    }

    /**
     * 获取未确认的询问和调解笔录
     */
    @Override
    public DubboResult<PageInfo<UnconfirmedDocumentResponseDTO>> getUnconfirmedDocuments(Long currentUserId,
                                                                                          MediationDocumentRequestDTO requestDTO) {
        int pageIndex = requestDTO.getPageIndex();
        int pageSize = requestDTO.getPageSize();
        // Same 1-based paging as the meeting query: pageIndex 2 with pageSize 20 gives pageStart
        // 20.
        int pageStart = (pageIndex - 1) * pageSize;
        try {
            DubboResult<PageDocumentInfoResDTO> unconfirmedDocumentRpcResult = mediationAdditionalInfoApi.getUnconfirmedDocuments(currentUserId, pageStart, pageSize);
            /** 待办未确认的询问和调解表数据  */
            PageDocumentInfoResDTO pageDocumentInfoResDTO = unconfirmedDocumentRpcResult.getData();
            List<DocumentInfoResDTO> documentInfoResDTOs = pageDocumentInfoResDTO.getDocumentInfoResDTOs();
            int totalRecords = pageDocumentInfoResDTO.getTotalRecords();
            if (CollectionUtils.isEmpty(documentInfoResDTOs) || totalRecords == 0) {
                return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(), 0, pageIndex, pageSize));
            }
            Set<Long> lawCaseIds = documentInfoResDTOs.stream().map(DocumentInfoResDTO::getLawCaseId).collect(Collectors.toSet());
            // Counts the documents per case within this page only; for example three documents for
            // case 7 in the page give the entry 7 -> 3, which later becomes unconfirmedQuantity.
            Map<Long, Long> unconfirmedDocsMap = documentInfoResDTOs.stream().collect(Collectors.groupingBy(DocumentInfoResDTO::getLawCaseId, Collectors.counting()));
            /** 获取法案件基本信息 */
            List<LawCaseResDTO> lawCaseResDTOS = lawCaseApi.listLawCaseByIds(lawCaseIds);
            List<UnconfirmedDocumentResponseDTO> unconfirmedDocumentResponseDTOS = new ArrayList<>();
            // May throw ExecutionException or InterruptedException from the role lookups, and the
            // catch below turns these into INTERNAL_ERROR.
            assembleUnconfirmedDocumentDataInfo(documentInfoResDTOs, unconfirmedDocsMap, lawCaseResDTOS, currentUserId, unconfirmedDocumentResponseDTOS);
            return DubboResultBuilder.success(new PageInfo<>(unconfirmedDocumentResponseDTOS, totalRecords, pageIndex, pageSize));
        } catch (Exception e) {
            log.error("MediationInfoBackServiceImpl.getUnconfirmedDocuments ========= : {} ", e.getMessage());
            return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR);
        }
    }

    /**
     * Merges each meeting with its law case, keeping the meeting order; if the case list is empty
     * nothing is added at all.
     */
    private void assembleUnfinishedMeetingDataInfo(List<MeetingInfoResDTO> meetingInfoResDTOs,
                                                   List<LawCaseResDTO> lawCaseResDTOS,
                                                   List<UnfinishedMeetingResponseDTO> unfinishedMeetingResponseDTOS) {
        if (!CollectionUtils.isEmpty(lawCaseResDTOS)) {
            // Null case entries are skipped, and if two entries share an id the later one wins.
            Map<Long, LawCaseResDTO> lawCaseMap = new ConcurrentHashMap<>();
            for (LawCaseResDTO lawCaseResDTO : lawCaseResDTOS) {
                if (Objects.nonNull(lawCaseResDTO)) {
                    lawCaseMap.put(lawCaseResDTO.getId(), lawCaseResDTO);
                }
            }
            for (MeetingInfoResDTO meetingInfoResDTO : meetingInfoResDTOs) {
                Long lawCaseId = meetingInfoResDTO.getLawCaseId();
                UnfinishedMeetingResponseDTO unfinishedMeetingResponseDTO = new UnfinishedMeetingResponseDTO();
                // Meeting properties are copied first, so the law case copy below overwrites any
                // property with the same name.
                BeanUtils.copyProperties(meetingInfoResDTO, unfinishedMeetingResponseDTO);
                if (!CollectionUtils.isEmpty(lawCaseMap) && Objects.nonNull(lawCaseMap.get(lawCaseId))) {
                    LawCaseResDTO lawCaseResDTO = lawCaseMap.get(lawCaseId);
                    // 法案件基本信息设置
                    BeanUtils.copyProperties(lawCaseResDTO, unfinishedMeetingResponseDTO);
                    // Reads orderTime after both copies, so a same-named case property would take
                    // precedence over the meeting's value.
                    unfinishedMeetingResponseDTO.setIs5MinutesLeftToStart(isBeforeAndWithin5Minutes(unfinishedMeetingResponseDTO.getOrderTime()));
                }
                // Meetings without a matching case are still added, with meeting fields only and
                // the five-minute flag left unset.
                unfinishedMeetingResponseDTOS.add(unfinishedMeetingResponseDTO);
            }
        }
    }

    /**
     * Builds one response row per document in page order; nothing is added when the law case list
     * is empty.
     */
    private void assembleUnconfirmedDocumentDataInfo(List<DocumentInfoResDTO> documentInfoResDTOs,
                                                     Map<Long, Long> unconfirmedDocsMap,
                                                     List<LawCaseResDTO> lawCaseResDTOS,
                                                     Long currentUserId,
                                                     List<UnconfirmedDocumentResponseDTO> unconfirmedDocumentResponseDTOS) throws ExecutionException, InterruptedException {
        if (!CollectionUtils.isEmpty(lawCaseResDTOS)) {
            Map<Long, LawCaseResDTO> lawCaseMap = new ConcurrentHashMap<>();
            for (LawCaseResDTO lawCaseResDTO : lawCaseResDTOS) {
                if (Objects.nonNull(lawCaseResDTO)) {
                    lawCaseMap.put(lawCaseResDTO.getId(), lawCaseResDTO);
                }
            }
            for (DocumentInfoResDTO lawDocumentInfo : documentInfoResDTOs) {
                Long lawCaseId = lawDocumentInfo.getLawCaseId();
                UnconfirmedDocumentResponseDTO unconfirmedDocumentResponseDTO = new UnconfirmedDocumentResponseDTO();
                // 填充待确认文书主键ID（询问/调解笔录需传会受ID）
                unconfirmedDocumentResponseDTO.setDocumentType(lawDocumentInfo.getDocumentType());
                String mediationRecord = DocumentTypeEnum.MEDIATION_RECORD.name();
                String inquireRecord = DocumentTypeEnum.INQUIRE_RECORD.name();
                // Mediation and inquiry records are identified by their meeting id and leave
                // documentId unset; every other type uses its own document id as a string.
                if (mediationRecord.equals(lawDocumentInfo.getDocumentType())) {
                    unconfirmedDocumentResponseDTO.setMeetingId(lawDocumentInfo.getMeetingId());
                } else if (inquireRecord.equals(lawDocumentInfo.getDocumentType())) {
                    unconfirmedDocumentResponseDTO.setMeetingId(lawDocumentInfo.getMeetingId());
                } else {
                    unconfirmedDocumentResponseDTO.setDocumentId(lawDocumentInfo.getId() + "");
                }
                // Joins type and documentId with a dash; a non-record document with id 42 gives
                // its type followed by "-42".
                unconfirmedDocumentResponseDTO.setDocument(unconfirmedDocumentResponseDTO.getDocumentType() + "-" + unconfirmedDocumentResponseDTO.getDocumentId());
                // 获取用户角色
                Future<String> futureCurrentCaseUserType = obtainCurrentCaseUserType(lawCaseId, currentUserId);
                unconfirmedDocumentResponseDTO.setCurrentCaseUserType(futureCurrentCaseUserType.get());
                // 获取文件标题名称
                unconfirmedDocumentResponseDTO.setDocTitle(lawDocumentInfo.getDocTitle());
                // 法案件基本信息设置
                if (!CollectionUtils.isEmpty(lawCaseMap)) {
                    // lawCaseId is set even when no details were found for it; the case copy that
                    // follows may overwrite same-named fields set above, such as documentType or
                    // docTitle.
                    LawCaseResDTO lawCaseResDTO = lawCaseMap.get(lawCaseId);
                    unconfirmedDocumentResponseDTO.setLawCaseId(lawCaseId);
                    if (Objects.nonNull(lawCaseResDTO)) {
                        BeanUtils.copyProperties(lawCaseResDTO, unconfirmedDocumentResponseDTO);
                    }
                }
                // 设置法案件待确认文书总数
                if (!CollectionUtils.isEmpty(unconfirmedDocsMap)) {
                    Long unconfirmedQuantity = unconfirmedDocsMap.get(lawCaseId);
                    // A missing count falls back to 0; the count reflects only the documents in
                    // the current page.
                    unconfirmedDocumentResponseDTO.setUnconfirmedQuantity(Objects.nonNull(unconfirmedQuantity) ? unconfirmedQuantity : 0);
                }
                unconfirmedDocumentResponseDTOS.add(unconfirmedDocumentResponseDTO);
            }
        }
    }

    /**
     * Wraps the remote role lookup in a Callable on the shared pool; the case id and user id are
     * captured by the anonymous class, so they must stay effectively final.
     */
    private Future<String> obtainCurrentCaseUserType(Long lawCaseId, Long userId) {
        return mastiffThreadPool.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return mediationAdditionalInfoApi.getCurrentCaseUserType(lawCaseId, userId);
            }
        });
    }

    /**
     * 使用java8时间类方式判断是否在5分钟以内
     */
    private Boolean isBeforeAndWithin5Minutes(Date date) {
        // 当前时间
        LocalDateTime now = LocalDateTime.now();

        // 待预约时间
        LocalDateTime orderDateTime = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());

        // 计算两个时间之间的Duration  
        Duration duration = Duration.between(now, orderDateTime);
        // 取出秒间隔时间，为什么是getSeconds,因为返回值是long型
        long seconds = duration.getSeconds();

        // Both times use the system default zone, so their difference is not shifted by the zone;
        // seconds is positive when orderTime is in the future.
        log.info(" ====== MediationInfoBackServiceImpl.isBeforeAndWithin5Minutes~秒间隔：" + seconds);

        // 判断条件1：判断当前时间是否早于待预约时间  
        boolean isBefore = now.isBefore(orderDateTime);
        // 判断条件2：判断两个时间之间的间隔是否小于或等于300秒  
        boolean isWithin5Minutes = seconds <= 5 * 60;

        log.info(" ====== MediationInfoBackServiceImpl.isBeforeAndWithin5Minutes~isBefore: " + isBefore);
        log.info(" ====== MediationInfoBackServiceImpl.isBeforeAndWithin5Minutes~isWithin5Minutes: " + isWithin5Minutes);

        // Example: an order 4 minutes ahead gives 240 seconds and isBefore true, so true; 10
        // minutes ahead gives 600, over 300, so false; 1 minute past gives -60, which passes the
        // 300 check but fails isBefore, so false.
        boolean isDoubleMatch = isBefore && isWithin5Minutes;
        log.info(" ====== MediationInfoBackServiceImpl.isBeforeAndWithin5Minutes~isDoubleMatch: " + isDoubleMatch);

        // 综合判断条件  
        return isBefore && isWithin5Minutes;
    }

}
