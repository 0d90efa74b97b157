/*
 * Entity logging a push of materials for a business object: the message's object id and sign, the
 * pushed records as JSON text, and the organisation's id and name. Equality ignores the inherited
 * BaseObject fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.dto.responsedto.RecordAndMaterialResDTO;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 材料推送日志
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class PushMaterialsLog extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 业务对象id */
    private Long objectId;

    /** 对接标识 */
    private String sign;

    /** 推送的材料 */
    private String materials;

    /** 机构id */
    private String orgId;

    /** 机构名称 */
    private String orgName;

    /** 推送结果 */
    private String result;

    /**
     * fastjson serialises recordList so the whole list is kept in one string field. result, status
     * and creator stay null.
     */
    public PushMaterialsLog(DockingDocMqDTO mqDTO, List<RecordAndMaterialResDTO> recordList, String orgId, String orgName) {
        this.objectId = mqDTO.getObjectId();
        this.sign = mqDTO.getSign();
        this.materials = JSONObject.toJSONString(recordList);
        this.orgId = orgId;
        this.orgName = orgName;
        this.setCreateTime(new Date());
    }
}
