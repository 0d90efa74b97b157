/*
 * Registers a file already uploaded elsewhere as material of a case in the external system. It
 * gives the case id, the material id, the file name, the stored path and the size.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 上传文件后保存华宇材料
 */
@Data
@NoArgsConstructor
public class HuayuSaveMaterialRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    private String caseid;

    /**
     * 材料id
     */
    private String clId;

    /**
     * 文件名
     */
    private String name;

    /**
     * 上传后的文件路径
     */
    private String path;

    /**
     * 文件大小
     */
    private String size;

    /**
     * Fills all five fields in one call, in the order caseid, clId, name, path, size; callers must
     * turn the size into text themselves.
     */
    public HuayuSaveMaterialRequestDTO(String caseid, String clId, String name, String path, String size) {
        this.caseid = caseid;
        this.clId = clId;
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
