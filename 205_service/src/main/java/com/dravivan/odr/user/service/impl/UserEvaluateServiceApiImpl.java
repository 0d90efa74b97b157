/*
 * Serves Dubbo calls over user evaluations: listing and paging them, saving one, working out
 * per-user counts, average grade and score, and reporting which cases already hold an evaluation.
 * Each method asks the injected mapper, through a tk.mybatis Example, a record-based select or a
 * custom query fed the request DTO, and wraps what comes back in a DubboResult. The paged methods
 * count first and fetch rows only when the count is non-zero, then build PageInfo from that count
 * and the request's page index and size. Entity rows become UserEvaluateDTO through one private
 * converter, and the multi-user grade method reuses the single-user one for each entry.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrgUserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateExport;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;
import com.dravivan.odr.user.dao.mapper.UserEvaluateMapper;
import com.dravivan.odr.user.domain.UserEvaluate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

@Service
public class UserEvaluateServiceApiImpl implements UserEvaluateServiceApi {

    /**
     * The only collaborator and the class's only state; every query and the insert go through it.
     */
    @Resource
    private UserEvaluateMapper userEvaluateMapper;

    @Override
    public DubboResult<UserEvaluateResDTO> getUserEvaluateList(UserEvaluateListReqDTO userEvaluateListReqDTO) {

        // With the second argument false, a null user id or role type passed to andEqualTo drops
        // that condition instead of raising an error, so a request missing one of them matches
        // rows of any value for it.
        Example example = new Example(UserEvaluate.class,false);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("userId",userEvaluateListReqDTO.getUserId());
        criteria.andEqualTo("roleType",userEvaluateListReqDTO.getRoleType());

        example.and(criteria);

        // Newest evaluations come first; the order is set before the select so the database does
        // the sorting.
        example.orderBy("createTime").desc();

        List<UserEvaluate> userEvaluates = userEvaluateMapper.selectByExample(example);

        List<UserEvaluateDTO> userEvaluateDTOs = new ArrayList<>();

        // An empty or null result still yields an empty DTO list, so callers always get a non-null
        // list inside a successful result.
        if(!CollectionUtils.isEmpty(userEvaluates)){
            for(UserEvaluate userEvaluate : userEvaluates){
                userEvaluateDTOs.add(toUserEvaluateDTO(userEvaluate));
            }
        }
        UserEvaluateResDTO userEvaluateResDTO = new UserEvaluateResDTO();
        userEvaluateResDTO.setUserEvaluateDTOs(userEvaluateDTOs);
        return DubboResultBuilder.success(userEvaluateResDTO);
    }

    @Override
    public DubboResult<PageInfo<UserEvaluateDTO>> getUserEvaluatePageList(
        UserEvaluatePageListReqDTO reqDTO) {
        List<UserEvaluateDTO> userEvaluateDTOs = new ArrayList<>();

        // The count runs first so an empty page costs one query; the same count becomes the total
        // in PageInfo, so it must use the same filters as the list query.
        int count = userEvaluateMapper.getUserEvaluatePageCount(reqDTO);

        if (count == 0) {
            // Even with no rows the result is a success carrying an empty page with total 0 and
            // the caller's own page index and size.
            return DubboResultBuilder.success(
                new PageInfo<>(userEvaluateDTOs, 0, reqDTO.getPageIndex(), reqDTO.getPageSize()));
        }

        List<UserEvaluate> userEvaluates = userEvaluateMapper.getUserEvaluatePageList(reqDTO);

        if (!CollectionUtils.isEmpty(userEvaluates)) {
            for (UserEvaluate userEvaluate : userEvaluates) {
                userEvaluateDTOs.add(toUserEvaluateDTO(userEvaluate));
            }
        }

        return DubboResultBuilder.success(
            new PageInfo<>(userEvaluateDTOs, count, reqDTO.getPageIndex(), reqDTO.getPageSize()));
    }

    @Override
    public DubboResult<Boolean> saveUserEvaluate(UserEvaluateDTO userEvaluateDTO) {
        UserEvaluate userEvaluate = new UserEvaluate(userEvaluateDTO);
        // insert returns the number of rows written; zero is turned into an INTERNAL_ERROR result
        // rather than an exception, so callers must check isSuccess and not just the payload.
        int flag = userEvaluateMapper.insert(userEvaluate);
        if(flag > 0){
            return DubboResultBuilder.success(true);
        } else {
            return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, DubboResultCodeEnums.INTERNAL_ERROR.desc());
        }
    }

    @Override
    public DubboResult<UserEvaluateGradeCountResDTO> getUserEvaluateGradeCount(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO) {

        // Three separate queries run with the same request: the number of evaluations, a grade
        // figure and a score; nothing ties them into one snapshot.
        int evaluateNumber = userEvaluateMapper.getUserEvaluateCount(userEvaluateGradeCountReqDTO);
        Integer gradeNumber = userEvaluateMapper.getUserEvaluateGradeCount(userEvaluateGradeCountReqDTO);
        Integer score = userEvaluateMapper.getUserScoreCount(userEvaluateGradeCountReqDTO);


        // With no evaluations, or no grade figure, the grade is reported as null rather than 0,
        // and this check also keeps the division below from dividing by zero.
        if(gradeNumber == null || evaluateNumber == 0){
            gradeNumber = null;
        } else {
            // Integer division, so the average is truncated: a grade figure of 14 over 3
            // evaluations gives 4, not 4.67.
            gradeNumber = gradeNumber/evaluateNumber;
        }

        UserEvaluateGradeCountResDTO userEvaluateGradeCountResDTO = new UserEvaluateGradeCountResDTO();
        userEvaluateGradeCountResDTO.setEvaluateNumber(evaluateNumber);
        userEvaluateGradeCountResDTO.setGradeNumber(gradeNumber);
        // The user id is echoed from the request so callers can match each result to a user, which
        // the list method relies on.
        userEvaluateGradeCountResDTO.setUserId(userEvaluateGradeCountReqDTO.getUserId());
        userEvaluateGradeCountResDTO.setScore(score);

        return DubboResultBuilder.success(userEvaluateGradeCountResDTO);

    }

    @Override
    public DubboResult<UserEvaluateGradeCountListResDTO> getUserEvaluateGradeCountList(UserEvaluateGradeCountListReqDTO userEvaluateGradeCountListReqDTO) {

        List<UserEvaluateGradeCountResDTO> userEvaluateGrades = new ArrayList<>();

        // Results are added in request order, so the i-th response belongs to the i-th request;
        // each entry costs three mapper queries.
        for(UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO : userEvaluateGradeCountListReqDTO.getUserEvaluateGradeCountReqDTOs()){
            DubboResult<UserEvaluateGradeCountResDTO> result = getUserEvaluateGradeCount(userEvaluateGradeCountReqDTO);

            // The single-user method shown above always returns success with data, so these checks
            // stop the loop only if that changes.
            AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, DubboResultCodeEnums.INTERNAL_ERROR.desc());
            AssertUtils.assertTrue(result.getData() != null, DubboResultCodeEnums.INTERNAL_ERROR, DubboResultCodeEnums.INTERNAL_ERROR.desc());

            userEvaluateGrades.add(result.getData());
        }

        UserEvaluateGradeCountListResDTO userEvaluateGradeCountListResDTO = new UserEvaluateGradeCountListResDTO();
        userEvaluateGradeCountListResDTO.setUserEvaluateGrades(userEvaluateGrades);

        return DubboResultBuilder.success(userEvaluateGradeCountListResDTO);
    }

    @Override
    public DubboResult<CaseIsEvaluateResDTO> getCaseIsEvaluate(CaseIsEvaluateReqDTO caseIsEvaluateReqDTO) {

        Map<Long,Boolean> caseIsEvaluates = new HashMap<>();
        // Each case id triggers its own select; a case id sent twice gets the same answer and
        // fills one map entry.
        for(Long caseId : caseIsEvaluateReqDTO.getCaseId()){
            UserEvaluate record = new UserEvaluate();
            record.setEvaluateCaseId(caseId);
            record.setRoleType(caseIsEvaluateReqDTO.getRoleType());
            record.setEvaluateUserId(caseIsEvaluateReqDTO.getEvaluateUserId());

            // tk.mybatis select uses the record's non-null properties as equality conditions, so a
            // null role type or evaluator id widens the match rather than failing.
            List<UserEvaluate> userEvaluates = userEvaluateMapper.select(record);
            // Any matching row, however many, counts as evaluated; the map only records presence.
            if(CollectionUtils.isEmpty(userEvaluates)){
                caseIsEvaluates.put(caseId,false);
            } else {
                caseIsEvaluates.put(caseId,true);
            }
        }

        CaseIsEvaluateResDTO caseIsEvaluateResDTO = new CaseIsEvaluateResDTO();
        caseIsEvaluateResDTO.setCaseIsEvaluates(caseIsEvaluates);

        return DubboResultBuilder.success(caseIsEvaluateResDTO);
    }

    @Override
    public DubboResult<CaseIsEvaluateResDTO> getPetitionAgentIsEvaluate(
            List<UserEvaluateDTO> userEvaluateDTOs) {

        // Keyed only by case id: two DTOs with the same case id but different users or roles share
        // one entry, and the later one overwrites the earlier.
        Map<Long,Boolean> caseIsEvaluates = new HashMap<>();
        for(UserEvaluateDTO dto : userEvaluateDTOs){
            UserEvaluate record = new UserEvaluate();
            record.setEvaluateCaseId(dto.getEvaluateCaseId());
            record.setRoleType(dto.getRoleType());
            record.setEvaluateUserId(dto.getEvaluateUserId());
            // Unlike getCaseIsEvaluate, the evaluated user id is also part of the match, so each
            // check is for one evaluator, user, role and case together.
            record.setUserId(dto.getUserId());

            List<UserEvaluate> userEvaluates = userEvaluateMapper.select(record);
            if(CollectionUtils.isEmpty(userEvaluates)){
                caseIsEvaluates.put(dto.getEvaluateCaseId(),false);
            } else {
                caseIsEvaluates.put(dto.getEvaluateCaseId(),true);
            }
        }

        CaseIsEvaluateResDTO caseIsEvaluateResDTO = new CaseIsEvaluateResDTO();
        caseIsEvaluateResDTO.setCaseIsEvaluates(caseIsEvaluates);

        return DubboResultBuilder.success(caseIsEvaluateResDTO);
    }

    @Override
    public DubboResult<ArrayList<UserEvaluateExport>> exportUserEvaluateExcel(UserEvaluateListReqDTO userEvaluateListReqDTO) {
        // The mapper's list is copied into a new ArrayList because the API declares ArrayList as
        // its result type.
        return DubboResultBuilder.success(new ArrayList<>(userEvaluateMapper.exportUserEvaluate(userEvaluateListReqDTO)));
    }

    @Override
    public DubboResult<PageInfo<OrgUserEvaluateApiResDTO>> getOrgUserEvalCountList(OrgUserEvalListApiReqDTO reqDTO) {
        int count = userEvaluateMapper.countOrgUserEval(reqDTO);
        // Same count-then-fetch pattern as the paged list: a zero count skips the row query and
        // returns an empty page with total 0.
        List<OrgUserEvaluateApiResDTO> list = count == 0 ? new ArrayList<>() : userEvaluateMapper.getOrgUserEvalCountList(reqDTO);
        return DubboResultBuilder.success(new PageInfo<>(list, count, reqDTO.getPageIndex(), reqDTO.getPageSize()));
    }

    @Override
    public DubboResult<PageInfo<UserEvalListApiResDTO>> getUserEvalListByOrgId(UserEvalListApiReqDTO reqDTO) {
        int count = userEvaluateMapper.countUserEvalByOrgId(reqDTO);
        // The count and list queries are separate, so the total can differ from the rows returned
        // if data changes between them.
        List<UserEvalListApiResDTO> list = count == 0 ? new ArrayList<>() : userEvaluateMapper.getUserEvalListByOrgId(reqDTO);
        return DubboResultBuilder.success(new PageInfo<>(list, count, reqDTO.getPageIndex(), reqDTO.getPageSize()));
    }

    /**
     * The share of each grade among all evaluations (the request carries no conditions).
     */
    @Override
    public DubboResult<ArrayList<UserEvalRatioApiResDTO>> getUserEvalRatio(UserEvalRatioApiReqDTO userEvalRatioApiReqDTO) {
        return DubboResultBuilder.success(new ArrayList<>(userEvaluateMapper.getUserEvalRatio()));
    }

    /**
     * The evaluations matching the request, newest first; the case type has no column and is not
     * a condition.
     */
    @Override
    public DubboResult<UserEvaluateResDTO> getUserEvaluateByCheckList(UserEvaluateListReqDTO userEvaluateListReqDTO, List<String> userIdList) {
        // Unlike getUserEvaluateList, the filters and ordering live in the mapper query, and the
        // result is converted row by row with the shared converter.
        List<UserEvaluateDTO> userEvaluateDTOs = new ArrayList<>();
        for (UserEvaluate userEvaluate : userEvaluateMapper.getUserEvaluateByCheck(userEvaluateListReqDTO)) {
            userEvaluateDTOs.add(toUserEvaluateDTO(userEvaluate));
        }
        UserEvaluateResDTO userEvaluateResDTO = new UserEvaluateResDTO();
        userEvaluateResDTO.setUserEvaluateDTOs(userEvaluateDTOs);
        return DubboResultBuilder.success(userEvaluateResDTO);
    }

    /**
     * Used by getUserEvaluateList, getUserEvaluatePageList and getUserEvaluateByCheckList; it
     * copies ten fields one by one, so a property added to the entity or DTO reaches callers only
     * if it is added here too.
     */
    private static UserEvaluateDTO toUserEvaluateDTO(UserEvaluate userEvaluate) {
        UserEvaluateDTO userEvaluateDTO = new UserEvaluateDTO();
        userEvaluateDTO.setUserId(userEvaluate.getUserId());
        userEvaluateDTO.setUserName(userEvaluate.getUserName());
        userEvaluateDTO.setRoleType(userEvaluate.getRoleType());
        userEvaluateDTO.setGrade(userEvaluate.getGrade());
        userEvaluateDTO.setEvaluateContent(userEvaluate.getEvaluateContent());
        userEvaluateDTO.setEvaluateUserId(userEvaluate.getEvaluateUserId());
        userEvaluateDTO.setEvaluateUserName(userEvaluate.getEvaluateUserName());
        userEvaluateDTO.setEvaluateCaseId(userEvaluate.getEvaluateCaseId());
        userEvaluateDTO.setEvaluateCaseNo(userEvaluate.getEvaluateCaseNo());
        userEvaluateDTO.setCreateTime(userEvaluate.getCreateTime());
        return userEvaluateDTO;
    }
}
