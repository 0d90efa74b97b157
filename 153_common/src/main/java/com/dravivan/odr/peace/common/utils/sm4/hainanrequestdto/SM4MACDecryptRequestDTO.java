/*
 * Request bean for a MAC decrypt call. All five of its fields, including iv and mac, are plain
 * Strings, and Lombok generates its accessors, builder and constructors.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SM4MACDecryptRequestDTO implements Serializable {

    /**
     * A fixed value keeps Java serialization compatible when this class is recompiled.
     */
    private static final long serialVersionUID = -410262816864927566L;
    private String keyCode;
    private String algorithmParam;
    private String iv;
    private String mac;
    private String data;
}
