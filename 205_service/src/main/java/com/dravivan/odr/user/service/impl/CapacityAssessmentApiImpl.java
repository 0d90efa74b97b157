/*
 * Handles capability-assessment templates and assessment results behind the CapacityAssessmentApi
 * service interface, reading and writing through two MyBatis mappers. Paged reads run a count
 * query and a page query with the same request and wrap both in a PageInfo. Single reads go by
 * primary key. Template add, modify and delete run in transactions and call
 * AssertUtils.assertFalse with a result code before writing. Those checks cover score-band rules,
 * template-name duplicates and whether any assessment result already uses the template.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CapacityAssessmentApi;
import com.dravivan.odr.user.api.common.enums.ReqUserTypeEnums;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityCycleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DelCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ModCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkerCenterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityCycleDateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.WorkerCenterResDTO;
import com.dravivan.odr.user.dao.mapper.CapacityAssessmentInfoMapper;
import com.dravivan.odr.user.dao.mapper.CapacityAssessmentTemplateInfoMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.mybatis.query.SelOrgSingleInfoParamEntity;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CapacityAssessmentApiImpl implements CapacityAssessmentApi {

    private static final Logger log = LoggerFactory.getLogger(CapacityAssessmentApiImpl.class);

    /**
     * Used only by the area-manager branch of the assessment list, to turn an area code into a
     * query filter.
     */
    @Resource
    CommonMethod commonMethod;

    /**
     * Read only when a template is added, to supply the system code of the current action log.
     */
    @Resource
    ActionLoggerImpl actionLogger;

    @Resource
    UserRoleRelationMapper userRoleRelationMapper;

    /**
     * Holds assessment results, and also answers whether a template is already used, which blocks
     * template edits and deletes.
     */
    @Resource
    CapacityAssessmentInfoMapper capacityMapper;

    /**
     * Holds the template rows that the add, modify, soft-delete and template-query methods work
     * on.
     */
    @Resource
    CapacityAssessmentTemplateInfoMapper capacityTemplateMapper;

    /**
     * 能力评估模板信息列表查询接口
     */
    @Override
    public DubboResult<PageInfo<CapacityTemplateResDTO>> selCapacityTemplatePageList(@Valid CapacityTemplateListReqDTO req) {
        log.info("do selCapacityTemplatePageList");

        // The count and the page come from two separate queries given the same request, so their
        // filters must agree or the page total will not match the rows.
        int count = capacityTemplateMapper.getCount(req);

        List<CapacityTemplateResDTO> list = capacityTemplateMapper.getPageList(req);

        PageInfo<CapacityTemplateResDTO> pi = new PageInfo<>(list, count, req);

        log.info("do selCapacityTemplatePageList, {}", pi);
        return DubboResultBuilder.success(pi);

    }

    /**
     * 能力评估模板信息单条查询接口
     */
    @Override
    public DubboResult<CapacityTemplateResDTO> selTemplateSingle(@Valid CapacityTemplateSingleReqDTO req) {
        log.info("do selTemplateSingle");

        CapacityTemplateResDTO result = capacityTemplateMapper.selectDtoByPrimaryKey(req.getId());

        log.info("do selTemplateSingle, {}", result);
        return DubboResultBuilder.success(result);
    }

    /**
     * 能力评估列表查询接口
     */
    @Override
    public DubboResult<PageInfo<CapacityAssessmentResDTO>> selCapacityAssessmentPageList(@Valid CapacityAssessmentListReqDTO req) {
        log.info("do selCapacityAssessmentPageList");

        SelOrgSingleInfoParamEntity handleParam = new SelOrgSingleInfoParamEntity();
        // The role is checked first because a null role would not equal AREA_MANAGE and would
        // quietly fall into the organisation branch.
        AssertUtils.assertFalse(req.getReqUserType() == null, DubboResultCodeEnums.PARAM_ERROR, "查询这角色不能为空");

        // Area managers get their filter from the area code, and a null result means the code gave
        // no usable filter. For every other role, handleParam stays an empty new entity and orgId
        // must be non-empty.
        if ( req.getReqUserType() == ReqUserTypeEnums.AREA_MANAGE ) {
            handleParam = commonMethod.getQueryParamByAreaCode(req.getAreaCode());
            AssertUtils.assertFalse(handleParam == null, DubboResultCodeEnums.PARAM_ERROR,
                "区域管理员查询能力评估列表时区域代码条件不能为空.");
        } else {
            AssertUtils.assertFalse(StringUtils.isEmpty(req.getOrgId()), DubboResultCodeEnums.PARAM_ERROR,
                "机构管理员查询能力评估列表时机构号条件不能为空.");
        }

        // Both mapper calls receive handleParam even on the organisation path, where it is an
        // empty entity rather than null.
        int count = capacityMapper.getCount(req, handleParam);

        List<CapacityAssessmentResDTO> list = capacityMapper.getPageList(req, handleParam);

        PageInfo<CapacityAssessmentResDTO> pi = new PageInfo<>(list, count, req);

        return DubboResultBuilder.success(pi);
    }

    /**
     * 能力评估单条查询接口
     */
    @Override
    public DubboResult<CapacityAssessmentResDTO> selCapacityAssessmentSingle(
        @Valid CapacityAssessmentSingleReqDTO req) {
        log.info("do selCapacityAssessmentSingle");

        CapacityAssessmentResDTO assessmentInfo = capacityMapper.selectDtoByPrimaryKey(req.getId());

        return DubboResultBuilder.success(assessmentInfo);
    }

    /**
     * 能力评估模板信息修改接口
     */
    @Override
    @Transactional
    public DubboResult modCapacityTemplate(@Valid ModCapacityTemplateReqDTO req) {
        log.info("do modCapacityTemplate, {}", req);
        // The id is checked before the band rules so that an edit with no id is rejected at once.
        AssertUtils.assertFalse(req.getId() == null, DubboResultCodeEnums.INTERNAL_ERROR, "ID不能为空");

        checkModReqParam(req);

        // A count above zero means at least one assessment result was built from this template, so
        // the template is frozen.
        int count = capacityMapper.getCountByTemplateId(req.getId());
        AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.INTERNAL_ERROR,
            "评估模板已经产生评估结果，不能修改。");

        // This runs the same name-duplicate query as the add path, but passes this template's id
        // and true, where the add path passes 0 and false.
        count = capacityTemplateMapper.getCountByTemplateName(req.getTempName(),req.getId(), true);
        AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.INTERNAL_ERROR,
            "新的模板名称重复，修改失败。");

        // The update runs only after every guard above has passed, and @Transactional wraps the
        // checks and the write in one transaction.
        capacityTemplateMapper.modByDTOPrimaryKeySelective(req);

        return DubboResultBuilder.success();
    }

    /**
     * 能力评估模板信息新增接口
     */
    @Override
    @Transactional
    public DubboResult addCapacityTemplate(@Valid AddCapacityTemplateReqDTO req) {
        log.info("do addCapacityTemplate");

        checkAddReqParam(req);

        // A new template whose name the duplicate query already counts is rejected before anything
        // is inserted.
        int count = capacityTemplateMapper.getCountByTemplateName(req.getTempName(), 0, false);
        AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.INTERNAL_ERROR,
            "模板名称重复，新增模板失败。");
        // 设置 系统代码
        String sys = "sjsodr";

        // The hard-coded system code is the fallback. It is replaced by the current action log's
        // system whenever such a log exists.
        if ( actionLogger.currentActionLog() != null) {
            sys = actionLogger.currentActionLog().getSystem();
        }

        // The system code is set on the request object itself because insertByDTO takes the whole
        // DTO as its input.
        req.setSys(sys);

        // 插入模板数据
        capacityTemplateMapper.insertByDTO(req);

        log.info("do addCapacityTemplate complete");
        return DubboResultBuilder.success();
    }

    /**
     * Checks score bands before a template is added, in order: each of bands 1 to 5 must have
     * start below end, then the bands must join with no gap or overlap, then the three weights
     * must total exactly 100. The first failing check throws with INTERNAL_ERROR.
     */
    private void checkAddReqParam(@Valid AddCapacityTemplateReqDTO req) {

        DubboResultCodeEnums errorEnum = DubboResultCodeEnums.INTERNAL_ERROR;
        AssertUtils.assertFalse(req.getFirstLevelStart() >= req.getFirstLevelEnd(), errorEnum,
            "1星最高分必须大于1星最低分");
        AssertUtils.assertFalse(req.getSecondLevelStart() >= req.getSecondLevelEnd(), errorEnum,
            "2星最高分必须大于2星最低分");
        AssertUtils.assertFalse(req.getThirdLevelStart() >= req.getThirdLevelEnd(), errorEnum,
            "3星最高分必须大于3星最低分");
        AssertUtils.assertFalse(req.getFourthLevelStart() >= req.getFourthLevelEnd(), errorEnum,
            "4星最高分必须大于4星最低分");

        AssertUtils.assertFalse(req.getFifthLevelStart() >= req.getFifthLevelEnd(), errorEnum,
            "5星最高分必须大于5星最低分");

        // The subtraction must be exactly -1, so each band starts one point after the previous
        // band ends. For example, a band-1 end of 59 with a band-2 start of 60 gives -1 and
        // passes. A band-2 start of 61 leaves a gap and a start of 59 overlaps, and both are
        // rejected.
        AssertUtils.assertFalse(req.getFirstLevelEnd() - req.getSecondLevelStart() != -1, errorEnum,
            "2星最低分必须等于1星最高分加1");
        AssertUtils.assertFalse(req.getSecondLevelEnd() - req.getThirdLevelStart() != -1, errorEnum,
            "3星最低分必须等于2星最高分加1");
        AssertUtils.assertFalse(req.getThirdLevelEnd() - req.getFourthLevelStart() != -1, errorEnum,
            "4星最低分必须等于3星最高分加1");
        AssertUtils.assertFalse(req.getFourthLevelEnd() - req.getFifthLevelStart() != -1, errorEnum,
            "5星最低分必须等于4星最高分加1");

        // The three weights must add up to exactly 100. For example, 40 + 30 + 30 passes, while 40
        // + 30 + 20 = 90 is rejected.
        int count = req.getCompletionPercent() + req.getSatisfactionPercent() + req.getSuccessPercent();
        AssertUtils.assertFalse(count != 100, errorEnum, "权重之和应为100%");
    }

    /**
     * Runs the same checks in the same order as checkAddReqParam, but on the modify DTO, so a rule
     * changed in one method must be changed in the other.
     */
    private void checkModReqParam(@Valid ModCapacityTemplateReqDTO req) {

        DubboResultCodeEnums errorEnum = DubboResultCodeEnums.INTERNAL_ERROR;
        AssertUtils.assertFalse(req.getFirstLevelStart() >= req.getFirstLevelEnd(), errorEnum,
            "1星最高分必须大于1星最低分");
        AssertUtils.assertFalse(req.getSecondLevelStart() >= req.getSecondLevelEnd(), errorEnum,
            "2星最高分必须大于2星最低分");
        AssertUtils.assertFalse(req.getThirdLevelStart() >= req.getThirdLevelEnd(), errorEnum,
            "3星最高分必须大于3星最低分");
        AssertUtils.assertFalse(req.getFourthLevelStart() >= req.getFourthLevelEnd(), errorEnum,
            "4星最高分必须大于4星最低分");

        AssertUtils.assertFalse(req.getFifthLevelStart() >= req.getFifthLevelEnd(), errorEnum,
            "5星最高分必须大于5星最低分");

        AssertUtils.assertFalse(req.getFirstLevelEnd() - req.getSecondLevelStart() != -1, errorEnum,
            "2星最低分必须等于1星最高分加1");
        AssertUtils.assertFalse(req.getSecondLevelEnd() - req.getThirdLevelStart() != -1, errorEnum,
            "3星最低分必须等于2星最高分加1");
        AssertUtils.assertFalse(req.getThirdLevelEnd() - req.getFourthLevelStart() != -1, errorEnum,
            "4星最低分必须等于3星最高分加1");
        AssertUtils.assertFalse(req.getFourthLevelEnd() - req.getFifthLevelStart() != -1, errorEnum,
            "5星最低分必须等于4星最高分加1");

        int count = req.getCompletionPercent() + req.getSatisfactionPercent() + req.getSuccessPercent();
        AssertUtils.assertFalse(count != 100, errorEnum, "权重之和应为100%");

    }

    /**
     * 能力评估模板删除接口
     */
    @Override
    @Transactional
    public DubboResult delCapacityTemplate(@Valid DelCapacityTemplateReqDTO req) {
        log.info("do delCapacityTemplate, {}", req);
        // A missing id is rejected with INTERNAL_ERROR before the database is touched.
        AssertUtils.assertFalse(req.getId() == null, DubboResultCodeEnums.INTERNAL_ERROR, "ID不能为空");

        // As with modification, a template that is already used by any assessment result cannot be
        // removed.
        int count = capacityMapper.getCountByTemplateId(req.getId());
        AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.INTERNAL_ERROR,
            "评估模板已经产生评估结果，不能删除。");

        // 状态设置为无效，不删除数据。
        capacityTemplateMapper.setStatusInvalid(req);

        return DubboResultBuilder.success();
    }

    /**
     * 个人/组织能力信息查询接口
     */
    @Override
    public DubboResult<WorkerCenterResDTO> getWorkerCenterInfo(WorkerCenterReqDTO req) {
        // The request is not marked @Valid here, and the same request drives both lookups.
        log.info("do getWorkerCenterInfo, {}", req);

        WorkerCenterResDTO result = new WorkerCenterResDTO();

        // The personal row is looked up by user and date cycle, and the organisation row by
        // organisation and date cycle. Both are placed on the result without a null check, so a
        // missing row reaches the caller as it is.
        CapacityAssessmentResDTO myCapacityInfo = capacityMapper.selOneDataByUserIdAndDateCycle(req);
        CapacityAssessmentResDTO orgCapacityInfo = capacityMapper.selOneDataByOrgIdAndDateCycle(req);

        result.setOrgCapacityInfo(orgCapacityInfo);
        result.setMyCapacityInfo(myCapacityInfo);

        return DubboResultBuilder.success(result);
    }

    /**
     * 能力评估结果导出接口
     */
    @Override
    public DubboResult<ArrayList<CapacityAssessmentResDTO>> exportCapacityResult(@Valid CapacityAssessmentListReqDTO req) {

        // Unlike the paged list, the export sends the request straight to getList, with no role
        // check, no handleParam filter and no paging.
        ArrayList<CapacityAssessmentResDTO> list = capacityMapper.getList(req);

        return DubboResultBuilder.success(list);
    }

    /**
     * 查询能力评估历史周期日期接口
     */
    @Override
    public DubboResult<ArrayList<CapacityCycleDateResDTO>> selectHisCycleDateByApplicableObject(@Valid CapacityCycleListReqDTO req) {

        ArrayList<CapacityCycleDateResDTO> list = capacityMapper.selectHisCycleDateByApplicableObject(req);
        // The null check on req affects only the log text. The mapper has already been called with
        // req by this point.
        log.info("reqType is {} ,list.size() is {}", (req == null ? "null" : req.toString()), list.size());

        return DubboResultBuilder.success(list);
    }
}
