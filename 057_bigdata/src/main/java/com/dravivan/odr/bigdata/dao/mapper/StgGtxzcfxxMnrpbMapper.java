/*
 * MyBatis mapper paging land administrative penalty rows. A count query and a page query share the
 * same dynamic WHERE fragment, so a caller's total and its page always use identical filters.
 */
package com.dravivan.odr.bigdata.dao.mapper;

import com.dravivan.odr.bigdata.domain.entity.StgGtxzcfxxMnrpb;
import com.dravivan.odr.bigdata.dto.request.GtxzcfxxPageListReqDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 国土行政处罚信息
 */
@Mapper
public interface StgGtxzcfxxMnrpbMapper {

    /**
     * Each filter applies only when its value is non-null and non-empty, and <where> drops the
     * clause when none apply. Comparison signs are XML-escaped because the text sits inside a
     * script block. The upper bound gets ' 23:59:59' appended so a yyyy-MM-dd value takes in that
     * whole day.
     */
    String CONDITIONS = "<where>"
            + "<if test='punishDateFrom != null and punishDateFrom != \"\"'> AND cfjdrq &gt;= #{punishDateFrom}</if>"
            + "<if test='punishDateTo != null and punishDateTo != \"\"'> AND cfjdrq &lt;= CONCAT(#{punishDateTo}, ' 23:59:59')</if>"
            + "<if test='punishType != null and punishType != \"\"'> AND cflx = #{punishType}</if>"
            + "</where>";

    @Select("<script>SELECT COUNT(*) FROM stg_gtxzcfxx_mnrpb " + CONDITIONS + "</script>")
    int getGtxzcfxxPageCount(GtxzcfxxPageListReqDTO req);

    /**
     * offset is bound as (pageIndex - 1) * pageSize, so pageIndex is 1-based: pageIndex 3 with
     * pageSize 10 gives LIMIT 20, 10, rows 21 to 30, newest cfjdrq first.
     */
    @Select("<script><bind name='offset' value='(pageIndex - 1) * pageSize'/>"
            + "SELECT nf, tyshxydm, jdswh, wfxwlx, xzcfnr, jdjgmc, cfjdrq, xq, cflx FROM stg_gtxzcfxx_mnrpb " + CONDITIONS
            + " ORDER BY cfjdrq DESC LIMIT #{offset}, #{pageSize}</script>")
    List<StgGtxzcfxxMnrpb> getGtxzcfxxPageList(GtxzcfxxPageListReqDTO req);
}
