/*
 * MyBatis mapper for dictionary entries: generic single-table operations come from MyMapper, and
 * queryList runs the statement bound to its name, returning response DTOs rather than entities.
 */
package com.dravivan.odr.arbitration.dao.mapper;

import com.dravivan.odr.arbitration.dao.base.MyMapper;
import com.dravivan.odr.arbitration.domain.dto.request.LawSuitDictionaryRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.response.LawSuitDictionaryResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.LawSuitDictionary;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface LawSuitDictionaryMapper extends MyMapper<LawSuitDictionary> {

    /**
     * 按父级代码查询字典
     */
    List<LawSuitDictionaryResponseDTO> queryList(LawSuitDictionaryRequestDTO req);
}
