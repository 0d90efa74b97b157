/*
 * Pavilion record carrying only an area name and a type string beside the common columns of
 * BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 法亭（数字广东查询的e法亭）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class PavilionInfo extends BaseObject {

    private String areaName;

    private String pavilionType;
}
