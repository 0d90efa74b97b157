/*
 * Notice read model with id, type, title, content, creation time and an Integer draft flag like
 * SaveAndPushUserNoticeRequestDTO's.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import java.util.Date;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("QureyNoticeResponseDTO")
@Data
public class QureyNoticeResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;

    private Date createTime;

    private Long id;

    private String title;

    private Integer draft;

    private String type;
}
