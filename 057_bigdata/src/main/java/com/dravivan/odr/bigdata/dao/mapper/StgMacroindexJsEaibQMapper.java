package com.dravivan.odr.bigdata.dao.mapper;

import com.dravivan.odr.bigdata.dto.request.EliminateEnterprisesReqDTO;
import com.dravivan.odr.bigdata.dto.response.BigDataCommonStaticResDTO;

import java.util.ArrayList;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 宏观指标（季度）
 */
@Mapper
public interface StgMacroindexJsEaibQMapper {

    /**
     * 地区内各季度(指标年份+指标季度)淘汰企业数
     */
    @Select("SELECT CONCAT(zbnf, zbjd) AS name, SUM(zbz) AS count FROM stg_macroindex_js_eaib_q"
            + " WHERE dqmc = #{region} GROUP BY zbnf, zbjd ORDER BY zbnf, zbjd")
    ArrayList<BigDataCommonStaticResDTO> getEliminateEnterprisesCount(EliminateEnterprisesReqDTO reqDTO);
}
