/*
 * Loads the case cause dictionary once into two static lookup maps: full court dispute path to
 * dispute id, and dispute id to dispute name.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.odr.referee.api.CaseCauseDictApi;
import com.dravivan.odr.referee.dto.responsedto.CaseCauseDictResDTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.context.annotation.Lazy;

@Lazy
@Component
public class CaseCauseDictUtil {

    @Resource
    private CaseCauseDictApi caseCauseDictApi;

    public static Map<String, Long> caseCauseFullPathMap = new ConcurrentHashMap<>();

    public static Map<Long, String> caseCauseMap = new ConcurrentHashMap<>();

    /**
     * Runs once after injection; because the bean is lazy, that happens only when it is first
     * requested, and until then the static maps stay empty.
     */
    @PostConstruct
    public void buildDataSet() {
        List<CaseCauseDictResDTO> caseCauseDictResDTOS = caseCauseDictApi.listCaseCauseDict();
        if (CollectionUtils.isEmpty(caseCauseDictResDTOS)) {
            return;
        }
        caseCauseDictResDTOS.forEach(item->{
            if(Objects.nonNull(item)){
                // Duplicate paths or ids overwrite earlier entries, and a null key or value makes
                // ConcurrentHashMap throw.
                caseCauseFullPathMap.put(item.getCourtDisputeFullPath(), item.getDisputesId());
                caseCauseMap.put(item.getDisputesId(), item.getCourtDispute());
            }
        });
    }
}
