/*
 * One form attribute belonging to a template, with its box type taken from FormBoxTypeEnum; its
 * Boolean required and display flags may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.center;

import com.dravivan.odr.referee.enums.FormBoxTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "AttributeDTO")
public class AttributeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String attributeCode;

    private String attributeValue;

    private FormBoxTypeEnum attributeType;

    private Boolean requiredFlag;

    private Boolean displayFlag;

    private String templateName;

    private String attributeName;

    private Long id;

    private Long templateId;

    private String templateType;

    private String checkType;

    /**
     * Boxed Integer, so an unset order is null rather than 0.
     */
    private Integer order;
}
