/*
 * A menu entry linked to its parent through parentId, with a URL, an order number, a type, a
 * status, a remark and create/update audit fields.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MenuInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String menuName;

    private Long parentId;

    private String menuUrl;

    private Integer menuOrderNo;

    private String menuType;

    private Date createTime;

    private String createUser;

    private Date updateTime;

    private String updateUser;

    private String remark;

    private String status;
}
