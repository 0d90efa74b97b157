/*
 * Holds a file id string beside the common columns inherited from BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文件模版的文件信息
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserFileInfo extends BaseObject {

    private String fileId;
}
