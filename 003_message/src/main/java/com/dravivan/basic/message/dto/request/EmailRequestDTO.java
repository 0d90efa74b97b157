/*
 * Parameters for sending one mail through a mail server the caller names: host and port, login
 * account and password, sender, recipient, subject and finished body. No field carries a
 * validation constraint.
 */
package com.dravivan.basic.message.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 经指定邮件服务器发送邮件请求参数
 */
@Data
@NoArgsConstructor
public class EmailRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 邮件服务器
     */
    private String host;

    /**
     * 端口
     */
    private Integer port;

    /**
     * 账号
     */
    private String username;

    /**
     * 密码
     */
    private String password;

    /**
     * 发件人
     */
    private String from;

    /**
     * 收件人
     */
    private String to;

    /**
     * 主题
     */
    private String subject;

    /**
     * 内容
     */
    private String content;

    /**
     * Sets every field. The arguments are all Strings except port, so swapping from and to, or
     * username and password, still compiles.
     */
    public EmailRequestDTO(String host, Integer port, String username, String password, String from, String to, String subject, String content) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.content = content;
    }
}
