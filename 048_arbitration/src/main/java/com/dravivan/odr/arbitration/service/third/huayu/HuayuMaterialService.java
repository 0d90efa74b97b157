package com.dravivan.odr.arbitration.service.third.huayu;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuMaterialDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuSaveMaterialRequestDTO;

import java.io.File;
import java.io.InputStream;

/**
 * Materials are found by case id when listing or deleting by type, and by material id for single
 * edits, deletes and lookups.
 */
public interface HuayuMaterialService {

    PageInfo<HuayuMaterialDTO> getSuitMaterialList(String caseId, PageQuery pageQuery);

    /**
     * 新增案件材料
     * 
     * @param requestDTO
     * @return
     */
    String getMaterialId(HuayuMaterialDTO requestDTO);

    /**
     * 编辑已存在的案件材料
     * 
     * @param requestDTO
     * @return
     */
    Boolean modifyMaterial(HuayuMaterialDTO requestDTO);

    /**
     * 删除单个案件材料
     * 
     * @param materialId
     * @return
     */
    Boolean deleteMaterial(String materialId);

    /**
     * 根据案件id和材料类型删除案件材料
     * 
     * @param sm_CaseId
     * @param sm_Type
     * @return
     */
    Boolean deleteMaterialByType(String sm_CaseId, String sm_Type);

    /**
     * 根据材料id获取材料详情
     * 
     * @param materialId
     * @return
     */
    HuayuMaterialDTO getMaterialDetail(String materialId);

    /**
     * 上传材料文件获取文件id
     * 
     * @param file
     * @return
     */
    String uploadMaterialFile(File file);

    /**
     * 保存材料
     * 
     * @param huayuSaveMaterialRequestDTO
     * @return
     */
    String saveMaterial(HuayuSaveMaterialRequestDTO huayuSaveMaterialRequestDTO);

    /**
     * Stream form of uploadMaterialFile(File), for content that is not on disk. fileName is passed
     * because a stream carries no name of its own.
     */
    String uploadMaterialFile(String fileName, InputStream stream);

}
