/*
 * Declares create, update, paged query, delete and single lookup for material list configurations,
 * keyed by an Integer id. Save and update share MaterialsListManageReqDTO. The query takes a
 * separate page request DTO and returns a PageInfo of response DTOs.
 */
package com.dravivan.odr.referee.api.materials;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.materials.MaterialsListManagePageReqDTO;
import com.dravivan.odr.referee.dto.requestdto.materials.MaterialsListManageReqDTO;
import com.dravivan.odr.referee.dto.responsedto.materials.MaterialsListManageResDTO;

/**
 * Save, update and delete return an untyped DubboResult. Only the two reads declare their payload
 * type.
 */
public interface MaterialsListManageApi {
    /**
     * 保存材料清单配置
     */
    DubboResult saveMaterialsListManage(MaterialsListManageReqDTO materialsListManageReqDTO);

    /**
     * 修改材料清单配置
     */
    DubboResult updateMaterialsListManage(MaterialsListManageReqDTO materialsListManageReqDTO);

    /**
     * 查询材料清单配置
     */
    DubboResult<PageInfo<MaterialsListManageResDTO>> selectMaterialsListManage(MaterialsListManagePageReqDTO materialsListManagePageReqDTO);

    /**
     * 删除材料清单配置
     */
    DubboResult deleteMaterialsListById(Integer id);

    /**
     * 根据id查询材料清单配置
     *
     * @param id 材料清单id
     */
    DubboResult<MaterialsListManageResDTO> queryMaterialsListById(Integer id);
}
