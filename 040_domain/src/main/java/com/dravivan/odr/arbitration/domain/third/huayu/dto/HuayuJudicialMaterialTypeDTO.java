/*
 * One material type that a judicial confirmation can ask for: its code, its display name, and a
 * Boolean saying whether the upload is mandatory.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 司法确认材料类型
 */
@Data
public class HuayuJudicialMaterialTypeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 代码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 是否必须上传
     */
    private Boolean required;
}
