/*
 * A material entry sent to the external case system. fk ties it to a case, and rylx with ownerId
 * can tie it to a party or an agent instead of the case as a whole.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 华宇案件材料
 */
@Data
@NoArgsConstructor
public class HuayuMaterialDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 材料id
     */
    private String id;

    /**
     * 材料类型id
     */
    private String clId;

    /**
     * 材料名称
     */
    private String name;

    /**
     * 材料类型
     */
    private String type;

    /**
     * 人员类型：1当事人，2代理人，3案件
     */
    private String rylx;

    /**
     * 所属人员id，人员类型为当事人或代理人时必填
     */
    private String ownerId;

    /**
     * 案件id
     */
    private String fk;

    /**
     * 案件材料（不属于某个人员）
     */
    public HuayuMaterialDTO(String thirdSuitId, SuitAttachment attachment) {
        this.fk = thirdSuitId;
        // The attachment's material type code fills both clId and type, and its type name becomes
        // name, so the file's own name is not sent; id stays null.
        this.clId = attachment.getMaterialTypeCode();
        this.type = attachment.getMaterialTypeCode();
        this.name = attachment.getMaterialTypeName();
        // "3" marks a case-level material, so ownerId is left null as it needs no owner.
        this.rylx = "3";
    }
}
