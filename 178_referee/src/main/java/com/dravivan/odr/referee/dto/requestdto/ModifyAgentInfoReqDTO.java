/*
 * Request bean for modifying agent information, pairing a person ID and user ID with two lists of
 * agent details.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ModifyAgentInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1304176721481737664L;

    private Long personId;

    private Long userId;

    /**
     * Items are untyped fastjson JSONObjects, so this class fixes no keys or structure for each
     * agent entry.
     */
    private List<JSONObject> agentPersonInfos;

    private List<JSONObject> agentUserInfos;
}
