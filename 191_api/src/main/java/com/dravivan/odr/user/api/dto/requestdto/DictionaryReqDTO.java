package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DictionaryReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String parentCode;

    private String code;

    private String name;

    private String value;

    private String remark;

    private String imgUrl;

    private String orderNumber;

    private String content;

    private Integer pageIndex;

    private Integer pageSize;

    /**
     * Arguments go in the order parentCode, then code; both are Strings, so swapping them still
     * compiles.
     */
    public DictionaryReqDTO(String parentCode, String code) {
        this.parentCode = parentCode;
        this.code = code;
    }
}
