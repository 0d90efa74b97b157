package com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 广东省统一身份认证用户+授权返回的dto
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Setter(value = AccessLevel.PUBLIC)
@Getter(value = AccessLevel.PUBLIC)
public class GdsfrzUserResultDTO implements Serializable {

    /**
     * 授权对象
     * json字符串
     * 经过加密的信息
     */
    @JsonProperty("pareobj")
    private String pareObj;

    /**
     * 用户+授权认证的签名结果
     */
    @JsonProperty("signdata")
    private String signData;

    /**
     * 证照+证照持有人姓名
     */
    @JsonProperty("userobj")
    private GdsfrzUserobjDTO userObj;

}
