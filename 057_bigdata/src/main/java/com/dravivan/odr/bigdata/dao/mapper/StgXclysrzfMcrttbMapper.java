/*
 * MyBatis mapper paging rural tourism income growth rows, with a count query and a page query
 * built on the same optional area filter.
 */
package com.dravivan.odr.bigdata.dao.mapper;

import com.dravivan.odr.bigdata.domain.entity.StgXclysrzfMcrttb;
import com.dravivan.odr.bigdata.dto.request.StgXclysrzfMcrttbPageListReqDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 乡村旅游收入增幅
 */
@Mapper
public interface StgXclysrzfMcrttbMapper {

    /**
     * Area is an exact match on dqmc, not a substring match; a null or empty areaName leaves
     * <where> empty, so every area is counted and listed.
     */
    String CONDITIONS = "<where>"
            + "<if test='areaName != null and areaName != \"\"'> AND dqmc = #{areaName}</if>"
            + "</where>";

    @Select("<script>SELECT COUNT(*) FROM stg_xclysrzf_mcrttb " + CONDITIONS + "</script>")
    int getStgXclysrzfMcrttbPageCount(StgXclysrzfMcrttbPageListReqDTO req);

    /**
     * The snake-case drcp columns are aliased to camelCase because rows map onto entity fields by
     * name. Rows sort by year then quarter, both descending; offset is (pageIndex - 1) * pageSize,
     * so page 1 starts at row 0.
     */
    @Select("<script><bind name='offset' value='(pageIndex - 1) * pageSize'/>"
            + "SELECT zbjd, zbnf, dqbm, dqmc, zbmc, jldw, xjzf, drcp_uuid AS drcpUuid,"
            + " drcp_batchnumber AS drcpBatchnumber, drcp_inserttime AS drcpInserttime, bz1, bz2, bzxx"
            + " FROM stg_xclysrzf_mcrttb " + CONDITIONS
            + " ORDER BY zbnf DESC, zbjd DESC LIMIT #{offset}, #{pageSize}</script>")
    List<StgXclysrzfMcrttb> getStgXclysrzfMcrttbPageList(StgXclysrzfMcrttbPageListReqDTO req);
}
