/*
 * Implements the attachment service by turning caller DTOs into requests for the remote
 * attachment, mediation-room, mediation-info and document-record APIs. Each DubboResult is checked
 * with AssertUtils before its data is used, and results are mapped through AttachmentConvert and
 * ReprotConvert. Deletion and listing branch on the application name: delAttachment reads it from
 * AppNameContextHolder, the list query from the request's appname header. The current user id and
 * roles come from JWTContextUtil. sendHttpPostFile uploads a file as multipart to the evaluate
 * service, first logging in through evaluateLogin when no token is given, and both HTTP paths
 * share the static timeout config.
 */
package com.dravivan.odr.peace.service.backend.document.impl;

import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.api.DocRecordApi;
import com.dravivan.odr.document.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.document.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.document.dto.requestdto.IdReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectBizRoomReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.ReportResDTO;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.peace.common.enums.AttachmentEnum;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.utils.HttpClientUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonFileInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DelAttachmentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocumentRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.QueryAttachmentListReqDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocumentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetDocumentResponseDTO;
import com.dravivan.odr.peace.service.backend.document.AttachmentDubboService;
import com.dravivan.odr.peace.service.convert.AttachmentConvert;
import com.dravivan.odr.peace.service.convert.ReprotConvert;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.IntranetAttchmentResDTO;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class AttachmentDubboServiceImpl implements AttachmentDubboService {

    private static final Logger log = LoggerFactory.getLogger(AttachmentDubboServiceImpl.class);

    @Resource
    private AttachmentApi attachmentApi;

    @Resource
    private MediationRoomApi mediationRoomApi;


    /**
     * Base URL prefix for the evaluate service. Paths such as filepreview/getDoctoPdf and
     * login/signIn are appended by plain concatenation, so the configured value needs its trailing
     * separator.
     */
    @Value("${evaluate.context}")
    private String evaluateContext;
    /**
     * evaluateUserName and evaluatePassword are sent as userName and password in the JSON body
     * built by evaluateLogin.
     */
    @Value("${evaluate.userName}")
    private String evaluateUserName;
    @Value("${evaluate.password}")
    private String evaluatePassword;
	/**
	 * Returned as docFileId by getTemplate when judgeCaseTdhyh reports false; tdhyhId below is
	 * returned when it reports true.
	 */
	@Value("${fileInfo.systemId}")
	private String systemId;

	@Value("${fileInfo.tdhyhId}")
	private String tdhyhId;

    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private DocRecordApi docRecordApi;

    /**
     * Shared 60000 ms limits for socket read, connect and connection-request wait. They are set on
     * the upload post in sendHttpPostFile and set again inside sendHttpPost.
     */
    private static RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000)
            .setConnectTimeout(60000).setConnectionRequestTimeout(60000).build();

    /**
     * Charset used by sendHttpPost to decode the response entity into a String.
     */
    private static String encoding = "UTF-8";


    /**
     * 获取文件信息
     *
     * @param commonFileInfoRequestDTO
     * @return
     */
    @Override
    public DocAttachmentResDTO getAttachment(CommonFileInfoRequestDTO commonFileInfoRequestDTO)
    {
        // Wraps the caller's id and fetches the attachment remotely. A failed result is reported
        // as ILLEGAL_PARAMETER carrying the remote message before any data is returned.
        IdReqDTO docIdReqDTO = new IdReqDTO(commonFileInfoRequestDTO.getId());
        DubboResult<DocAttachmentResDTO> result =  attachmentApi.getAttachment(docIdReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Transactional
    @Override
    public void delAttachment(CommonIdRequestDTO commonIdRequestDTO) {
        // The delete request carries the attachment id plus the current user id parsed with
        // Long.valueOf, which throws NumberFormatException for a non-numeric id.
        DelFileReqDTO delFileReqDTO = new DelFileReqDTO();
        delFileReqDTO.setAttachId(commonIdRequestDTO.getId());
        delFileReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        IdReqDTO idReqDTO = new IdReqDTO();
        idReqDTO.setId(commonIdRequestDTO.getId());
        // Looks the record up before deleting, so that its existence and its objectType can choose
        // the branch below.
        DubboResult<DocAttachmentResDTO> attachment = attachmentApi.getAttachmentById(commonIdRequestDTO.getId());
        AssertUtils.assertTrue(attachment.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,attachment.getMessage());

        AssertUtils.assertTrue(attachment.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,attachment.getMessage());
        //湖北项目删除后还需更新内网附件标记
        DocAttachmentResDTO data = attachment.getData();
        // For the weitingshenhubei app, the file is deleted only when the record exists, but the
        // intranet mark is updated in every case. The mark is INTERNET when the record's
        // objectType is INTRANET_MATERIALS, otherwise INTRANET, and a missing record also takes
        // the INTRANET path.
        if("weitingshenhubei".equals(AppNameContextHolder.getAppName()))
        {
            if (data != null) {
                attachmentApi.delAttachment(delFileReqDTO);
            }
            if (data != null && "INTRANET_MATERIALS".equals(attachment.getData().getObjectType())) {
                DubboResult<Integer> integerDubboResult = mediationRoomApi.updateIntranetAttachment(commonIdRequestDTO.getId(), AttachmentEnum.INTERNET.name());
                AssertUtils.assertTrue(integerDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,integerDubboResult.getMessage());
            }else{
                DubboResult<Integer> integerDubboResult =  mediationRoomApi.updateIntranetAttachment(commonIdRequestDTO.getId(), AttachmentEnum.INTRANET.name());
                AssertUtils.assertTrue(integerDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,integerDubboResult.getMessage());
            }
        }else{
            // Other apps delete when the record is found. A missing record goes to the assertion
            // on data != null, which reports ILLEGAL_PARAMETER with the not-found message.
            if (data != null) {
                attachmentApi.delAttachment(delFileReqDTO);
            }else{
                AssertUtils.assertTrue(data!= null,APIResultCodeEnums.ILLEGAL_PARAMETER,"资源未找到");
            }
        }
    }

    @Override
    public void delIntranetAttachment(DelAttachmentRequestDTO dto) {
        // Only the INTERNET flag removes the stored file, deleting as the current user. The flag
        // is then forwarded unchanged to updateIntranetAttachment on every call; for example, flag
        // INTRANET skips deletion and only updates the mark.
        if(AttachmentEnum.INTERNET.name().equals(dto.getFlag())){
            DelFileReqDTO delFileReqDTO = new DelFileReqDTO();
            delFileReqDTO.setAttachId(dto.getId());
            delFileReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            attachmentApi.delAttachment(delFileReqDTO);
        }
        mediationRoomApi.updateIntranetAttachment(dto.getId(),dto.getFlag());
    }


    /**
     * 调出附件列表
     *
     * @param requestDTO
     * @return
     */
    @Override
    public ArrayList<DocumentResponseDTO> queryAttachmentList(DocumentRequestDTO requestDTO) {
        // Builds a list query scoped to the business id and the current user, leaving objectType
        // null. The big and middle category enums are sent by name, or as null when empty.
        AttachmentListReqDTO reqDTO = new AttachmentListReqDTO();
        reqDTO.setObjectId(requestDTO.getBizId());
        reqDTO.setObjectType(null);
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setCategoryBigTypeEnum(ObjectUtils.isEmpty(requestDTO.getCategoryBigTypeEnum()) ? null : requestDTO.getCategoryBigTypeEnum().name());
        reqDTO.setCategoryMiddleTypeEnum(ObjectUtils.isEmpty(requestDTO.getCategoryMiddleTypeEnum()) ? null : requestDTO.getCategoryMiddleTypeEnum().name());
        DubboResult<ArrayList<DocAttachmentResDTO>> result = attachmentApi.queryAttachmentList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        ArrayList<DocAttachmentResDTO> res = result.getData();
        ArrayList<DocumentResponseDTO> responseLstDTO = new ArrayList<>();
        // A null or empty remote list yields an empty ArrayList, so callers never receive null
        // from this method.
        if (!CollectionUtils.isEmpty(res)) {
            responseLstDTO = res.stream().map(AttachmentConvert::convertDocAttachmentResDTO)
            .collect(Collectors.toCollection(ArrayList::new));
        }
        return responseLstDTO;
    }

	@Override
	public DocumentResponseDTO getTemplate(Long bizRoomId) {
		DocumentResponseDTO documentResponseDTO = new DocumentResponseDTO();

        // judgeCaseTdhyh chooses which configured file id and template name are returned; docId is
        // null in both branches.
        DubboResult<Boolean> result2 = mediationRoomApi.judgeCaseTdhyh(bizRoomId);
        AssertUtils.assertTrue(result2.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result2.getMessage());
        if (!result2.getData())
        {
            documentResponseDTO.setDocId(null);
            documentResponseDTO.setDocFileId(systemId);
            documentResponseDTO.setDocName("平台创建案件模板.docx");
        }
        else
        {
            documentResponseDTO.setDocId(null);
            documentResponseDTO.setDocFileId(tdhyhId);
            documentResponseDTO.setDocName("通达海摇号案件模板.docx");
        }
		return documentResponseDTO;
	}

    @Override
    public ArrayList<DocumentResponseDTO> queryAttachmentList(QueryAttachmentListReqDTO dto, HttpServletRequest request) {
        // outList collects the entries that survive the sign-specific handling, before the report
        // merge and the optional PDF mapping at the end.
        ArrayList<DocumentResponseDTO> outList = new ArrayList<>();
        DubboResult<ArrayList<DocAttachmentResDTO>> result = null;
        String sign = dto.getSign();
        // Sign "1" queries all MEDIATION attachments of the object within the given biz room. Any
        // other sign, including null, queries by object and passes the caller's flag.
        if("1".equals(sign)){
            ObjectBizRoomReqDTO bizRoomReqDTO = new ObjectBizRoomReqDTO();
            bizRoomReqDTO.setObjectId(dto.getId());
            bizRoomReqDTO.setBizRoomId(dto.getBizRoomId());
            bizRoomReqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());

            result = attachmentApi.queryAllAttachmentList(bizRoomReqDTO);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        }else{
            ObjectReqDTO objectReqDTO = new ObjectReqDTO();
            objectReqDTO.setObjectId(dto.getId());
            objectReqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());
            objectReqDTO.setFlag(dto.getFlag());
            result = attachmentApi.queryAttachmentList(objectReqDTO);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        }

        ArrayList<DocumentResponseDTO> responseLstDTO = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result.getData())) {
            // Each remote entry is mapped with AttachmentConvert.getDocumentListResponseDTO; a
            // null or empty result leaves responseLstDTO as an empty list.
            responseLstDTO = result.getData().stream().map(AttachmentConvert::getDocumentListResponseDTO).
                    collect(Collectors.toCollection(ArrayList::new));
        }

        //非摇号案件只返回互联网附件

        DocumentResponseDTO documentResponseDTO = new DocumentResponseDTO();
        // The room check runs for every sign value, though only the sign "1" branch uses its
        // answer.
        DubboResult<Boolean> result2 = mediationRoomApi.judgeCaseTdhyh(dto.getBizRoomId());
        AssertUtils.assertTrue(result2.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result2.getMessage());
        if("1".equals(sign)){
            // For sign "1" when judgeCaseTdhyh is false, the room-wide list is set aside. A new
            // object-level MEDIATION query without a flag is made and returned directly, so the
            // report merge and PDF mapping below are skipped; an empty result gives an empty list.
            if (!result2.getData()) {
                ArrayList<DocumentResponseDTO> responseLstDTOInternet = new ArrayList<>();
                ObjectReqDTO objectReqDTO = new ObjectReqDTO();
                objectReqDTO.setObjectId(dto.getId());
                objectReqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());

                DubboResult<ArrayList<DocAttachmentResDTO>> resultInternet = attachmentApi.queryAttachmentList(objectReqDTO);
                if (CollectionUtils.isEmpty(resultInternet.getData())) {
                    return responseLstDTOInternet;
                }

                responseLstDTOInternet = resultInternet.getData().stream().map(AttachmentConvert::getDocumentListResponseDTO).
                        collect(Collectors.toCollection(ArrayList::new));

               return responseLstDTOInternet;
            }
            // Otherwise each attachment is renamed by matching its roomId to a schedule map's id.
            // A blank schedule_id gives the fixed record name. A non-blank one is appended to the
            // prefix, so schedule_id 2 yields the prefix, then 2, then .docx. Attachments matching
            // no map are not added to outList.
            DubboResult<ArrayList<Map<String, String>>> scheduleResult = mediationInfoApi.getAllMeetingSchedule(dto.getBizRoomId());
            AssertUtils.assertTrue(scheduleResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "referee庭次调用出错!");
            ArrayList<Map<String, String>> data = scheduleResult.getData();
            for (DocumentResponseDTO document : responseLstDTO) {
                String roomId = document.getRoomId();
                String docName = document.getDocName();
                for (Map<String, String> map : data) {
                    //无庭次的笔录
                    if (roomId.equals(MapUtil.getStr(map, "id"))&& StringUtils.isBlank(MapUtil.getStr(map, "schedule_id"))) {
                        docName = "案件空间-笔录.docx";
                        document.setDocName(docName);
                        outList.add(document);
                        // The break keeps only the first matching map, so each document is added
                        // to outList at most once.
                        break;
                    } else if (roomId.equals(MapUtil.getStr(map, "id"))) {
                        StringBuilder name = new StringBuilder("鉴定机构-笔录-庭次");
                        docName = name.append(MapUtil.getStr(map, "schedule_id")).append(".docx").toString();
                        document.setDocName(docName);
                        outList.add(document);
                        break;
                    }
                }
            }
        }else{
            // Any sign other than "1" passes the mapped list through unchanged.
            outList.addAll(responseLstDTO);
        }

        // Only a blank sign appends the case's reports fetched by id and converted with
        // ReprotConvert.convertReportResDTO. Sign "1" and other non-blank values never get them.
        if(StringUtils.isBlank(sign)){
        //根据案件ID获取质证报告或者电子送达报告
            DubboResult<ArrayList<ReportResDTO>> report = docRecordApi.getReport(dto.getId());
            AssertUtils.assertTrue(report.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "质证报告或者电子送达报告调用出错!");
            ArrayList<ReportResDTO> reportResDTOS = report.getData();
            if(reportResDTOS.size() > 0){
                List<DocumentResponseDTO> reportList = reportResDTOS.stream().map(ReprotConvert::convertReportResDTO).collect(Collectors.toList());
                outList.addAll(reportList);
            }

        }

        ArrayList<DocumentResponseDTO> dataList = new ArrayList<>();
        String appName = request.getHeader("appname");
        System.out.println("----------------"+request.getHeader("appname"));
        // For the three listed app names read from the appname header, every entry is mapped with
        // ReprotConvert.convertPdfResDTO. Other apps, or an empty outList, get the entries as they
        // are.
        if(outList.size()>0 && ("weitingshenhubei".equals(appName) || "weitingshenhubeizz".equals(appName) || "weitingshenhainan".equals(appName))){
            List<DocumentResponseDTO> pdfList = outList.stream().map(ReprotConvert::convertPdfResDTO).collect(Collectors.toList());
            dataList.addAll(pdfList);
        }else{
            dataList.addAll(outList);
        }
        return dataList;
    }

    @Override
    public ArrayList<IntranetDocumentResponseDTO> queryIntranetAttachmentList(CommonIdRequestDTO dto, HttpServletRequest request) {
        // Scans the current user's roles once. Holding COMMON switches on the examineFlag filter
        // applied before returning.
        List<String> roles = JWTContextUtil.getRoles();
        boolean isCommon = false;
        if(!CollectionUtils.isEmpty(roles)){
            for(String role : roles){
                if("COMMON".equals(role)){
                    isCommon = true;
                    break;
                }
            }
        }
        DubboResult<ArrayList<DocAttachmentResDTO>> result = null;
        // Intranet materials for the given object id are queried with flag "1" and objectType
        // INTRANET_MATERIALS.
        ObjectReqDTO objectReqDTO = new ObjectReqDTO();
        objectReqDTO.setObjectId(dto.getId());
        objectReqDTO.setFlag("1");
        objectReqDTO.setObjectType(ObjectTypeEnum.INTRANET_MATERIALS.name());
        result = attachmentApi.queryAttachmentList(objectReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        ArrayList<IntranetDocumentResponseDTO> intranetList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result.getData())) {
            intranetList = result.getData().stream().map(AttachmentConvert::getIntranetDocumentListResponseDTO).
            collect(Collectors.toCollection(ArrayList::new));
        }

        // Internet-side attachments come from the mediation-room API and use a separate converter.
        // They are appended after the intranet entries, so the intranet ones come first in the
        // result.
        DubboResult<ArrayList<IntranetAttchmentResDTO>> result2 = mediationRoomApi.getIntranetAttachment(dto.getId());
        AssertUtils.assertTrue(result2.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result2.getMessage());

        ArrayList<IntranetDocumentResponseDTO> internetList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(result2.getData())) {
            internetList = result2.getData().stream().map(AttachmentConvert::getInternetDocumentListResponseDTO).
                    collect(Collectors.toCollection(ArrayList::new));
        }

        ArrayList<IntranetDocumentResponseDTO> outList = new ArrayList<>();
        outList.addAll(intranetList);
        outList.addAll(internetList);
        if(isCommon){
            ArrayList<IntranetDocumentResponseDTO> out2List = new ArrayList<>();
            if(!CollectionUtils.isEmpty(outList)){
                for (IntranetDocumentResponseDTO intranetDocumentResponseDTO : outList) {
                    // Only entries whose examineFlag equals "1" are kept for COMMON users, in a
                    // new list that is empty when nothing matches.
                    if(!StringUtils.isEmpty(intranetDocumentResponseDTO.getExamineFlag())&& intranetDocumentResponseDTO.getExamineFlag().equals("1")){
                        out2List.add(intranetDocumentResponseDTO);
                    }
                }
            }
            return out2List;
        }
        return outList;

    }


    /**
     * 调用测评系统将文件转为pdf
     * @param is
     * @param fileName
     * @param token
     * @return
     */
    @Override
    public JSONObject sendHttpPostFile(InputStream is, String fileName , String token) {
        // A blank token triggers a fresh login. If the login reply lacks code "200", evaluateLogin
        // returns an empty string, and that empty value is then sent as the token header.
        if(StringUtils.isBlank(token)){
            token = evaluateLogin();
        }

        String result = "";
        try {
            HttpPost httpPost;
            httpPost = new HttpPost(evaluateContext + "filepreview/getDoctoPdf");
            httpPost.setConfig(requestConfig);

            httpPost.setHeader("token", token);
            // The stream becomes one multipart part named files with the given file name. The
            // builder uses UTF-8 and BROWSER_COMPATIBLE mode when writing part headers.
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setCharset(Charset.forName("UTF-8"));
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.addBinaryBody("files", is, ContentType.MULTIPART_FORM_DATA, fileName);
            ContentType contentType = ContentType.create("application/json", Charset.forName("UTF-8"));
            HttpEntity entity = builder.build();
            httpPost.setEntity(entity);
            // sendHttpPost returns the response body text, or null when its own request or read
            // fails, because that method logs the error instead of rethrowing.
            result = sendHttpPost(httpPost);

        } catch (Exception e) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, e.getMessage());
            e.printStackTrace();
        }
        // The response body text is parsed into a JSONObject and handed to the caller as the
        // evaluate service returned it.
        return JSONObject.parseObject(result);

    }


    /**
     * Posts the configured credentials as JSON to login/signIn through HttpClientUtils. It returns
     * result.token only when the reply's code is the string "200", and an empty string for any
     * other code. An IOException is logged and leaves loginStr null.
     */
    public String evaluateLogin() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", evaluateUserName);
        jsonObject.put("password", evaluatePassword);
        String loginStr = null;
        try {
            loginStr = HttpClientUtils.sendHttpPost(evaluateContext + "login/signIn", jsonObject.toString());
        } catch (IOException e) {
            log.error("sendHttpPost error {} ",e);
        }
        JSONObject loginObj = JSONObject.parseObject(loginStr);
        String token = "";
        if ("200".equals(loginObj.getString("code"))) {
            token = loginObj.getJSONObject("result").getString("token");
        }
        return token;
    }

    /**
     * 发送post请求
     *
     * @param httpPost
     * @return
     * @throws IOException
     */
    private static String sendHttpPost(HttpPost httpPost) throws IOException {
        // A new default client is created for each call, and the response and then the client are
        // closed in finally. Any exception during execute or reading is logged and null is
        // returned, so the declared IOException can come only from those close calls.
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        // 响应内容
        String responseContent = null;
        HttpEntity entity = null;
        try {
            // 创建默认的httpClient实例.
            httpClient = HttpClients.createDefault();
            httpPost.setConfig(requestConfig);
            // 执行请求
            response = httpClient.execute(httpPost);
            entity = response.getEntity();
            responseContent = EntityUtils.toString(entity, encoding);
        } catch (Exception e) {
            log.error("HttpClientUtils sendHttpPost error {}",e);
        } finally {
            if (response != null) {
                response.close();
            }
            if (httpClient != null) {
                httpClient.close();
            }
        }
        return responseContent;
    }
}
