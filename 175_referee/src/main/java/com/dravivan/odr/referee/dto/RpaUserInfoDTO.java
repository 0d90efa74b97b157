/*
 * Holds three organisation-related strings. Lombok supplies accessors, toString, an empty
 * constructor and an all-fields constructor.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class RpaUserInfoDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable across rebuilds.
     */
    private static final long serialVersionUID = -4088673731634134864L;

    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 接待人姓名
     */
    private String orgUserName;
    /**
     * 机构地址
     */
    private String orgAddress;
}
