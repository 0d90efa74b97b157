/*
 * Request bean for an encrypt call, holding key code, algorithm parameter and a JSON payload, with
 * Lombok-generated accessors, builder and constructors.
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
public class SM4ECBEncryptRequestDTO implements Serializable {

    private static final long serialVersionUID = -2727206607385295646L;
    private String keyCode;
    private String algorithmParam;
    /**
     * Unlike the decrypt request, this class carries no iv field.
     */
    private JSONObject data;
}
