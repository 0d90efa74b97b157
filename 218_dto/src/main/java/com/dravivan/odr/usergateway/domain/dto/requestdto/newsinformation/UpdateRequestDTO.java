/*
 * Full-field update request for a news information record, keyed by id, with text, image, type,
 * source and publish fields.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("UpdateRequestDTO")
@Data
public class UpdateRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String author;

    private String bigimgUrl;

    private String content;

    private Long id;

    private String imgUrl;

    private String newsTypeCode;

    private String newsTypeName;

    /**
     * Kept as a String, so its date format is whatever the caller sends and must be parsed or
     * checked downstream.
     */
    private String publishDate;

    private PublishStatusEnums publishStatus;

    private String shortContent;

    private String sourceChannel;

    private String title;
}
