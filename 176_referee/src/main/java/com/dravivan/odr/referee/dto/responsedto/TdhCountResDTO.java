/*
 * Pairs a creation-time string with a citation count in a serializable response.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TdhCountResDTO implements Serializable {

    private static final long serialVersionUID = -1351830659782009378L;

    private String createTime;

    /**
     * 引用量
     */
    private Integer citeCount;
}
