package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.DictDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * @Description: 字典服务
 */
public interface DictServiceApi {

    /**
     * 获取字典信息（按KEY分类）
     * @param dictType dictType
     * @return HashMap<String, String>
     */
    HashMap<String, String> getDictMap(String dictType);

    /**
     * 获取列表
     * @return ArrayList<DictDTO>
     */
    ArrayList<DictDTO> getDictMapList();

    /**
     * 根据CODE得到来源类型
     * @param code code
     * @return String
     */
    String getDictName(String code);

    /**
     * 按前缀查询字典信息
     *
     * @param dictType dictType
     * @return List<DictDTO>
     */
    List<DictDTO> getByPre(String dictType);

    /**
     * 模糊查询字典信息
     *
     * @param dictType dictType
     * @param matchField matchField
     * @return List<DictDTO>
     */
    List<DictDTO> getByPreAndmatchPrefix(String dictType, String matchField);

}
