/*
 * Returns the document key after saving a document dissent, with Lombok-generated accessors and
 * both constructors.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 文档异议保存结果
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocDissentSaveResDTO implements Serializable {

    /**
     * Keep unchanged so stored serialized copies stay readable.
     */
    private static final long serialVersionUID = 2763857461448263390L;

    /**
     * 文档主键
     */
    private Long docId;

}
