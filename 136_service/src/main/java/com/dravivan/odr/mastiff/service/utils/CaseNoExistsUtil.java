/*
 * Keeps a static set of case numbers, caseNoMap, used to reject duplicate cite case names during
 * import. Each refresh asks LawCaseApi.listCaseNo for rows starting from a high-water id stored in
 * Redis under a per-user key. It adds the trimmed case numbers to the map and writes the largest
 * fetched id back to Redis. The first refresh on an instance deletes that key first, so it starts
 * from 0.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.BaseObject;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class CaseNoExistsUtil {

    private static final Logger log = LoggerFactory.getLogger(CaseNoExistsUtil.class);

    /**
     * 联调数据rpc接口
     */
    @Resource
    private LawCaseApi lawCaseApi;
    /**
     * redis
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 联调数据
     */
    public static Map<String, Object> caseNoMap = new ConcurrentHashMap<>();

    /**
     * 是否重启
     */
    private Boolean reset = true;

    /**
     * 当前登录用户
     */
    private String currentUserId;

    /**
     * 刷新联调编号数据集
     *
     * @param currentUserId 当前用户id
     */
    public synchronized void refreshDataSet(String currentUserId) {
        this.currentUserId = currentUserId;
        buildDataSet();
        // reset is a single flag for the instance, so only the first refresh, for whichever user
        // makes it, deletes a stored key.
        this.reset = false;
    }

    /**
     * 构建联调编号数据集
     */
    private void buildDataSet() {
        // 联调数据redis主键最后值
        long maxLawCasePrimaryKey = 0L;

        // A blank user id falls back to "0", giving the key LAW_CASE_PRIMARY_KEY_LAST_VALUE_0.
        // User "42" gives LAW_CASE_PRIMARY_KEY_LAST_VALUE_42.
        if(StringUtils.isBlank(currentUserId)) {
            currentUserId="0";
        }

        if (this.reset) {
            log.info("======== 重新启动，重置maxPrimaryKey ========");
            // 删除redis中联调数据主键最后值
            this.stringRedisTemplate.delete(String.format("%s_%s", "LAW_CASE_PRIMARY_KEY_LAST_VALUE", currentUserId));
        }

        // 获取redis中联调数据主键最后值
        String lawCasePrimaryKeyLastValue = this.stringRedisTemplate.opsForValue()
                .get(String.format("%s_%s", "LAW_CASE_PRIMARY_KEY_LAST_VALUE", currentUserId));
        if (StringUtils.isNotBlank(lawCasePrimaryKeyLastValue)) {
            maxLawCasePrimaryKey = Long.parseLong(lawCasePrimaryKeyLastValue);
        }
        // 从法院服务增量获取联调数据
        List<LawCaseResDTO> lawCaseResDTOs = this.lawCaseApi.listCaseNo(maxLawCasePrimaryKey);
        // 如果maxLawCasePrimaryKey不小于0，并且数据集为空
        if (maxLawCasePrimaryKey >= 0 ? CollectionUtils.isEmpty(lawCaseResDTOs) : false) {
            return;
        }

        // The largest id among the fetched rows becomes the new mark, e.g. ids 151, 153 and 152
        // store "153".
        LawCaseResDTO lawCaseResDTO = lawCaseResDTOs.stream()
                .max(Comparator.comparing(LawCaseResDTO::getId)).orElseThrow(NoSuchElementException::new);
        // 将增量联调数据主键最后值写入redis
        if (Objects.nonNull(lawCaseResDTO)) {
            this.stringRedisTemplate.opsForValue()
                    .set(String.format("%s_%s", "LAW_CASE_PRIMARY_KEY_LAST_VALUE", currentUserId), String.valueOf(lawCaseResDTO.getId()));
        }

        // 将联调数据表的联调编号放入数据集
        lawCaseResDTOs.forEach(item -> {
            if (Objects.nonNull(item)) {
                // Only key membership matters; the value is always an empty string. Entries are
                // never removed, so the set accumulates across users and calls.
                caseNoMap.put(StringUtils.trim(item.getCaseNo()), "");
            }
        });

    }
}
