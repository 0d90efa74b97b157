/*
 * Entity logging one document docking call, copied from a DockingDocMqDTO message: the business
 * object, sign, request method and URL, third-party and app names, and business key. Equality
 * ignores the inherited BaseObject fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.dto.DockingDocMqDTO;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 文书对接日志
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DockingDocLog extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 业务对象id */
    private Long objectId;

    /** 对接标识 */
    private String sign;

    /** 请求方式 */
    private String method;

    /** 请求地址 */
    private String url;

    /** 第三方名称 */
    private String thirdName;

    /** 应用名称 */
    private String appName;

    /** 业务key */
    private String bizKey;

    /**
     * Only createTime is stamped; status, creator and the update fields stay null.
     */
    public DockingDocLog(DockingDocMqDTO mqDTO) {
        this.objectId = mqDTO.getObjectId();
        this.sign = mqDTO.getSign();
        this.method = mqDTO.getMethod();
        this.url = mqDTO.getUrl();
        this.thirdName = mqDTO.getThirdName();
        this.appName = mqDTO.getAppName();
        this.bizKey = mqDTO.getBizKey();
        this.setCreateTime(new Date());
    }
}
