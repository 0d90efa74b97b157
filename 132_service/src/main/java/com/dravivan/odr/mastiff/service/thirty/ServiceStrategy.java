/*
 * Finds the ThirdPartyGeneralService bean that handles a given ThirdPartyInterfaceEnums type. When
 * Spring supplies the application context, every bean of that interface is stored in one static
 * map, keyed by what its getType returns, and callers then look up the matching service there.
 */
package com.dravivan.odr.mastiff.service.thirty;

import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ServiceStrategy implements ApplicationContextAware {

    private static final Map<ThirdPartyInterfaceEnums, ThirdPartyGeneralService> UNIVERSAL_SERVICE_MAP =
            new HashMap<>();

    @Override
    public void setApplicationContext(ApplicationContext applicationContext)
            throws BeansException {
        // The map key is the type each bean reports, not its bean name; if two beans report the
        // same type, the one met later overwrites the earlier.
        applicationContext.getBeansOfType(ThirdPartyGeneralService.class)
                .forEach((key, value) -> UNIVERSAL_SERVICE_MAP.put(value.getType(), value));
    }

    public ThirdPartyGeneralService getThirdPartyUniversalService(ThirdPartyInterfaceEnums type) {
        // Gives null when no bean reported this type, so callers must check before using the
        // result.
        return UNIVERSAL_SERVICE_MAP.get(type);
    }
}
