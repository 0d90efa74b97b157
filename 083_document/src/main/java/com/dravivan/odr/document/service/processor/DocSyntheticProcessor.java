/*
 * Consumes RocketMQ messages that ask for a signed document to be merged with its clerk
 * confirmations. Each message sets the app name and data source context, then takes a one-minute
 * Redis lock keyed by the message's business key. Only the lock holder validates the message
 * fields, the active document and the still-unfinished confirmations. It then runs synthesis and,
 * for the GZZC app, a meeting-end sync. The lock is removed only when processing fails, so a
 * successful key stays locked until it expires.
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
import com.dravivan.odr.document.dto.SyntheticConfirmsDTO;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;
import com.dravivan.odr.document.service.base.ClerkSynthesisService;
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

/***
 * 线上签署文书合成
 */
public class DocSyntheticProcessor implements RocketMsgProcessor<SyntheticDocumentMqDTO> {

    private static final Logger log = LoggerFactory.getLogger(DocSyntheticProcessor.class);

    /**
     * Together with timeE this gives the lock a lifetime of one minute.
     */
    private static long    timeout  = 1;
    private static TimeUnit timeE    = TimeUnit.MINUTES;
    private static RedisKeyEnum redisKeyE = RedisKeyEnum.DOC_SYNTHETIC;

    @Resource
    RedisService redisService;
    @Resource
    private ClerkSynthesisService     clerkSynthesisServiceImpl;
    @Resource
    private DocumentService<Document> documentServiceImpl;
    @Resource
    private DocWholeConfirmMapper     docWholeConfirmMapper;
    @Resource
    private GzzcSyncService gzzcSyncService;

    /***
     * 消息实现类，实现mq消息消费制的成功与失败
     */
    @Override
    public String process(SyntheticDocumentMqDTO mqDTO) {
        log.info("[SyntheticDocumentProcessor.process] @SyntheticDocumentMqDTO {}", mqDTO.toString());
        
        Boolean lockFlag = false; 
        Boolean succeFlag = false;
        // The business key is both the Redis key suffix and the stored value, so the same message
        // redelivered competes for the same lock.
        String lockKey = mqDTO.getBizKey();

        try {
        	
        	String appName = mqDTO.getAppName();
            // A missing app name throws before the lock is attempted, so lockFlag is still false
            // and the finally block deletes nothing.
            AssertUtils.assertHasText(appName, DubboResultCodeEnums.PARAM_ERROR, "APPNAME为空");
            AppNameContextHolder.setAppName(appName);
            DataSourceContextHolder.setDBByAppName(appName);
        	
        	//加业务锁
            lockFlag = redisService.setIfAbsent(redisKeyE, lockKey, lockKey, timeout, timeE);
            // setIfAbsent succeeds only for the first holder of this key, so a concurrent or
            // repeated delivery within the minute gets false.
            log.info("[SyntheticDocumentProcessor.process] consume, lockFlag {} bizKey {}", lockFlag, lockKey);
            // Without the lock the message is skipped with no work done, and the method still
            // returns null.
            if (lockFlag) {
            	//校验基本信息合法性
                this.checkBasicInfoValid(mqDTO);
                //校验文书合法性
                Document doc = this.checkDocumentValid(mqDTO);
                //校验合法性
                List<DocWholeConfirm> confs = this.checkConfirmsValid(mqDTO);
                //合成文书
                clerkSynthesisServiceImpl.consumeSynthesisDocMQ(mqDTO, doc, confs);

                // The match ignores case, so "gzzc" or "Gzzc" also triggers the meeting-end sync
                // after synthesis.
                if("GZZC".equalsIgnoreCase(appName)) {
                    log.info("begin meetingEndSync documentAllUserSignSync {} ", doc.toString());
                    gzzcSyncService.meetingEndSync(String.valueOf(doc.getMeetingId()));
                }

            	// This flag is set only after synthesis and the optional sync both finish, so an
            	// exception from either leaves it false.
            	succeFlag = true;
            }
        } catch (Exception e) {
            log.error("[SyntheticDocumentProcessor.process] consume fail, bizKey {} error {}", lockKey, e);
            // The exception is logged and rethrown, so the message consumer sees the failure.
            throw e;
        } finally {
            log.info("[SyntheticDocumentProcessor.process] consume, lockFlag {} succeFlag {} bizKey {}", lockFlag,
                succeFlag, lockKey);
            // On failure the lock is deleted so a retry can take it at once. On success it is kept
            // and blocks duplicates until the timeout.
            if (lockFlag && !succeFlag) {
                redisService.delete(redisKeyE, lockKey);
            }
        }
        return null;
    }

