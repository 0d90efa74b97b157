/*
 * Keeps supervision warning configs as entries of a single Redis hash, with one field per id
 * written as its decimal string. New ids are computed by scanning all entries through
 * listSupervisionWarnings, which also serves lookups by case type, so every add and every type
 * search reads the whole hash.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.user.api.dto.SupervisionWarningDTO;
import com.dravivan.odr.usergateway.service.SupervisionWarningService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 监督预警配置：按id存于Redis
 */
@Service
public class SupervisionWarningServiceImpl implements SupervisionWarningService {

    @Resource
    private RedisService redisService;

    @Override
    public synchronized void addSupervisionWarning(SupervisionWarningDTO supervisionWarningDTO) {
        // The next id is the largest stored id plus one: stored ids 1 and 3 give 4, and an empty
        // hash gives 1. synchronized serialises adds only within this one instance.
        long id = listSupervisionWarnings().stream().mapToLong(SupervisionWarningDTO::getId).max().orElse(0L) + 1;
        supervisionWarningDTO.setId(id);
        redisService.hSet(UserGatewayRedisKeyEnums.SUPERVISION_WARNING, String.valueOf(id), supervisionWarningDTO);
    }

    @Override
    public void updateSupervisionWarning(SupervisionWarningDTO supervisionWarningDTO) {
        // An update never creates an entry; an id with nothing stored is silently ignored.
        if (searchSupervisionWarning(supervisionWarningDTO.getId()) != null) {
            redisService.hSet(UserGatewayRedisKeyEnums.SUPERVISION_WARNING, String.valueOf(supervisionWarningDTO.getId()), supervisionWarningDTO);
        }
    }

    @Override
    public void deleteSupervisionWarning(Long id) {
        redisService.hDelete(UserGatewayRedisKeyEnums.SUPERVISION_WARNING, String.valueOf(id));
    }

    @Override
    public SupervisionWarningDTO searchSupervisionWarning(Long id) {
        return redisService.hGet(UserGatewayRedisKeyEnums.SUPERVISION_WARNING, String.valueOf(id));
    }

    @Override
    public SupervisionWarningDTO searchSupervisionWarningByCaseType(String caseType) {
        // Returns the config with the lowest id for that case type; a null caseType matches
        // nothing and yields null.
        return listSupervisionWarnings().stream().filter(w -> caseType != null && caseType.equals(w.getCaseType())).findFirst().orElse(null);
    }

    @Override
    public List<SupervisionWarningDTO> listSupervisionWarnings() {
        Map<String, SupervisionWarningDTO> all = redisService.hEntries(UserGatewayRedisKeyEnums.SUPERVISION_WARNING);
        List<SupervisionWarningDTO> list = new ArrayList<>(all.values());
        list.sort(Comparator.comparing(SupervisionWarningDTO::getId));
        return list;
    }
}
