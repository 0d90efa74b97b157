/*
 * Serializable link between a user and a department, carrying the department name beside both ids;
 * Lombok supplies a builder and an all-args constructor ordered departId, departName, userId.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 机构人员中间表信息返回对象
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class StaffResDTO implements Serializable {

    private static final long serialVersionUID = 3421331077722924993L;

    /**
     * 机构id
     */
    private Long departId;

    /**
     * 机构名字
     */
    private String departName;

    /**
     * 用户id
     */
    private Long userId;
}
