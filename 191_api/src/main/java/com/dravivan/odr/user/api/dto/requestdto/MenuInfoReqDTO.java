package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MenuInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long parentId;

    private String menuName;

    private String menuUrl;

    private String remark;

    private String menuType;

    /**
     * Boxed, so it stays null when no order number is given.
     */
    private Integer menuOrderNo;

    private String status;

    private Integer pageIndex;

    private Integer pageSize;

    private Long id;
}
