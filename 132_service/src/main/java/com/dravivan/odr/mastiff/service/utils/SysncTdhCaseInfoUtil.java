/*
 * Reports the outcome of a cited mediation case back to the external court case system as an
 * encoded XML web-service call. The public entry points resolve the cited case id and the region
 * path segment, using the case and organization Dubbo services. They encode the request fields
 * with BaseUtil, serialize the request with XStream and pass the XML to sysncTdhCaseStatus. That
 * method sends the XML only when the "online" profile is active, then parses the decoded reply and
 * logs any non-zero result code.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.BaseUtil;
import com.dravivan.odr.mastiff.common.utils.WebServiceUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SysncTdhCaseResultRequest;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.xml.sax.SAXException;

@Component
public class SysncTdhCaseInfoUtil {


    private static final Logger log = LoggerFactory.getLogger(SysncTdhCaseInfoUtil.class);

    /**
     * Maps an organization's province or city code to the region path segment placed in the
     * service URL; a code not listed yields null, and callers then skip the sync.
     */
    public static final Map<String, String> AREA_URL = new HashMap<String, String>() {{
        //省中院
        put("3200000000", "shengyuan");
        //南京
        put("320100000000", "nanjing");
        //无锡
        put("320200000000", "wuxi");
        //徐州
        put("320300000000", "xuzhou");
        //常州
        put("320400000000", "changzhou");
        //苏州
        put("320500000000", "suzhou");
        //南通
        put("320600000000", "nantong");
        //连云港
        put("320700000000", "lianyungang");
        //淮安
        put("320800000000", "huaian");
        //盐城
        put("320900000000", "yancheng");
        //扬州
        put("321000000000", "yangzhou");
        //镇江
        put("321100000000", "zhenjiang");
        //泰州
        put("321200000000", "taizhou");
        //宿迁
        put("321300000000", "suqian");
    }};

    /**
     * Base URL, court code and token for the remote web service, injected from configuration and
     * passed unchanged on every call.
     */
    @Value("${tongdahai.caseUrl}")
    private String tdhCaseUrl;

    @Value("${tongdahai.caseFydm}")
    private String tdhCaseFydm;

    @Value("${tongdahai.caseToken}")
    private String tdhCaseToken;

    @Resource
    private Environment env;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * 案件被退回
     * @param citeCaseId 引调案件id
     * @param caseDesc   退回原因或者案件状态描述
     */
    public void sysncTdhCaseResultFailed(String citeCaseId, String caseDesc) {
        // The result codes "1", "2" and "3" used by these wrappers are the ones listed for
        // caseResult on sysncTdhCaseResult below.
        sysncTdhCaseResult(citeCaseId, "1", caseDesc);
    }

    /**
     * 撤案
     * @param citeCaseId 引调案件id
     * @param caseDesc   退回原因或者案件状态描述
     */
    public void sysncTdhCaseResultRevoked(String citeCaseId, String caseDesc) {
        sysncTdhCaseResult(citeCaseId, "2", caseDesc);
    }

    /**
     * 调解成功立案
     * @param citeCaseId 引调案件id
     * @param caseDesc   退回原因或者案件状态描述
     */
    public void sysncTdhCaseResultSuccess(String citeCaseId, String caseDesc) {
        sysncTdhCaseResult(citeCaseId, "3", caseDesc);
    }

    /**
     * 同步引调案件信息到通达海
     *
     * @param citeCaseId 当前案件id
     * @param caseResult 案件的处理结果（1 不予调解，2 撤案，3 调解终结立案）
     * @param caseDesc   相关描述信息
     */
    public void sysncTdhCaseResult(String citeCaseId, String caseResult, String caseDesc) {
        //1、判断此案件是否是从通达海引调来的
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(Long.valueOf(citeCaseId));
        //2、如果是从通达海引调来的，则将相关信息进行回传（注意：可能是引调转达的案件，此时回传citeCaseId）
        if (UserRoleEnum.TDH_CITED_TONE.name().equals(mediationCaseBaseDTO.getCreatorType()) && StringUtils.isBlank(mediationCaseBaseDTO.getCiteCaseId()) && StringUtils.isBlank(mediationCaseBaseDTO.getCiteTdhCaseId())) {
            // Skips cases whose creator type is TDH_CITED_TONE when neither cite id is set,
            // because there is no remote id to report against.
            return;
        }
        // Prefers citeCaseId and falls back to citeTdhCaseId, so a case with a blank citeCaseId
        // and a citeTdhCaseId of "X" reports "X".
        citeCaseId = StringUtils.isBlank(mediationCaseBaseDTO.getCiteCaseId()) ? mediationCaseBaseDTO.getCiteTdhCaseId() : mediationCaseBaseDTO.getCiteCaseId();
        // A blank region means the case or organization could not be resolved or its code is
        // unmapped, and nothing is sent.
        String areaUrl = getAreaUrlByCiteCaseId(citeCaseId);
        if (StringUtils.isBlank(areaUrl)) {
            return;
        }
        SysncTdhCaseResultRequest sysncTdhCaseResultRequest = new SysncTdhCaseResultRequest(citeCaseId, caseResult, caseDesc);
        // Fields are encoded before serialization, so the XML carries encoded values rather than
        // raw text.
        setBaseCode(sysncTdhCaseResultRequest);
        //数据转换xml
        XStream xstream = new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("-_", "_")));
        xstream.autodetectAnnotations(true);
        // XStream's toXML emits no XML declaration, so one is prepended.
        String xml2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xstream.toXML(sysncTdhCaseResultRequest);
        sysncTdhCaseStatus(xml2, areaUrl);
    }

    /**
     * Unlike the id-based overload, this one performs no creator-type check and looks up the
     * region with the request's citeCaseId as given.
     */
    public void sysncTdhCaseResult(SysncTdhCaseResultRequest sysncTdhCaseResultRequest) {
        String areaUrl = getAreaUrlByCiteCaseId(sysncTdhCaseResultRequest.getCiteCaseId());
        if (StringUtils.isBlank(areaUrl)) {
            return;
        }
        setBaseCode(sysncTdhCaseResultRequest);
        //数据转换xml
        XStream xstream = new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("-_", "_")));
        xstream.autodetectAnnotations(true);
        String xml2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xstream.toXML(sysncTdhCaseResultRequest);
        sysncTdhCaseStatus(xml2, areaUrl);
    }

    /**
     * Overwrites the request's fields in place, so it must run only once per request object; a
     * second call would encode the values again.
     */
    private void setBaseCode(SysncTdhCaseResultRequest sysncTdhCaseResultRequest) {
        sysncTdhCaseResultRequest.setCiteCaseId(BaseUtil.encode(sysncTdhCaseResultRequest.getCiteCaseId()));
        sysncTdhCaseResultRequest.setCaseResult(BaseUtil.encode(sysncTdhCaseResultRequest.getCaseResult()));
        // A blank description is left as is, so an empty or null caseDesc is sent without
        // encoding.
        if (StringUtils.isNotBlank(sysncTdhCaseResultRequest.getCaseDesc())) {
            sysncTdhCaseResultRequest.setCaseDesc(BaseUtil.encode(sysncTdhCaseResultRequest.getCaseDesc()));
        }
    }

    /**
     * 信息加密同步通达海案件状态
     *
     * @param caseStatusInfo 案件状态xml
     * @param areaUrl        区域路径
     */
    public void sysncTdhCaseStatus(String caseStatusInfo, String areaUrl) {

        // Empty XML is dropped silently before any network call.
        if (StringUtils.isEmpty(caseStatusInfo)) {
            return;
        }
        // Outside the "online" profile the method returns without sending or logging, so other
        // environments never reach the remote service.
        List<String> activeProfiles = Arrays.asList(env.getActiveProfiles());
        if (!activeProfiles.contains("online")) {
            return ;
        }
        // The region segment selects the per-city endpoint, e.g. "wuxi" for a Wuxi organization.
        String url = tdhCaseUrl + "/channel/CHANNEL_ID_PLACEHOLDER/" + areaUrl + "/spxtjkpt/service/SqtjWebService";
        // The whole XML document is encoded again as a single payload, on top of the field-level
        // encoding done in setBaseCode.
        String data = BaseUtil.encode(caseStatusInfo);
        // 向通达海反馈案件状态
        String decodeXml = WebServiceUtil.sztjht(url, tdhCaseFydm, tdhCaseToken, data);
        // The reply is decoded before parsing; the Code and Msg texts inside it are decoded a
        // second time below.
        String decodeStr = BaseUtil.decode(decodeXml);

        log.info("解密之后的结果是：" + decodeStr);
        // 解析返回的xml
        Document document = null;
        try {
            SAXReader reader = new SAXReader();
            // 禁止DOCTYPE，防止外部实体注入
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            document = reader.read(new StringReader(decodeStr));
            Element rootElement = document.getRootElement();
            // The reply is expected to hold a Result element with Code and Msg children directly
            // under the root.
            Element resultElement = rootElement.element("Result");
            String code = BaseUtil.decode(resultElement.elementTextTrim("Code"));
            String msg = BaseUtil.decode(resultElement.elementTextTrim("Msg"));
            // Only code "0" counts as success; any other value is only logged, and callers get no
            // signal of the failure.
            if (!"0".equals(code)) {
                //同步失败
                log.error("案件状态，反馈通达海错误，入参：{}，code：{}，errorMsg：{}", caseStatusInfo, code, msg);
            }
        } catch (DocumentException | SAXException e) {
            log.error("案件状态，反馈通达海异常，入参：{}，异常信息为：", caseStatusInfo, e);
        }
    }

    /**
     * 根据引调案件id获取区域url
     * @param citeCaseId 引调案件id
     * @return 区域url，找不到时为null
     */
    public String getAreaUrlByCiteCaseId(String citeCaseId) {
        //获取引调案件相关信息
        MediationCaseBaseDTO caseBaseDTO = caseDubboService.getMediationByCiteCaseId(citeCaseId);
        // Both failure paths return null rather than throwing, so an unknown case or organization
        // only leads to a log entry and a skipped sync.
        if (caseBaseDTO == null) {
            log.error("通达海案件状态回传无法找到相关案件-->citeCaseId:{}", citeCaseId);
            return null;
        }
        DubboResult<OrganizationResDTO> organizationResDTODubboResult = organizationServiceApi.getOrganizationDetail(caseBaseDTO.getOrgId());
        if (!organizationResDTODubboResult.isSuccess()) {
            log.error("通达海案件状态回传无法找到相关机构-->citeCaseId:{}", citeCaseId);
            return null;
        }
        //根据机构所在省或市获取其调解平台的url
        OrganizationResDTO data = organizationResDTODubboResult.getData();
        // Organizations whose name contains "高级" are matched by province code (e.g. "3200000000" →
        // "shengyuan"), all others by city code (e.g. "320200000000" → "wuxi").
        if (data.getName().contains("高级")) {
            return AREA_URL.get(data.getProvinceCode());
        } else {
            return AREA_URL.get(data.getCityCode());
        }
    }

}
