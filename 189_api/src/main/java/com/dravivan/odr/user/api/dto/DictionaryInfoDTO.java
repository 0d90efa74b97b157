/*
 * Dictionary entry found by code under a parentCode, with value, name, display fields and
 * create/update audit data.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
@Data
@NoArgsConstructor
public class DictionaryInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String parentCode;

    private String code;

    private String value;

    private String name;

    private String remark;

    private String imgUrl;

    private String orderNumber;

    private String content;

    private Date createTime;

    private String createUser;

    private Date updateTime;

    private String updateUser;

    public DictionaryInfoDTO(Long id, String parentCode, String code, String value, String name, String remark,
            String imgUrl, String orderNumber, String content) {
        this.id = id;
        this.parentCode = parentCode;
        this.code = code;
        this.value = value;
        this.name = name;
        this.remark = remark;
        this.imgUrl = imgUrl;
        this.orderNumber = orderNumber;
        this.content = content;
    }
}
