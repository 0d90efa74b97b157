package com.dravivan.odr.areas.dao.mapper;

import com.dravivan.odr.areas.domain.Areas;

import java.util.HashMap;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

/**
 * 区域
 */
public interface AreasMapper extends Mapper<Areas> {

    /**
     * 编码以指定前缀开头的区域，key为区域编码
     */
    @MapKey("code")
    @Select("SELECT code, name, full_name, level, parent_code, remark FROM areas WHERE code LIKE CONCAT(#{codePrefix}, '%')")
    HashMap<String, Areas> getCodeAreasMapByparentCodeWhitFuzzyLookup(@Param("codePrefix") String codePrefix);

    /**
     * 编码以指定前缀开头的最高级区域（省）
     */
    @Select("SELECT code, name, full_name, level, parent_code, remark FROM areas WHERE code LIKE CONCAT(#{codePrefix}, '%')"
            + " ORDER BY level LIMIT 1")
    Areas getRootAreas(@Param("codePrefix") String codePrefix);

    /**
     * 编码以指定前缀开头的区域的上级编码与名称，key为区域编码
     */
    @MapKey("code")
    @Select("SELECT code, name, parent_code AS parentCode FROM areas WHERE code LIKE CONCAT(#{codePrefix}, '%')")
    HashMap<String, HashMap<String, String>> getParentCodeAreasAndNameMapName(@Param("codePrefix") String codePrefix);
}
