/*
 * Holds one material file for a request: its id, its name and its body as Base64 text, built
 * through Lombok's builder.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class MaterialDetailReqDTO implements Serializable {

    private String fileId;
    private String fileName;
    private String base64File;
}
