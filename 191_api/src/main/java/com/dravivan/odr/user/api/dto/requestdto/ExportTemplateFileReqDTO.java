/*
 * Holds an area code and template name for requesting a template file export.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExportTemplateFileReqDTO implements Serializable {

    private static final long serialVersionUID = 974034179952952448L;

    private String areaCode;

    private String templateName;
}
