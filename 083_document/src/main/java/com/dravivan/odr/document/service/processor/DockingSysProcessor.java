/*
 * Consumes docking messages from RocketMQ and guards against duplicate consumption with a Redis
 * key named after the message's bizKey. process first binds the app name to the thread's context
 * and data source, then takes the lock, validates the case id and hands the message to
 * DockingSysService. A failed run releases the lock so the same bizKey can be processed again; a
 * successful run leaves the key in place until it expires.
 */
package com.dravivan.odr.document.service.processor;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.enums.RedisKeyEnum;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.dto.SyntheticConfirmsDTO;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;
import com.dravivan.odr.document.service.base.DockingSysService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.service.third.GzzcSyncService;
import com.dravivan.pigeons.api.consumer.rocketmq.RocketMsgProcessor;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class DockingSysProcessor implements RocketMsgProcessor<DockingDocMqDTO> {

    /** 日志记录 */
    private static final Logger log = LoggerFactory.getLogger(DockingSysProcessor.class);

    /**
     * Together with timeE the lock lives one minute, so a repeat of a successfully handled bizKey
     * within that minute is skipped.
     */
    private static long timeout             = 1;

    private static TimeUnit timeE           = TimeUnit.MINUTES;

    /**
     * Key namespace shared by setIfAbsent and delete in process; both must use it to address the
     * same lock entry.
     */
    private static RedisKeyEnum redisKeyE   = RedisKeyEnum.DOC_SYNTHETIC;

    @Resource
    RedisService redisService;

    @Resource
    private DockingSysService dockingSysService;

    @Resource
    private DocumentService<Document> documentServiceImpl;

    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;
    
    @Resource
	private GzzcSyncService gzzcSyncService;

    /**
     * 处理业务对接消息
     * <p>
     *  通过Redis加锁防止重复消费
     */
    @Override
    public String process(DockingDocMqDTO mqDTO) {

        log.info("[SyntheticDocumentProcessor.process] @SyntheticDocumentMqDTO {}", mqDTO.toString());

        Boolean lockFlag = false;
        Boolean succeFlag = false;
        String lockKey = mqDTO.getBizKey();

        try {

            /** 设置AppName */
            String appName = mqDTO.getAppName();
            // A blank app name fails here, before any lock is taken, so the finally block has
            // nothing to release.
            AssertUtils.assertHasText(appName, DubboResultCodeEnums.PARAM_ERROR, "APPNAME为空");
            AppNameContextHolder.setAppName(appName);
            // Set before the service call so its database insert uses the data source chosen for
            // this app.
            DataSourceContextHolder.setDBByAppName(appName);

            // setIfAbsent succeeds only for the first consumer of this bizKey; a consumer that
            // finds the key already present skips the body and returns null without doing any
            // work.
            lockFlag = redisService.setIfAbsent(redisKeyE, lockKey, lockKey, timeout, timeE);
            log.info("[SyntheticDocumentProcessor.process] consume, lockFlag {} bizKey {}", lockFlag, lockKey);

            if (lockFlag) {

                /** 校验信息 */
                this.checkBasicInfoValid(mqDTO);

                /** 业务对接 */
                dockingSysService.consumeDockingSysMQ(mqDTO);

                // Marked only after the service call returns, so any exception leaves this false
                // and triggers the lock release below.
                succeFlag = true;
            }
        } catch (Exception e) {
            log.error("[SyntheticDocumentProcessor.process] consume fail, bizKey {} error {}", lockKey, e);
            throw e;
        } finally {
            log.info("[SyntheticDocumentProcessor.process] consume, lockFlag {} succeFlag {} bizKey {}", lockFlag,
                    succeFlag, lockKey);
            // Only the call that acquired the lock may delete it; a consumer that lost the race
            // must not remove the winner's key.
            if (lockFlag && !succeFlag) {
                redisService.delete(redisKeyE, lockKey);
            }
        }

        return null;
    }

    /**
     * 校验基础信息
     */
    private void checkBasicInfoValid(DockingDocMqDTO mqDTO) {
        // A null objectId and 0 both count as missing; for example, objectId 0 throws
        // INTERNAL_ERROR, which process logs, rethrows and answers by releasing its lock.
        if (null != mqDTO.getObjectId() && !mqDTO.getObjectId().equals(0L)) {
            return;
        }
        throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息案号不能为空");
    }

    /**
     * 校验文书确认信息
     */
    private List<DocWholeConfirm> checkConfirmsValid(SyntheticDocumentMqDTO mqDTO) {
        List<SyntheticConfirmsDTO> syntheticConfirms = mqDTO.getSyntheticConfirms();
        AssertUtils.assertFalse(CollectionUtils.isEmpty(syntheticConfirms), DubboResultCodeEnums.PARAM_ERROR,
                "文书对于当前用户，不允许签名");
        List<Long> confirmIds = syntheticConfirms.stream().map(SyntheticConfirmsDTO::getId).collect(Collectors.toList());
        List<DocWholeConfirm> confirmLst = docWholeConfirmMapper.getClerkConfirmByIds(confirmIds);
        AssertUtils.assertFalse(CollectionUtils.isEmpty(confirmLst), DubboResultCodeEnums.PARAM_ERROR,
                "文书对于当前用户，不允许签名");
        List<DocWholeConfirm> confirmResLst = confirmLst.stream().filter(t -> StringUtils.isBlank(t.getDocUrl()))
                .collect(Collectors.toList());
        AssertUtils.assertFalse(CollectionUtils.isEmpty(confirmResLst), DubboResultCodeEnums.PARAM_ERROR,
                "文书对于当前用户，不允许签名");
        return confirmResLst;
    }

}
