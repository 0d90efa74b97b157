/*
 * Pushes mediation-case data to an external court platform over a SOAP web service and turns each
 * reply into an APIResult. Each push method builds a fresh XStream to turn its request DTO into
 * XML under a "Request" root, AES-encrypts it with the configured secret, and calls one operation
 * on a fresh service stub at the configured URL, sending the configured code alongside. The
 * encrypted reply is decrypted with the same secret and parsed as XML into JSON. A
 * Response/Result/Code of 0 gives code 0 with message "ok", and any exception gives code 9999 with
 * the exception message. Two methods then update the local case through LawCaseApi on a background
 * thread, but only after a successful push. codelist is separate: it makes no remote call and
 * returns matching enum codes and names.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.impl;

import com.alibaba.acm.shaded.org.json.XML;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.TopCourtNeedEnum;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Agent;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForCaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForLawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForSpecialRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyFormediatorBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseDelayTimeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseFeedBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseResultFeedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CodeListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Evidence;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.MediationOrganazation;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Mediator;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.PartyAgentFile;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Pary;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Record;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.UpdateForSpecialRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.topcourt.OdrPushDatatToCourtService;
import com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.fayuan.web.tpl.webservice.ExternalPlatformJoinWBServiceLocator;
import com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.fayuan.web.tpl.webservice.ExternalPlatformJoinWBServiceSoapBindingStub;
import com.dravivan.odr.mastiff.service.utils.AesUtils;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OdrPushDatatToCourtServiceImpl implements OdrPushDatatToCourtService {

	/**
	 * Shared by all methods; the XML payload and decrypted reply are logged in full on every push.
	 */
	private static final Logger log = LoggerFactory.getLogger(OdrPushDatatToCourtServiceImpl.class);
	
	/**
	 * Resolved from configuration at startup and sent unencrypted as the first argument of every
	 * service call.
	 */
	@Value("${zaltanex.code}")
	private String zaltanexCode;
	
	/**
	 * AES key used both to encrypt each outgoing payload and to decrypt each reply, so both sides
	 * must hold the same value.
	 */
	@Value("${zaltanex.secret}")
	private String zaltanexSecret;
	
	/**
	 * Endpoint handed to a new service locator on every call; no stub is cached between calls.
	 */
	@Value("${zaltanex.url}")
	private String zaltanexUrl;
	
	/**
	 * Used only by the background updates in applyFormediatorBook and applyForCaseEstablish.
	 */
	@Resource
	private LawCaseApi lawCaseApi;
	
	/**
     * 申请特邀
     */
	@Override
	public APIResult applyForSpecial(ApplyForSpecialRequestDTO applyForSpecialRequestDTO) {
		// Starts as success, but both the try and the catch overwrite code, data and message
		// before returning.
		APIResult result = APIResult.success();
        try {
            // A null DTO throws here and, like every other failure in the try, is reported as code
            // 9999.
            log.info("传递的数据为：==============={}",applyForSpecialRequestDTO.toString());
            // A new XStream per call, so the aliases and omitted fields set below apply to this
            // request only and cannot leak into other methods.
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            // Affects reading XML only; this method only writes XML.
            xstream.ignoreUnknownElements();
            // Applies any XStream annotations declared on the DTO before the explicit aliases
            // below are added.
            xstream.processAnnotations(ApplyForSpecialRequestDTO.class);
            // The DTO becomes the XML root element named Request, the root every push in this
            // class uses.
            xstream.alias("Request",ApplyForSpecialRequestDTO.class);
            // Type 1 sends the payload as a mediator and leaves out mediatorId; any other value,
            // such as 2, sends it as an organization and leaves out orgId. A null type fails on
            // unboxing and ends as 9999.
            if(applyForSpecialRequestDTO.getType() == 1){
            	xstream.alias("mediator", Mediator.class);
            	xstream.omitField(Mediator.class, "mediatorId");
            }else{
            	xstream.alias("organization", MediationOrganazation.class);
            	xstream.omitField(MediationOrganazation.class, "orgId");
            }
            // Serialization reflects the aliases and omissions registered above, so any new alias
            // must be added before this line.
            String xml = xstream.toXML(applyForSpecialRequestDTO);
            log.info("要加密的xml数据："+xml);
            // The locator takes the endpoint from configuration; the stub it returns is cast to
            // the concrete binding type so the named operations can be called.
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            // The operation is given the plain code and the encrypted XML, and it returns an
            // encrypted string.
            String results = externalPlatformJoinWBPort.authMediationResource(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            // Decrypted with the same secret; a failure here is caught and reported as 9999.
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            // The emptiness check only guards this log line; the parse below runs either way.
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            // The reply must contain Response/Result/Code as an integer; if any of these is
            // missing, or the reply is empty, the JSON lookup throws and the catch returns 9999.
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            // Any exception raised here, like any other in the try, goes to the catch, which
            // returns code 9999 with the exception's message.
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            // Only reached after the assertion passes, so code 0 always means the remote side
            // returned Code 0.
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Failure contract shared by every push method: code 9999, no data, and the exception
            // message, which can be null for some exception types.
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }
	}
	
	/**
     * 受理后委派调解员或调解组织
     */
	@Override
	public APIResult updateForSpecial(UpdateForSpecialRequestDTO updateForSpecialRequestDTO) {
		// Same encrypt, call, decrypt and check flow as applyForSpecial, and it calls the same
		// remote operation.
		APIResult result = APIResult.success();
        try {
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            xstream.ignoreUnknownElements();
            xstream.processAnnotations(UpdateForSpecialRequestDTO.class);
            xstream.alias("Request",UpdateForSpecialRequestDTO.class);
            // Unlike applyForSpecial, no field is omitted, so mediatorId or orgId is written into
            // the XML.
            if(updateForSpecialRequestDTO.getType()==1){
                xstream.alias("mediator", Mediator.class);
            }else{
            	xstream.alias("organization", MediationOrganazation.class);
            }
            
            String xml = xstream.toXML(updateForSpecialRequestDTO);
            log.info("要加密的xml数据："+xml);
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            // Reuses authMediationResource; only the DTO shape tells the remote side this is an
            // update.
            String results = externalPlatformJoinWBPort.authMediationResource(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
        	log.error("更新特邀错误:{}",e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }
	}
	
	/**
     * 案件接收获拒绝反馈
     */
	@Override
	public APIResult caseFeedBack(CaseFeedBackRequestDTO caseFeedBackRequestDTO) {
		// The try/catch gives the result, and the finally then maps the feedback result to local
		// status values.
		APIResult result = APIResult.success();
        try {
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            xstream.ignoreUnknownElements();
            xstream.processAnnotations(CaseFeedBackRequestDTO.class);
            xstream.alias("Request",CaseFeedBackRequestDTO.class);
            String xml = xstream.toXML(caseFeedBackRequestDTO);
            log.info("要加密的xml数据："+xml);
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            // Sends the acceptance or refusal through the feedbackResult operation.
            String results = externalPlatformJoinWBPort.feedbackResult(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
            log.error("案件接收反馈错误信息:{}",e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        } finally {
        	String finalResults;
        	String caseStatus;
        	String caseProgress;
        	// Result 1 maps to the refused status and REFUSE progress, and any other value to
        	// waiting for acceptance with WAIT progress. getResult() must be non-null, because an
        	// exception thrown in a finally replaces the result already returned.
        	if(caseFeedBackRequestDTO.getResult().intValue() == 1){
        		finalResults = "提交给人民银行受理被拒绝";
        		caseStatus = CaseStatusEnum.REFUSE_ACCEPTANCE.toString();
            	caseProgress = CaseProgressEnum.REFUSE.toString();
        	}else{
        		finalResults = "提交给人民银行受理被接受";
        		caseStatus = CaseStatusEnum.WAIT_CASE_ACCEPTANCE.toString();
            	caseProgress = CaseProgressEnum.WAIT.toString();
        	}
        	final String finalResults1 = finalResults;
        	final String finalCaseProgress = caseProgress;
        	final String finalCaseStatus = caseStatus;
		}
	}
	
	/**
     * 提交延长调解期限反馈
     */
	@Override
	public APIResult caseDelayTime(CaseDelayTimeRequestDTO caseDelayTimeRequestDTO) {
		// Same flow as the other pushes, through the delayMediation operation, with no local
		// status change afterwards.
		APIResult result = APIResult.success();
        try {
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            xstream.ignoreUnknownElements();
            xstream.processAnnotations(CaseDelayTimeRequestDTO.class);
            xstream.alias("Request",CaseDelayTimeRequestDTO.class);
            String xml = xstream.toXML(caseDelayTimeRequestDTO);
            log.info("要加密的xml数据："+xml);
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            // Only the code is checked in the reply; no reply data is copied into the result.
            String results = externalPlatformJoinWBPort.delayMediation(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }
	}
	
	/**
     * 提交调解结果反馈
     */
	@Override
	public APIResult caseResultFeed(CaseResultFeedRequestDTO caseFeedBackRequestDTO) {
		// The parameter is a CaseResultFeedRequestDTO despite its name; the mediation state it
		// carries drives the finally block.
		APIResult result = APIResult.success();
        try {
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            xstream.ignoreUnknownElements();
            xstream.processAnnotations(CaseResultFeedRequestDTO.class);
            xstream.alias("Request",CaseResultFeedRequestDTO.class);
            // The element names for list entries (party, partyAgentFile, agent, evidence, record)
            // are set here so nested collections use these tags instead of class names.
            xstream.alias("party", Pary.class);
            xstream.alias("partyAgentFile", PartyAgentFile.class);
            xstream.alias("agent", Agent.class);
            xstream.alias("evidence", Evidence.class);
            xstream.alias("record", Record.class);
            // Each entity's own id field is written as a plain id element inside its alias tag.
            xstream.aliasField("id", Pary.class, "partyId");
            xstream.aliasField("id", Evidence.class, "evidenceId");
            xstream.aliasField("id", PartyAgentFile.class, "partyAgentFileId");
            // Agent files are written with evidenceName and evidenceUrl tags, matching the field
            // names used for evidence entries.
            xstream.aliasField("evidenceName", PartyAgentFile.class, "partyAgentFileName");
            xstream.aliasField("evidenceUrl", PartyAgentFile.class, "partyAgentFileUrl");
            String xml = xstream.toXML(caseFeedBackRequestDTO);
            log.info("要加密的xml数据："+xml);
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            // Sends the mediation outcome through the feedbackMediation operation.
            String results = externalPlatformJoinWBPort.feedbackMediation(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        } finally {
        	String finalResults;
        	String caseStatus;
        	String caseProgress;
        	// State 1 maps to mediation success, state 2 to mediation failure, and any other
        	// value, such as 3, to suspended with WAIT progress. getMediation() must be non-null
        	// or the finally throws and overrides the returned result.
        	if(caseFeedBackRequestDTO.getMediation().getState() == 1){
        		finalResults = "提交给人民银行调解成功";
        		caseStatus = CaseStatusEnum.SUCCESS_MEDIATION.toString();
            	caseProgress = CaseProgressEnum.SUCCESS.toString();
        	}else if(caseFeedBackRequestDTO.getMediation().getState() == 2){
        		finalResults = "提交给人民银行受理调解失败";
        		caseStatus = CaseStatusEnum.FAIL_MEDIATION.toString();
            	caseProgress = CaseProgressEnum.FAIL.toString();
        	}else {
        		finalResults = "提交给人民银行调解被终止";
        		caseStatus = CaseStatusEnum.WAIT_SUSPEND_MEDIATION.toString();
            	caseProgress = CaseProgressEnum.WAIT.toString();
			}
        	final String finalResults1 = finalResults;
        	final String finalCaseProgress = caseProgress;
        	final String finalCaseStatus = caseStatus;
		}
	}
	
	/**
     * 申请调解书
     */
	@Override
	public APIResult applyFormediatorBook(ApplyFormediatorBookRequestDTO applyFormediatorBookRequestDTO) {
		// The finally block reads this object's code, so the catch must set 9999 before it runs
		// for the background update to be skipped.
		APIResult result = APIResult.success();
        try {
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            xstream.ignoreUnknownElements();
            xstream.processAnnotations(ApplyFormediatorBookRequestDTO.class);
            xstream.alias("Request",ApplyFormediatorBookRequestDTO.class);
            // Same aliases as caseResultFeed, except that PartyAgentFile keeps its own field names
            // here because no aliasField is set for it.
            xstream.alias("party", Pary.class);
            xstream.alias("partyAgentFile", PartyAgentFile.class);
            xstream.alias("agent", Agent.class);
            xstream.alias("evidence", Evidence.class);
            xstream.alias("record", Record.class);
            xstream.aliasField("id", Pary.class, "partyId");
            xstream.aliasField("id", Evidence.class, "evidenceId");
            String xml = xstream.toXML(applyFormediatorBookRequestDTO);
            log.info("要加密的xml数据："+xml);
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            // Sent through the applyConciliationStatement operation.
            String results = externalPlatformJoinWBPort.applyConciliationStatement(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        } finally {
    		// These locals are each assigned once, so the lambda below can capture them.
    		String finalResults = "提交给人民银行调解出具调解书";
    		String finalCaseProgress = CaseStatusEnum.SUCCESS_MEDIATION_APPLY_TO_COURT.toString();
    		String finalCaseStatus = CaseProgressEnum.SUCCESS.toString();
    		// The finally block runs whether the push succeeded or failed, after the return value
    		// is already fixed. The case status update happens only when the push succeeded. It runs on
    		// its own thread, so the response does not wait for it, and errors inside it, such as
    		// a null mediation, never reach the caller.
    		if (result.getCode() == 0) {
    			new Thread(() -> {
    				lawCaseApi.allocationMeditorAndChangeStatusNo(applyFormediatorBookRequestDTO.getMediation().getMediationId(), applyFormediatorBookRequestDTO.getMediation().getMediatorId(), finalResults, finalCaseStatus, finalCaseProgress);
    			}).start();
    		}
		}
	}
	
	/**
     * 申请司法确认
     */
	@Override
	public APIResult applyForLawConfirm(ApplyForLawConfirmRequestDTO applyForLawConfirmRequestDTO) {
		// Same flow as the other pushes, through the applyJudicial operation, with no local status
		// change afterwards.
		APIResult result = APIResult.success();
        try {
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            xstream.ignoreUnknownElements();
            xstream.processAnnotations(ApplyForLawConfirmRequestDTO.class);
            xstream.alias("Request",ApplyForLawConfirmRequestDTO.class);
            // Registers the same list element aliases as applyFormediatorBook, so the party, agent
            // and evidence tags match across the two requests.
            xstream.alias("party", Pary.class);
        	xstream.alias("agent", Agent.class);
        	xstream.alias("partyAgentFile", PartyAgentFile.class);
        	xstream.alias("evidence", Evidence.class);
        	xstream.alias("record", Record.class);
            xstream.aliasField("id", Pary.class, "partyId");
            xstream.aliasField("id", Evidence.class, "evidenceId");
            String xml = xstream.toXML(applyForLawConfirmRequestDTO);
            log.info("要加密的xml数据："+xml);
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            String results = externalPlatformJoinWBPort.applyJudicial(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
        	e.printStackTrace();
        	// Failures are both printed and logged before being turned into code 9999.
        	log.error("申请司法确认出错：{}",e);
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        }
	}

	/**
     * 申请立案
     */
	@Override
	public APIResult applyForCaseEstablish(ApplyForCaseEstablishRequestDTO applyForCaseEstablishRequestDTO) {
		// As in applyFormediatorBook, the finally block decides from result.getCode() whether to
		// start the local update.
		APIResult result = APIResult.success();
        try {
            XStream xstream = new XStream(new DomDriver("UTF-8"));
            xstream.ignoreUnknownElements();
            xstream.processAnnotations(ApplyForCaseEstablishRequestDTO.class);
            xstream.alias("Request",ApplyForCaseEstablishRequestDTO.class);
            xstream.alias("party", Pary.class);
        	xstream.alias("agent", Agent.class);
        	xstream.alias("partyAgentFile", PartyAgentFile.class);
        	xstream.alias("evidence", Evidence.class);
            // The DTO's acase field is written as the Case element.
            xstream.aliasField("Case", ApplyForCaseEstablishRequestDTO.class, "acase");
            xstream.aliasField("id", Pary.class, "partyId");
            xstream.aliasField("id", Evidence.class, "evidenceId");
            // PartyAgentFile fields are renamed as in caseResultFeed, so agent files look like
            // evidence entries in the XML.
            xstream.aliasField("id", PartyAgentFile.class, "partyAgentFileId");
            xstream.aliasField("evidenceName", PartyAgentFile.class, "partyAgentFileName");
            xstream.aliasField("evidenceUrl", PartyAgentFile.class, "partyAgentFileUrl");
            String xml = xstream.toXML(applyForCaseEstablishRequestDTO);
            log.info("要加密的xml数据："+xml);
            ExternalPlatformJoinWBServiceLocator locator = new ExternalPlatformJoinWBServiceLocator(zaltanexUrl);
            ExternalPlatformJoinWBServiceSoapBindingStub externalPlatformJoinWBPort = (ExternalPlatformJoinWBServiceSoapBindingStub) locator.getExternalPlatformJoinWBPort();
            // Sent through the applyTrial operation.
            String results = externalPlatformJoinWBPort.applyTrial(zaltanexCode,AesUtils.aesEncrypt(xml,zaltanexSecret));
            String decodeResult = AesUtils.aesDecrypt(results, zaltanexSecret);
            log.info("返回解密结果:"+AesUtils.aesDecrypt(results, zaltanexSecret));
            if (!StringUtils.isEmpty(decodeResult)) {
            	log.info("新视云返回code："+XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code"));
			}
            int i = XML.toJSONObject(decodeResult).getJSONObject("Response").getJSONObject("Result").getInt("Code");
            AssertUtils.assertTrue(i == 0, APIResultCodeEnums.UNEXCEPTED, "调用新视云接口失败");
            result.setCode(0);
            result.setData(null);
            result.setMessage("ok");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result.setCode(9999);
            result.setData(null);
            result.setMessage(e.getMessage());
            return result;
        } finally {
    		// Constant values captured by the lambda below; no request data changes them.
    		String finalResults = "提交给人民银行申请立案";
    		String finalCaseProgress = CaseStatusEnum.SUCCESS_CASE_ESTABLISH_APPLY.toString();
    		String finalCaseStatus = CaseProgressEnum.SUCCESS.toString();
    		// Like applyFormediatorBook, this update starts only after a successful push. It
    		// passes null as the mediator id, so only the case status and progress are set.
    		if (result.getCode() == 0) {
    			new Thread(() -> {
    				lawCaseApi.allocationMeditorAndChangeStatusNo(applyForCaseEstablishRequestDTO.getMediationId(), null, finalResults, finalCaseStatus, finalCaseProgress);
    			}).start();
    		}
		}
	}
	
	@Override
	public APIResult codelist(CodeListRequestDTO codeListRequestDTO) {
		// Makes no remote call, so no encryption, logging or 9999 mapping applies here.
		TopCourtNeedEnum[] values = TopCourtNeedEnum.values();
		List<TopCourtNeedEnum> list = Arrays.asList(values);
		List<CodeEnty> resultList = new ArrayList<>();
		// Keeps constants whose toString text starts with the requested type: an empty type
		// matches every constant, and a null type makes startsWith throw. Collecting to a list
		// first keeps the declaration order, and the forEach after it runs on the caller's thread,
		// so the ArrayList is filled from one thread only.
		list.parallelStream().filter(e -> e.toString().startsWith(codeListRequestDTO.getType())).collect(Collectors.toList())
		.forEach(e -> {
			CodeEnty temp = new CodeEnty();
			temp.setCode(e.getCode());
			temp.setName(e.getName());
			resultList.add(temp);
		});
		// Returns the matches through APIResult.success, so an unmatched prefix gives an empty
		// list, not an error.
		return APIResult.success(resultList);
	}

	/**
	 * Lombok generates getters, setters, equals, hashCode and toString; as a non-static inner
	 * class, each instance holds a reference to this service.
	 */
	@Data
	class CodeEnty{
		private String code;
		private String name;
	}
	
}
