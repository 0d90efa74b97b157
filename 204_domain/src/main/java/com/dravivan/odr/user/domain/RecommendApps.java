/*
 * Recommended app entry holding only its name beside the common columns inherited from BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 推荐应用
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class RecommendApps extends BaseObject {

    private String appName;
}
