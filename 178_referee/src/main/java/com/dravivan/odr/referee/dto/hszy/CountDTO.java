/*
 * Name and count pair whose @AllArgsConstructor takes (name, count) in field order, for example
 * new CountDTO("total", 3).
 */
package com.dravivan.odr.referee.dto.hszy;

import java.io.Serializable;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CountDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    private String name;

    /**
     * 数量
     */
    private Integer count;
}
