/*
 * Labelled count for one data item; the count is boxed and may be null.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CountDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 数据项 */
    private String name;

    /** 数量 */
    private Integer count;
}
