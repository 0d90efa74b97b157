package com.dravivan.odr.mastiff.common.beans;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.factory.annotation.Value;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ForeignApiAuthorizationProps {

    /**
     * AppKey the foreign (gongdao) caller must present; its secret is looked up by this key.
     */
    @Value("${thirdparty.gongdao.appKey}")
    private String appKey;

    /**
     * AppCode the foreign (gongdao) caller identifies itself with.
     */
    @Value("${thirdparty.gongdao.appCode}")
    private String appCode;

}
