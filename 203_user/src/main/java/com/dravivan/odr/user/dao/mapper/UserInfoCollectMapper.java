/*
 * Computes organisation, mediator and daily login figures from live tables for a date range and
 * stores them as collected snapshots tagged by source. It then reads those snapshots back by
 * source and date range. Each snapshot insert has a matching delete keyed by source plus org id,
 * user id, or court code and date, so a caller can delete first and re-insert to replace a
 * snapshot instead of duplicating it. The same delete-then-insert approach, keyed by table and
 * name, loads the grassroots court, establishment and personnel imports.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.collectinfo.Establishment;
import com.dravivan.odr.user.api.dto.collectinfo.GrassrootsPersonnel;
import com.dravivan.odr.user.api.dto.collectinfo.PeoplesCourt;
import com.dravivan.odr.user.api.dto.responsedto.LoginCountCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorInfoCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoCollectResDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 信息采集（org_info_collect、mediator_info_collect、login_count_collect，source 区分本平台采集与他平台上报）
 * 及基层信息导入（grassroots_court、grassroots_establishment、grassroots_personnel）；日期为 yyyy-MM-dd，空则不限
 */
@Mapper
public interface UserInfoCollectMapper {

    /** 时间段内新增的有效机构（测试机构除外），ids 非空时只取其中的 */
    List<OrgInfoCollectResDTO> listOrgs(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("ids") List<Long> ids);

    /** 时间段内注册的有效调解员，每个任职机构一条 */
    List<MediatorInfoCollectResDTO> listMediators(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("ids") List<Long> ids);

    /** 时间段内每天每个机构登录过的人数 */
    List<LoginCountCollectResDTO> countLogins(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("ids") List<Long> ids);

    List<Long> listTestOrgIds();

    /**
     * Removes one organisation's snapshot for one source. Call it before insertOrg with the same
     * source and id to replace that snapshot.
     */
    int deleteOrg(@Param("source") String source, @Param("orgId") Long orgId);

    int insertOrg(@Param("source") String source, @Param("o") OrgInfoCollectResDTO org);

    int deleteMediator(@Param("source") String source, @Param("userId") Long userId);

    int insertMediator(@Param("source") String source, @Param("m") MediatorInfoCollectResDTO mediator);

    /**
     * A login count snapshot is identified by source, court code and a login date in yyyy-MM-dd
     * form, so deleting that key clears the day before insertLoginCount writes it again.
     */
    int deleteLoginCount(@Param("source") String source, @Param("courtCode") Integer courtCode, @Param("loginDate") String loginDate);

    int insertLoginCount(@Param("source") String source, @Param("l") LoginCountCollectResDTO loginCount);

    /**
     * Reads stored snapshots for one source, whereas listOrgs computes its figures from current
     * data.
     */
    List<OrgInfoCollectResDTO> listCollectedOrgs(@Param("source") String source, @Param("startDate") String startDate, @Param("endDate") String endDate);

    List<MediatorInfoCollectResDTO> listCollectedMediators(@Param("source") String source, @Param("startDate") String startDate, @Param("endDate") String endDate);

    List<LoginCountCollectResDTO> listCollectedLoginCounts(@Param("source") String source, @Param("startDate") String startDate, @Param("endDate") String endDate);

    /** 同名的删除后新增 */
    int deleteGrassroots(@Param("table") String table, @Param("name") String name);

    /**
     * Each grassroots insert writes the imported DTO as the row. Call deleteGrassroots first with
     * the matching table and name, otherwise a second import of the same name adds another row.
     */
    int insertCourt(PeoplesCourt court);

    int insertEstablishment(Establishment establishment);

    int insertPersonnel(GrassrootsPersonnel personnel);
}
