/*
 * Serializable notice view: id, title, content, type and creation time, plus a boxed Integer draft
 * flag whose values are not fixed here.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

import java.util.Date;
@Data
public class QureyNoticeResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;

    private Date createTime;

    private Long id;

    private String title;

    private Integer draft;

    private String type;
}
