/*
 * Serializable holder for three organization strings. Lombok generates accessors, equals,
 * hashCode, toString, an empty constructor, and a constructor taking orgName, orgUserName and
 * orgAddress in that order.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件的双方信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RpaUserInfoDTO implements Serializable {


    private static final long serialVersionUID = -4088673731634134864L;
    private String orgName;
    private String orgUserName;
    private String orgAddress;

}
