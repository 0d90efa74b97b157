/*
 * Stores capacity assessment results and declares the statements that build them through a middle
 * table. Paged reads pair getCount with getPageList, both taking the request as pageQuery and an
 * org filter as other. Batch statements take a ValuationCycleBean or an ApplicableObjectEnums
 * type: the middle table is filled per object kind, its ids are read back, rows are looked up and
 * updated from statistics, then copied into the target table or truncated for that type. Single
 * lookups by id, user or org and cycle return response DTOs.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityCycleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkerCenterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityCycleDateResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.CapacityAssessmentInfo;
import com.dravivan.odr.user.domain.ValuationCycleBean;
import com.dravivan.odr.user.domain.mybatis.query.SelOrgSingleInfoParamEntity;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CapacityAssessmentInfoMapper extends MyMapper<CapacityAssessmentInfo> {

    /**
     * Keep the filters of getCount and getPageList identical so the total matches the pages.
     */
    int getCount(@Param(value = "pageQuery") CapacityAssessmentListReqDTO pageQuery, @Param(value = "other") SelOrgSingleInfoParamEntity other);

    List<CapacityAssessmentResDTO> getPageList(@Param(value = "pageQuery") CapacityAssessmentListReqDTO pageQuery, @Param(value = "other") SelOrgSingleInfoParamEntity other);

    CapacityAssessmentResDTO selectDtoByPrimaryKey(Integer id);

    /**
     * A non-zero count means at least one assessment refers to the template id.
     */
    int getCountByTemplateId(Integer id);

    CapacityAssessmentResDTO selOneDataByUserIdAndDateCycle(WorkerCenterReqDTO workerCenterReqDTO);

    CapacityAssessmentResDTO selOneDataByOrgIdAndDateCycle(WorkerCenterReqDTO workerCenterReqDTO);

    ArrayList<CapacityAssessmentResDTO> getList(@Param(value = "pageQuery") @Valid CapacityAssessmentListReqDTO pageQuery);

    int checkCanRun(ValuationCycleBean valuationCycleBean);

    /**
     * The list is bound as record for a batch insert; the int is the row count the statement
     * reports.
     */
    int insertMiddleInitList(@Param("record") List<CapacityAssessmentInfo> record);

    /**
     * Each of these three statements, like initMiddleTableDataForOrgManage below, fills the middle
     * table for one kind of applicable object in the given cycle.
     */
    int initMiddleTableDataForMediation(ValuationCycleBean valuationCycleBean);

    int initMiddleTableDataForOrg(ValuationCycleBean valuationCycleBean);

    int initMiddleTableDataForAppealHandler(ValuationCycleBean valuationCycleBean);

    /**
     * 中间表中该适用对象的机构ID（ORG）或人员ID（其他）
     */
    List<Long> selectMiddleTableIds(@Param(value = "type") ApplicableObjectEnums type);

    /**
     * The statistics bean is bound as bean and the object kind as type, so the lookup can match on
     * both.
     */
    CapacityAssessmentInfo selectMiddleByStatisticalResults(@Param(value = "bean") RefereeMediateStatiscsResDTO refereeMediateStatiscsResDTO, @Param(value = "type") ApplicableObjectEnums type);

    int updateMiddleByPrimaryKeySelective(CapacityAssessmentInfo capacityAssessmentInfo);

    /**
     * Clears middle-table data for one applicable type only.
     */
    int truncateMiddleTableData(@Param(value = "type") ApplicableObjectEnums type);

    /**
     * Copies the middle-table rows of one type into the target table.
     */
    int selectMiddleTableDataInsertTargetTable(@Param(value = "type") ApplicableObjectEnums type);

    ArrayList<CapacityCycleDateResDTO> selectHisCycleDateByApplicableObject(@Valid CapacityCycleListReqDTO capacityCycleListReqDTO);


    /**
     * 初始化中间表统计数据 统计组织管理者信息
     *
     * @param valuationCycleBean valuation cycle bean
     * @return int
     */
    int initMiddleTableDataForOrgManage(ValuationCycleBean valuationCycleBean);

    /**
     * 统计组织管理者信息
     *
     * @param refereeMediateStatiscsResDTO referee mediate statiscs res dto
     * @return capacity assessment info
     */
    CapacityAssessmentInfo selectCapacityForOrgManage(RefereeMediateStatiscsResDTO refereeMediateStatiscsResDTO);

}
