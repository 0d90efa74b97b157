/*
 * Request body with a TeyaoMediateUser's personal, contact and work details as strings, plus a
 * file list and a free-form address object.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("TeyaoMediateUserRequestDTO")
@Data
public class TeyaoMediateUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ability;

    private String address;

    private String backUrl;

    /**
     * A fastjson JSONObject, so any JSON object shape is accepted here without a fixed schema and
     * readers must look up keys themselves.
     */
    private JSONObject currentAddress;

    private String education;

    /**
     * A null list and an empty list are distinct states that readers must both handle.
     */
    private List<TeyaoMediateUserFileRequestDTO> fileList;

    private String frontUrl;

    private String idCard;

    private String job;

    private String mobilePhone;

    private String politicalOutlook;

    private String sex;

    private String userName;

    private String wechatNo;

    private String workOrganization;
}
