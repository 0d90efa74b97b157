/*
 * Serializable count of a user's appeals, with Lombok accessors and constructors.
 */
package com.dravivan.odr.appeal.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 用户诉求数量统计类
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class UserAppealCountDTO implements Serializable {

    private Integer appealCount;

    /**
     * IDs are packed into one string rather than a list.
     */
    private String appealIds;

    private String appealNos;
}
