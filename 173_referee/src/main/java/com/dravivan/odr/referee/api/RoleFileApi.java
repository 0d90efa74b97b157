/*
 * Looks up RoleFileDTO records by file type code, for one code or a list of codes, and returns
 * plain lists without a DubboResult wrapper.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;

import java.util.List;

import javax.validation.Valid;

public interface RoleFileApi {
    /**
     * 根据fileTypeCode查找材料信息
     * @param fileTypeCode
     * @return
     */
    List<RoleFileDTO> getRoleFile(@Valid String fileTypeCode);

    /**
     * 
     * 功能描述:批量获取
     *
     * @param list
     * @return java.util.List<com.dravivan.odr.referee.dto.responsedto.RoleFileDTO>
     */
    List<RoleFileDTO> getRoleFileInfoByTypes(List<String> list);

}
