/*
 * Declares dictionary lookups: by parent code as a String map, from code to name with or without a
 * language, from type and name back to an entry, by code prefix, and countries.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.DictReqDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface DictServiceApi {

    HashMap<String, String> getDictMap(String parentCode);

    ArrayList<DictDTO> getDictMapList();

    String getDictName(String dictCode);

    DictDTO getDictCode(String dictType, String dictName);

    /**
     * Overloaded: this form takes only the prefix string, and the DTO form below adds filters.
     */
    List<DictDTO> getByPre(String pre);

    /**
     * Entries under the prefix of the request, filtered by its keyword and member-state flag.
     */
    List<DictDTO> getByPre(DictReqDTO dictReqDTO);

    String getDictNameByLang(String dictCode, String lang);

    String getCaseTypeEngName(String caseTypeName);


    List<DictDTO> getCountry();
}
