/*
 * Names a template and its type, and records the stored file's name and URL. Its online or offline
 * state lives in the status field from BaseObject.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文书模板：名称、类型、模板文件；status为0上线，1下线
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DocumentTemplate extends BaseObject {

    private String templateName;

    private String templateType;

    private String fileName;

    private String fileUrl;
}
