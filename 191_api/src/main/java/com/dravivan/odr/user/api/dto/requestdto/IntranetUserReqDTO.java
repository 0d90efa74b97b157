package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import org.springframework.beans.BeanUtils;

import lombok.Data;

/**
 * 内网推送的工作人员
 */
@Data
public class IntranetUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String mobilePhone;

    private String idCard;

    private String policeStationUserId;

    private String thirdOrgId;

    private Date createDate;

    /**
     * 转为新增后台用户请求：同名属性照抄
     */
    public BackstageUserAddReqDTO convertBackstageUserAddReqDTO() {
        BackstageUserAddReqDTO req = new BackstageUserAddReqDTO();
        // Names must match exactly, so fields such as policeStationUserId and thirdOrgId reach the
        // target only if it declares properties with those names and assignable types; mismatches
        // are skipped silently.
        BeanUtils.copyProperties(this, req);
        return req;
    }
}
