/*
 * One party's identity certification record, mapped for both Jackson and fastjson; Jackson ignores
 * unknown JSON properties.
 */
package com.dravivan.odr.referee.dto.requestdto.gongdao;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GDEntityCerts implements Serializable {
    private Long userId;
    /**
     * Jackson and fastjson annotations map the external keys name, cardNumber and mobile to these
     * fields; keep each pair in step.
     */
    @JsonProperty("name")
    @JSONField(name = "name")
    private String userName;
    private String entityRoleName;
    @JsonProperty("cardNumber")
    @JSONField(name = "cardNumber")
    private String idCard;

    /**
     * Both libraries must share this pattern for certTime.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date certTime;

    private String certTypeName;
    @JsonProperty("mobile")
    @JSONField(name = "mobile")
    private String mobilePhone;
}
