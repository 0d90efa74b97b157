/*
 * Links a dispute, by String id, to a user and a counselor, each given by id and name, in a
 * Serializable Lombok bean.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 纠纷与用户、咨询师关系请求DTO
 */
@Data
public class DisputesUserRelationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 纠纷id */
    private String id;

    /** 用户id */
    private String userId;

    /** 用户名称 */
    private String userName;

    /** 咨询师id */
    private String counselorId;

    /** 咨询师名称 */
    private String counselorName;
}
