/*
 * Serializable Lombok data holder that pairs a fastjson JSONObject payload with a string iv,
 * filled through the builder, either constructor or the generated setters.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SM4ECBEncryptDataResponseDTO implements Serializable {
    private static final long serialVersionUID = -2900527530961473444L;

    /**
     * Kept as a JSONObject rather than a string, so callers read its keys directly without
     * parsing.
     */
    private JSONObject encData;
    private String iv;

}
