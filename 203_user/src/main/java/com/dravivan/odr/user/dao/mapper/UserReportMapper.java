package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.AreasCountDTO;
import com.dravivan.odr.user.api.dto.CaseStatisticsUserReqDTO;
import com.dravivan.odr.user.api.dto.OrgDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserReqDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserResDTO;
import com.dravivan.odr.user.api.dto.UserInfoCalculateDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportFormReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgPersonNumRespDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgStaticsResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 报表统计：调解员（持 MEDIATOR 类角色的有效用户）及机构的计数，截止时间为空时不限
 */
@Mapper
public interface UserReportMapper {

    /** 调解员的性别、学历、政治面貌、从业年限分布 */
    UserInfoCalculateDTO queryUserCalculate(@Param("endTime") String endTime);

    /** 调解员的擅长领域（逗号分隔） */
    List<String> listMediatorAbility(@Param("endTime") String endTime);

    /** 各行政级别的有效机构数，name 为级别编码 */
    List<CountDTO> countOrgByGradeLevel(@Param("endTime") String endTime);

    /** 各调解员库（类型编码以 _LIB 结尾的机构）的人员数，name 为类型名称 */
    List<CountDTO> countPersonByLibType(@Param("endTime") String endTime);

    /** 区划（任一级编码）内的有效机构数 */
    int countOrgByArea(@Param("code") String code);

    /** 法院（编码为 courtCode 的机构及其下级机构，为空时不限）、服务区域内的有效机构数，不含法院 */
    int countOrganization(@Param("courtCode") String courtCode, @Param("code") String serviceAreaCode);

    /** 同一范围内持某类角色的有效用户数 */
    int countRoleHolder(@Param("roleType") String roleType, @Param("courtCode") String courtCode, @Param("code") String serviceAreaCode);

    /** 区划内（任一级编码）在时间段内注册的用户（在区划内机构任职）、入驻的机构，及其中的咨询师、调解员数 */
    MapDisputeStatisticsResDTO countArea(@Param("code") String code, @Param("startDate") String startDate, @Param("endDate") String endDate);

    /** 按区县分组的有效机构数及其中的调解员数 */
    ArrayList<AreasCountDTO> countByArea();

    /** 时间段内注册的有效用户数 */
    int countRegisteredUser(@Param("startDate") String startDate, @Param("endDate") String endDate);

    /** 这些机构（名称含 orgName，为空时不限）及各自的调解员数 */
    ArrayList<OrgStaticsResDTO> listOrgStatics(@Param("orgName") String orgName, @Param("orgIds") List<Long> orgIds);

    /** 纠纷统计的机构：类型（orgNewTypeCode）、名称（keyWord）各在给出时过滤 */
    ArrayList<OrgDisputeStatisticsResDTO> listStatisticsOrg(CaseStatisticsUserReqDTO req);

    /** 各机构的在职人员数：org_id、count */
    ArrayList<Map<String, Object>> countOrgPersonnel(@Param("orgIds") List<Long> orgIds);

    /** 纠纷统计的人员：id、user_name、yhdm（登录名）、user_role（角色名）；角色类型、机构类型、姓名各在给出时过滤 */
    ArrayList<Map<String, Object>> listStatisticsUser(CaseStatisticsUserReqDTO req);

    /** 机构（orgId）的人员及其角色，姓名（keyWord）给出时过滤 */
    List<StatisticsOrgUserResDTO> listOrgUser(StatisticsOrgUserReqDTO req);

    /** 区划内（为空时不限）各行政级别的有效机构数：gradeLevel、orgNum */
    List<Map<String, Integer>> countOrgByLevelInArea(@Param("code") String code);

    /** 区划内人员最多的十个机构：orgId、personNum */
    List<Map<String, Integer>> topTenOrgByPerson(@Param("code") String code);

    /** 区划内时间段里每月入驻的机构数 */
    List<OrgPersonNumRespDTO> countOrgByMonth(@Param("code") String code, @Param("startDate") String startDate, @Param("endDate") String endDate);

    /** 区划内机构的人员按注册月份的人数 */
    List<OrgPersonNumRespDTO> countPersonByMonth(@Param("code") String code, @Param("startDate") String startDate, @Param("endDate") String endDate);

    /** 时间段内登录过的用户数 */
    int countLoginUser(@Param("startDate") String startDate, @Param("endDate") String endDate);

    /** 区划内机构的调解员的出生日期与学历：birthday、education */
    List<Map<String, Object>> listMediatorBirthdayAndEducation(@Param("code") String code);

    /** 这些机构人员所得评价的各评分条数：grade、num */
    List<Map<String, Object>> countEvaluateGrade(@Param("orgIds") List<Integer> orgIds);

    /** 这些机构的人员及时间段内的登录次数：userId、userName、orgName、loginNum */
    List<Map<String, Object>> listUserLogin(UserReportFormReqDTO req);

    /** 时间段内的登录次数（num），byWeek 为真时按周（week，yyyyww）分开 */
    List<Map<String, Object>> countAccess(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("byWeek") boolean byWeek);
}
