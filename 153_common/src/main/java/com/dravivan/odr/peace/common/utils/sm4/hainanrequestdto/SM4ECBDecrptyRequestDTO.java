/*
 * Request bean for a decrypt call. Lombok generates its getters, setters, builder and both
 * constructors.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SM4ECBDecrptyRequestDTO implements Serializable {
    private static final long serialVersionUID = 6819706584249009680L;
    private String keyCode;
    private String algorithmParam;
    private String iv;
    /**
     * Held as a fastjson JSONObject, not a String like the payloads of the MAC request classes.
     */
    private JSONObject encData;
}
