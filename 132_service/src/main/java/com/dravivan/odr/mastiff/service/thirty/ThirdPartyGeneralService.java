/*
 * Per-interface handler: getType names the third-party interface it serves, and generalPull
 * processes raw JSON with the codehaus Jackson ObjectMapper that the caller supplies.
 */
package com.dravivan.odr.mastiff.service.thirty;

import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import org.codehaus.jackson.map.ObjectMapper;

public interface ThirdPartyGeneralService {

    ThirdPartyInterfaceEnums getType();

    ObjectResult generalPull(ObjectMapper objectMapper, String jsonData);
}
