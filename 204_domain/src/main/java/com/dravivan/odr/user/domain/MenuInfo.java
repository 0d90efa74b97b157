/*
 * Menu entry nested through parentId, with a URL, a type, an integer order and a menuFlag string.
 * Lombok equality skips the BaseObject fields.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class MenuInfo extends BaseObject {

    private Long parentId;

    private String menuName;

    private String menuUrl;

    private String menuType;

    private Integer menuOrderNo;

    private String menuFlag;
}
