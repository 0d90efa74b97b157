/*
 * Request body for a user notice with type, title and content strings plus a draft flag, all
 * nullable and filled through Lombok setters.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("SaveAndPushUserNoticeRequestDTO")
@Data
public class SaveAndPushUserNoticeRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String title;

    private String content;

    /** 1: 草稿, 不发布 */
    private Integer draft;
}
