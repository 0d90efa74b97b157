/*
 * Maps Dictionary rows: a filtered list with count, children by parent code, a single entry by
 * code, a keyed map per parent code and two single-string lookups.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.Dictionary;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DictionaryMapper extends MyMapper<Dictionary> {

    List<Dictionary> listDictionary(DictionaryReqDTO dictionaryReqDTO);

    int listDictionaryCount(DictionaryReqDTO dictionaryReqDTO);

    List<Dictionary> listByParentCode(@Param("parentCode") String parentCode);

    Dictionary selectByCode(@Param("code") String code);

    @MapKey("value")
    HashMap<String, Dictionary> getKeyColunmValueObjMap(@Param("parentCode") String orderType);

    String getQueryEwm(@Param("code")String code);

    /*查询角色名字*/
    String getUserRole(@Param("orgId")Long orgId);
}
