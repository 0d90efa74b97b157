/*
 * Response holding only a document id, with Lombok generating the accessors plus an empty and an
 * all-fields constructor.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocHtmlResDTO implements Serializable {

    private static final long serialVersionUID = 1367224177777750770L;

    private Long docId;
}
