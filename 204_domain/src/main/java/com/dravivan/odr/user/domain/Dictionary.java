/*
 * Dictionary entry that nests under another entry through parentCode and carries a code, a value,
 * an image URL and content. Its orderNumber is a string.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class Dictionary extends BaseObject {

    private String parentCode;

    private String name;

    private String code;

    private String value;

    private String imgUrl;

    private String orderNumber;

    private String content;
}
