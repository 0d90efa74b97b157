package com.dravivan.odr.referee.dto.requestdto.gongdao;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * gd 授权信息同步接口
 * </p>
 */
@Data
public class GDLitigantAuthInfoReqDTO implements Serializable {

    /**
     * 案件码
     */
    private String mediateCode;

    /**
     * 认证信息
     */
    private List<GDEntityCerts> entityCerts;
}
