/*
 * Mail template returned to callers: the template id with its subject and body text, none of them
 * validated.
 */
package com.dravivan.basic.message.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 邮件模板
 */
@Data
public class EmailDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 模板ID
     */
    private String templateId;

    /**
     * 邮件主题
     */
    private String templateSubject;

    /**
     * 邮件内容
     */
    private String templateContent;
}