    /***
     *校验基本信息
     * @param mqDTO
     */
    private void checkBasicInfoValid(SyntheticDocumentMqDTO mqDTO) {
    	// A document id of 0 is rejected the same way as a missing one.
    	if (null == mqDTO.getDocumentId() || mqDTO.getDocumentId().equals(0L)) {
    		throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息文书标识不能为空");
    	}
    	// A user id of 0 is also treated as missing.
    	if (null == mqDTO.getUserId() || mqDTO.getUserId().equals(0L)) {
    		throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息用户标识不能为空");
    	}
    	if (StringUtils.isEmpty(mqDTO.getSignatureImageId())) {
    		throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息图像标识不能为空");
    	}
    	if (StringUtils.isEmpty(mqDTO.getUserName())) {
    	}
    	if (StringUtils.isEmpty(mqDTO.getCaseUserType())) {
    		throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "传输的消息用户类型不能为空");
    	}
    }
    
    /***
     *校验文书是否有效
     * @param mqDTO
     * @return 有效的文书
     */
    private Document checkDocumentValid(SyntheticDocumentMqDTO mqDTO) {
    	Long docId = mqDTO.getDocumentId();
    	
    	// A null result, meaning no active document for this id, is turned into a PARAM_ERROR.
    	Document doc = documentServiceImpl.selectActiveDocument(docId);
    	AssertUtils.assertNotNull(doc, DubboResultCodeEnums.PARAM_ERROR, "文书不存在");
    	return doc;
    }
    
    /***
     *校验确认书是否有效
     * @param mqDTO
     * @return 尚未生成文件的确认书
     */
    private List<DocWholeConfirm> checkConfirmsValid(SyntheticDocumentMqDTO mqDTO) {
    	List<SyntheticConfirmsDTO> syntheticConfirms = mqDTO.getSyntheticConfirms();
    	// The message must list at least one confirmation for this user.
    	AssertUtils.assertFalse(CollectionUtils.isEmpty(syntheticConfirms), DubboResultCodeEnums.PARAM_ERROR, "文书对于当前用户，不允许签名");
    	
    	//provide ids to find confirms
    	List<Long> confirmIds = syntheticConfirms.stream().map(SyntheticConfirmsDTO::getId).collect(Collectors.toList());
    	// If none of the requested ids match a stored confirmation, the call fails with the same
    	// error.
    	List<DocWholeConfirm> confirmLst = docWholeConfirmMapper.getClerkConfirmByIds(confirmIds);
    	AssertUtils.assertFalse(CollectionUtils.isEmpty(confirmLst), DubboResultCodeEnums.PARAM_ERROR, "文书对于当前用户，不允许签名");
    	
    	//如果文件url不为空，就代表已经在执行了或者执行成功了
    	List<DocWholeConfirm> confirmResLst = confirmLst.stream().filter(t->StringUtils.isBlank(t.getDocUrl())).collect(Collectors.toList());
    	// Confirmations that already have a docUrl are dropped. With three ids where one has a
    	// url, two are returned, and if all three have one the call fails.
    	AssertUtils.assertFalse(CollectionUtils.isEmpty(confirmResLst), DubboResultCodeEnums.PARAM_ERROR, "文书对于当前用户，不允许签名");
    	
    	return confirmResLst;
    }
}
