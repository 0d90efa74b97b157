/*
 * Wraps one SysncTdhOrgContentReq as the Tjjg child of an XML Request root element.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * 同步机构请求参数Req实体
 *
 */
@XStreamAlias("Request")
@Data
public class SysncTdhOrgInfoReq {

    @XStreamAlias("Tjjg")
    private SysncTdhOrgContentReq tjjg;
}
