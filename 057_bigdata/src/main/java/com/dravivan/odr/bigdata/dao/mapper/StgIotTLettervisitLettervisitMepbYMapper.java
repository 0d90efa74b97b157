/*
 * MyBatis mapper over the letters-and-visits table. A filtered count and a page query share one
 * dynamic WHERE, and a per-area count applies the same substring match on wtsd. Two aggregates
 * return name/count pairs in BigDataCommonStaticResDTO: the five most frequent content categories,
 * and totals per month taken from the first seven characters of xfrq.
 */
package com.dravivan.odr.bigdata.dao.mapper;

import com.dravivan.odr.bigdata.domain.entity.StgIotTLettervisitLettervisitMepbY;
import com.dravivan.odr.bigdata.dto.request.LettersPageListReqDTO;
import com.dravivan.odr.bigdata.dto.response.BigDataCommonStaticResDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 信访事项
 */
@Mapper
public interface StgIotTLettervisitLettervisitMepbYMapper {

    /**
     * areaName matches anywhere inside wtsd, so a short name also matches longer place names that
     * contain it. Date bounds apply only when non-empty, and the end date is padded with '
     * 23:59:59' to take in the whole day.
     */
    String CONDITIONS = "<where>"
            + "<if test='areaName != null and areaName != \"\"'> AND wtsd LIKE CONCAT('%', #{areaName}, '%')</if>"
            + "<if test='letterDateFrom != null and letterDateFrom != \"\"'> AND xfrq &gt;= #{letterDateFrom}</if>"
            + "<if test='letterDateTo != null and letterDateTo != \"\"'> AND xfrq &lt;= CONCAT(#{letterDateTo}, ' 23:59:59')</if>"
            + "</where>";

    /**
     * Gives the total number of rows under the same filters as the page query, for working out
     * page counts.
     */
    @Select("<script>SELECT COUNT(*) FROM stg_iot_t_lettervisit_lettervisit_mepb_y " + CONDITIONS + "</script>")
    int getLetterPageCount(LettersPageListReqDTO req);

    /**
     * offset is (pageIndex - 1) * pageSize with a 1-based pageIndex: pageIndex 2 and pageSize 15
     * give LIMIT 15, 15, rows 16 to 30 ordered by xfrq descending.
     */
    @Select("<script><bind name='offset' value='(pageIndex - 1) * pageSize'/>"
            + "SELECT nrfl, djsj, djr, bldw, blr, bjsj, xfrq, gk, blfs, wtsd, xfrk, xfsxbh, dfyjnr"
            + " FROM stg_iot_t_lettervisit_lettervisit_mepb_y " + CONDITIONS
            + " ORDER BY xfrq DESC LIMIT #{offset}, #{pageSize}</script>")
    List<StgIotTLettervisitLettervisitMepbY> getLetterPageList(LettersPageListReqDTO req);

    /**
     * Unlike the paged filter, this LIKE is applied whatever the argument; an empty areaName
     * becomes '%%', which matches every row with a non-null wtsd.
     */
    @Select("SELECT COUNT(*) FROM stg_iot_t_lettervisit_lettervisit_mepb_y WHERE wtsd LIKE CONCAT('%', #{areaName}, '%')")
    int getLetterCountByAreaName(@Param("areaName") String areaName);

    /**
     * 数量最多的5个内容分类
     */
    @Select("SELECT nrfl AS name, COUNT(*) AS count FROM stg_iot_t_lettervisit_lettervisit_mepb_y"
            + " GROUP BY nrfl ORDER BY count DESC LIMIT 5")
    ArrayList<BigDataCommonStaticResDTO> getLetterTypeCountTop5();

    /**
     * 按信访月份(yyyy-MM)统计
     */
    @Select("SELECT LEFT(xfrq, 7) AS name, COUNT(*) AS count FROM stg_iot_t_lettervisit_lettervisit_mepb_y"
            + " GROUP BY LEFT(xfrq, 7) ORDER BY name")
    ArrayList<BigDataCommonStaticResDTO> getLetterCountByMonth();
}
