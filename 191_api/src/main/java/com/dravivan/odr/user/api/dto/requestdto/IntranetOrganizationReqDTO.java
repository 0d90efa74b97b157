package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import org.springframework.beans.BeanUtils;

import lombok.Data;

/**
 * 内网推送的机构
 */
@Data
public class IntranetOrganizationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thirdId;

    private String thirdParentId;

    private String name;

    private Date createDate;

    /**
     * 转为新增机构请求：同名属性照抄
     */
    public BackstageOrganizationAddReqDTO convertBackstageOrgAddReqDTO() {
        BackstageOrganizationAddReqDTO req = new BackstageOrganizationAddReqDTO();
        // Spring copies a property only when the target has a writable property with the same name
        // and an assignable type. Other properties are skipped without error and stay at the
        // target's defaults.
        BeanUtils.copyProperties(this, req);
        return req;
    }
}
