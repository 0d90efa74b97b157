/*
 * Pushes pending suits to the remote TongDaHai service under wfyUrl, later pulls back the case
 * numbers it assigns, and also serves court and cause trees. submitCaseForTongDaHai takes a batch
 * of INIT suits, optionally narrowed by the SYNC_SUIT_TONGDAHAI dictionary entry. It builds one
 * insert request per suit from the suit's users and uploaded attachments, and on success stores
 * the returned ahdm and moves the suit to PROCESSING_SUBMIT. updateSuitStatusFromTongdahai then
 * queries those PROCESSING_SUBMIT suits by ahdm and marks each SUCCESS once the remote record
 * holds an ah. Remote failures on a suit go through syncFailed and the loop moves on.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.arbitration.api.HuaianSuitTaskApi;
import com.dravivan.odr.arbitration.common.utils.MyHttpClientUtils;
import com.dravivan.odr.arbitration.dao.mapper.CourtMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitAttachmentMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.entity.Court;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitDlrDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitLascspDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitMstsDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitMsysDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiLawSuitQtDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiMaterialDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiMaterialWjDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiPersonnelDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiPersonnelDwDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.TongDaHaiPersonnelZrrDTO;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto.TongDaHaiAddLawSuitRequestDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.arbitration.service.mybatis.LawSuitDictionaryService;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class HuaianSuitTaskApiServiceImpl implements HuaianSuitTaskApi {

    private static final Logger log = LoggerFactory.getLogger(HuaianSuitTaskApiServiceImpl.class);

    @Resource
    private SuitMapper suitMapper;

    @Resource
    private SuitUserMapper suitUserMapper;

    @Resource
    private SuitAttachmentMapper suitAttachmentMapper;

    @Resource
    private FileStorageApi fileStorageApi;

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private CourtMapper courtMapper;

    @Resource
    private LawSuitDictionaryService lawSuitDictionaryService;

    /**
     * Batch size handed to selectBySuitStatusWithSize on every task run through the two-argument
     * listSuitByStatus.
     */
    private static final int TASK_LIMIT_SIZE = 50;

    /**
     * Minutes subtracted from the current time to form the time cutoff given to the suit query;
     * for example, a run at 10:30 passes a cutoff of 10:00.
     */
    private static final int SYNC_RETRY_INTERVAL_MINUTES = 30;

    /**
     * Base URL of the remote service; every auth, upload and case endpoint below is appended to
     * it.
     */
    @Value("${wfy.url}")
    private String wfyUrl;

    /**
     * Submits each selected INIT suit as one insert request and records the outcome per suit. A
     * failing suit never stops the loop, and the method reports success whatever the individual
     * outcomes were.
     */
    @Override
    public DubboResult submitCaseForTongDaHai() {
        log.info("开始执行提交案件到通达海");
        // 获取通达海授权码
        Map<String, String> headers = new HashMap<>();
        // One token is fetched per run and reused for every suit and attachment call. If fetching
        // fails, getAccessToken returns null and that null becomes the header value.
        headers.put("access-token", getAccessToken());

        Map<String, String> uploadHeaders = new HashMap<>();
        uploadHeaders.put("access-token", headers.get("access-token"));
        uploadHeaders.put("Content-Type", "application/json");

        List<Long> suitIds = new ArrayList<>();
        // Together with suitIds, this flag decides which queried suits are sent. "ALL" sends all
        // of them, and a comma list such as "12,40" sends only those ids. A missing or empty
        // dictionary entry leaves suitIds empty, which also sends all.
        boolean syncAllFlag = false;
        DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
        dictionaryReqDTO.setCode("SYNC_SUIT_TONGDAHAI");
        DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
        if(dictionaryResult.isSuccess() && dictionaryResult.getData() != null && !CollectionUtils.isEmpty(dictionaryResult.getData().getData())){
            // Only the first dictionary entry is read; any further entries are ignored.
            DictionaryInfoDTO dictionary = dictionaryResult.getData().getData().get(0);
            if("ALL".equals(dictionary.getValue())){
                syncAllFlag = true;
            }else{
                // Each comma-separated piece goes through Long.valueOf, so a non-numeric piece
                // throws NumberFormatException out of the method before any suit is sent.
                String[] values = dictionary.getValue().split(",");
                for (String value : values) {
                    suitIds.add(Long.valueOf(value));
                }
            }
        }
        // The INIT query is limited by the 50 batch size and the 30-minute cutoff (see
        // listSuitByStatus).
        List<Suit> suitList = listSuitByStatus(SuitStatusEnum.INIT, null);
        for (Suit suit : suitList) {
            if(!syncAllFlag && suitIds.size() > 0 && !suitIds.contains(suit.getId()))
            {
                continue;
            }
            /**
             * 请求参数 dm 法院短码 fydm 统一社会法院代码 eaj 案件信息对象 dsrList 当事人list sqcl 材料信息 qt 其他信息
             * lascsp 立案审批信息 dlrList 当事人代理人信息
             */
            TongDaHaiAddLawSuitRequestDTO tongDaHaiAddLawSuitRequestDTO = new TongDaHaiAddLawSuitRequestDTO();
            tongDaHaiAddLawSuitRequestDTO.setFydm(suit.getCourtCode());
            // dm comes from the court table's remark for the suit's court code, and is null when
            // no court row matches.
            tongDaHaiAddLawSuitRequestDTO.setDm(getDmByFydm(suit.getCourtCode()));
            List<TongDaHaiPersonnelDTO> personnelDTOS = new ArrayList<>();

            // 案件基本信息(eaj)
            TongDaHaiLawSuitDTO tongDaHaiLawSuitDTO = new TongDaHaiLawSuitDTO(suit);

            // Judicial suits carry an msts block and all other types an msys block, so exactly one
            // of the two is set on eaj.
            if (SuitTypeEnums.JUDICIAL.name().equals(suit.getType().name())) {
                TongDaHaiLawSuitMstsDTO msts = new TongDaHaiLawSuitMstsDTO(suit);
                tongDaHaiLawSuitDTO.setMsts(msts);
            } else {
                TongDaHaiLawSuitMsysDTO msys = new TongDaHaiLawSuitMsysDTO(suit);
                tongDaHaiLawSuitDTO.setMsys(msys);
            }

            tongDaHaiAddLawSuitRequestDTO.setEaj(tongDaHaiLawSuitDTO);

            SuitUser record = new SuitUser();
            record.setSuitId(suit.getId());
            List<SuitUser> suitUsers = suitUserMapper.select(record);
            // A suit with no SuitUser rows is skipped without syncFailed or any update, so it
            // keeps its INIT status and is queried again on the next run.
            if (CollectionUtils.isEmpty(suitUsers)) {
                continue;
            }
            for (int i = 0; i < suitUsers.size(); i++) {
                // 案件当事人信息,dsrList
                TongDaHaiPersonnelDTO tongDaHaiPersonnelDTO = new TongDaHaiPersonnelDTO(suitUsers.get(i));

                // xh
                String xh = getXH(i, "0");
                tongDaHaiPersonnelDTO.setXh(xh);

                // Natural persons get a zrr block and every other user type a dw block, built from
                // the same SuitUser.
                if (UserTypeEnums.NATURAL_PERSON.name().equals(suitUsers.get(i).getUserType().name())) {
                    TongDaHaiPersonnelZrrDTO zrr = new TongDaHaiPersonnelZrrDTO(suitUsers.get(i));
                    tongDaHaiPersonnelDTO.setZrr(zrr);
                } else {
                    TongDaHaiPersonnelDwDTO dw = new TongDaHaiPersonnelDwDTO(suitUsers.get(i));
                    tongDaHaiPersonnelDTO.setDw(dw);
                }

                personnelDTOS.add(tongDaHaiPersonnelDTO);
            }

            tongDaHaiAddLawSuitRequestDTO.setDsrList(personnelDTOS);

            // 附件信息
            List<TongDaHaiMaterialDTO> tongDaHaiMaterialDTOS = tongDaHaiSqcl(suit, headers);
            // Attachments are uploaded and registered before the suit insert. Any that fail are
            // simply missing from sqcl, and the suit is still submitted with the rest.
            tongDaHaiAddLawSuitRequestDTO.setSqcl(tongDaHaiMaterialDTOS);

            // 其他信息
            TongDaHaiLawSuitQtDTO qt = new TongDaHaiLawSuitQtDTO();
            // These qt values are fixed and are the same for every suit.
            qt.setWslafs("1");
            qt.setVer("");
            tongDaHaiAddLawSuitRequestDTO.setQt(qt);

            // 其他
            TongDaHaiLawSuitLascspDTO lascsp = new TongDaHaiLawSuitLascspDTO();
            // lascsp is sent as a freshly built DTO, and dlrList below as an empty list.
            tongDaHaiAddLawSuitRequestDTO.setLascsp(lascsp);

            List<TongDaHaiLawSuitDlrDTO> dlrList = new ArrayList<>();
            tongDaHaiAddLawSuitRequestDTO.setDlrList(dlrList);
            // fastjson's toJSON turns the DTO's properties into the keys of the request body.
            JSONObject json = (JSONObject) JSONObject.toJSON(tongDaHaiAddLawSuitRequestDTO);
            JSONObject result = null;
            try {
                log.info("执行提交案件到通达海入参：{}", json);
                result = JSONObject.parseObject(
                    MyHttpClientUtils.sendHttpPost(wfyUrl + "/innerLawsuit/aj/insertAj", json.toString(), headers));
                log.info("执行提交案件到通达海返回结果：{}", result);
            } catch (IOException e) {
                log.error("案件插入异常，请求参数为   " + json);
                syncFailed(suit);
                continue;
            }
            // getBooleanValue yields false when success is absent, so a response without that
            // field is handled as a failure.
            boolean suc = result.getBooleanValue("success");
            if (suc == false) {
                log.error("案件插入失败，success字段返回false，请求参数为：   " + json + "------------返回数据为：" + result);
                syncFailed(suit);
                continue;
            }
            // The returned ahdm is the remote id that updateSuitStatusFromTongdahai later sends to
            // look the suit up. It is read from result.data in the response.
            String ahdm = result.getJSONObject("result").getJSONObject("data").getString("ahdm");
            // 记录案件id
            suit.setThirdSuitId(ahdm);
            suit.setSuitStatus(SuitStatusEnum.PROCESSING_SUBMIT);
            // updateByPrimaryKey writes every column of the suit as loaded, together with the new
            // third-party id and status.
            suitMapper.updateByPrimaryKey(suit);
        }
        log.info("执行提交案件到通达海结束");
        // Success is returned even when some or all suits failed; the per-suit outcomes are
        // recorded only in the logs and the suit rows.
        return DubboResultBuilder.success();
    }

    /**
     * 材料
     */
    private List<TongDaHaiMaterialDTO> tongDaHaiSqcl(Suit suit, Map<String, String> headers) {
        // Each attachment goes through four steps: fetch its bytes from file storage, write a temp
        // file, upload it as a multipart post, then register the upload's metadata. A failure at
        // any step logs and skips only that attachment. Only attachments that are fully registered
        // reach the returned list, which is empty when the suit has no attachments.
        List<TongDaHaiMaterialDTO> tongDaHaiMaterialDTOS = new ArrayList<>();
        String ywCode = "000000";
        List<SuitAttachment> attachments = suitAttachmentMapper.listBySuitId(suit.getId());
        if(CollectionUtils.isEmpty(attachments)){
            return tongDaHaiMaterialDTOS;
        }
        for (int i = 0; i < attachments.size(); i++) {
            SuitAttachment attachment = attachments.get(i);
            DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(attachment.getFileId());
            FileInfoResponseDTO fileData = fileInfo.getData();
            File file = null;
            try {
                // getFile rejects names resolving outside the temp directory and throws on write
                // errors; either case skips this attachment.
                file = getFile(fileData.getFileByte(), fileData.getFileName());
            } catch (Exception e1) {
                log.error("二进制文件转成文件异常");
                continue;
            }
            // These form fields go with every upload; only fydm varies, taken from the suit's
            // court code.
            Map<String, String> uploadMaps = new HashMap<>();
            uploadMaps.put("fydm", suit.getCourtCode());
            uploadMaps.put("ywlx", "172");
            uploadMaps.put("ywCode", ywCode);
            uploadMaps.put("fjly", "2");
            // 附件上传
            JSONObject fileUploadResult = null;
            try {
                fileUploadResult = JSONObject.parseObject(MyHttpClientUtils
                    .sendHttpPost(wfyUrl + "/fileService/file/upload", uploadMaps, headers, file));
            } catch (IOException e) {
                log.error("附件上传异常");
                continue;
            }
            file.delete();
            // The upload reports success with code "0", while the registration call below uses
            // "101"; each response is checked against its own value.
            if (!"0".equals(fileUploadResult.getString("code"))) {
                log.error("附件上传失败，诉讼文件id为【" + attachment.getId() + "】");
                continue;
            } else {
                JSONObject fileUploadData = fileUploadResult.getJSONObject("data");
                String yfjmc = fileUploadData.getString("yfjmc");
                String fjmc = fileUploadData.getString("fjmc");
                String fjdx = fileUploadData.getString("fjdx");
                String fjcfml = fileUploadData.getString("fjcfml");
                String ossKeyId = fileUploadData.getString("ossKeyid");
                String fjlx = fileUploadData.getString("fjlx");
                String fjly = fileUploadData.getString("fjly");
                // 将附件信息保存到通达海数据库
                JSONObject fileInsertJson = new JSONObject();
                fileInsertJson.put("fjcfml", fjcfml);
                fileInsertJson.put("fjdx", fjdx);
                fileInsertJson.put("fjlx", fjlx);
                fileInsertJson.put("fjmc", fjmc);
                fileInsertJson.put("ossKeyId", ossKeyId);
                // yfjmc is sent as the file-storage name of the attachment, not the yfjmc read
                // from the upload reply.
                fileInsertJson.put("yfjmc",fileData.getFileName());
                JSONObject fileInsertResult = null;
                try {
                    fileInsertResult = JSONObject
                        .parseObject(MyHttpClientUtils.sendHttpPost(wfyUrl + "/innerLawsuit/fjxx/fjxx2db",
                            fileInsertJson.toString(), headers));
                } catch (IOException e) {
                    log.error("附件信息插入异常");
                    continue;
                }
                // On "101", the first element of value is the registered file id, which is carried
                // into the file entry as pfjxxid.
                if ("101".equals(fileInsertResult.get("code"))) {
                    String pfjxxid = fileInsertResult.getJSONArray("value").getString(0);

                    TongDaHaiMaterialDTO tongDaHaiMaterialDTO = new TongDaHaiMaterialDTO();
                    // Material and file sequence numbers use the attachment's position in the full
                    // list, so skipped attachments leave gaps; if the second of three fails, the
                    // entries are numbered 0001 and 0003.
                    tongDaHaiMaterialDTO.setXh(getXH(i, "0"));
                    // 材料id
                    tongDaHaiMaterialDTO.setClid(UUIDUtils.uuidWithoutSeparator());
                    // 材料名称
                    tongDaHaiMaterialDTO.setClmc(fileData.getFileName());
                    tongDaHaiMaterialDTO.setDsrxh("");
                    tongDaHaiMaterialDTO.setTjr(suit.getCreateUser());
                    tongDaHaiMaterialDTO.setTjrq(Java8DateUtils.formatter(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    List<TongDaHaiMaterialWjDTO> wjList = new ArrayList<>();
                    TongDaHaiMaterialWjDTO tongDaHaiMaterialWjDTO = new TongDaHaiMaterialWjDTO();
                    tongDaHaiMaterialWjDTO.setFtpname("");
                    tongDaHaiMaterialWjDTO.setWjdx(fjdx);
                    tongDaHaiMaterialWjDTO.setWjgs(fjlx);
                    tongDaHaiMaterialWjDTO.setWjlj(fjcfml);
                    tongDaHaiMaterialWjDTO.setWjmc(fileData.getFileName());
                    tongDaHaiMaterialWjDTO.setWjxh(getXH(i, "0"));
                    tongDaHaiMaterialWjDTO.setPfjxxid(pfjxxid);
                    wjList.add(tongDaHaiMaterialWjDTO);
                    tongDaHaiMaterialDTO.setWjList(wjList);
                    // 存储诉讼材料创建上传成功信息
                    attachment.setThirdCreateMaterialId(ossKeyId);
                    attachment.setThirdSaveMaterialId(ossKeyId);
                    // Both third-party material ids get the same ossKeyid. The attachment row is
                    // saved here, before the suit insert runs, so it stays recorded even when that
                    // insert later fails.
                    suitAttachmentMapper.updateByPrimaryKey(attachment);
                    tongDaHaiMaterialDTOS.add(tongDaHaiMaterialDTO);
                } else {
                    log.error("附件信息插入失败，返回错误信息：" + fileInsertResult.getString("msg"));
                }
            }
        }
        return tongDaHaiMaterialDTOS;
    }

    /**
     * 从通达海同步立案状态（案号）
     *
     * @return DubboResult
     */
    @Override
    public DubboResult updateSuitStatusFromTongdahai() {
        log.info("====同步到通达海立案状态开始====");
        // Queries PROCESSING_SUBMIT suits (same batch size and cutoff as submission) by their
        // stored ahdm. A suit becomes SUCCESS with its suit number once the remote eaj holds a
        // non-blank ah, and is otherwise left for a later run.
        List<Suit> suitList = listSuitByStatus(SuitStatusEnum.PROCESSING_SUBMIT, null);
        for (Suit suit : suitList) {
            JSONObject caseInfo = null;
            try {
                Map<String, String> headers = new HashMap<>();
                // A new token is requested for each suit here, whereas submission reuses one token
                // for the whole run.
                headers.put("access-token", getAccessToken());
                String dm = getDmByFydm(suit.getCourtCode());
                // A court code with no court row, or a blank remark, skips the suit without
                // marking it failed.
                if (StringUtils.isBlank(dm)) {
                    log.error("通过法院代码获取dm为空，法院代码：" + suit.getCourtCode());
                    continue;
                }
                Map<String, String> maps = new HashMap<>();
                maps.put("ahdm", suit.getThirdSuitId());
                maps.put("fydm", suit.getCourtCode());
                maps.put("dm", dm);
                caseInfo = JSONObject.parseObject(
                    MyHttpClientUtils.sendHttpPost(wfyUrl + "/innerLawsuit/aj/selectAj", maps, headers));
                // An unsuccessful reply is logged with its err text and marked through syncFailed.
                boolean isSuccess = caseInfo.getBooleanValue("success");
                if (!isSuccess) {
                    log.error("suitId:【" + suit.getId() + "】获取个案信息失败，失败信息为：" + caseInfo.getString("err"));
                    syncFailed(suit);
                    continue;
                }
                log.info("流水号：{}====获取案件状态结果：{}", suit.getThirdSuitId(), caseInfo);
                // 基本信息
                JSONObject eaj = caseInfo.getJSONObject("result").getJSONObject("eaj");
                String ah = eaj.getString("ah");
                // A blank ah means the filing is still pending: nothing is written, and the suit
                // is queried again on the next run.
                if (StringUtils.isNotBlank(ah)) {
                    suit.setSuitStatus(SuitStatusEnum.SUCCESS);
                    suit.setSuitNo(ah);
                    suit.sync(true);
                    suitMapper.updateByPrimaryKey(suit);
                }
            } catch (IOException e) {
                // An IOException from the token-free query or the parse path marks the suit failed
                // and moves to the next one.
                syncFailed(suit);
                log.error("getCaseInfo error:", e.getMessage());
                continue;
            }
        }
        return DubboResultBuilder.success();
    }

    /**
     * 通过法院代码获取dm
     */
    private String getDmByFydm(String fydm) {
        // Matches courts by court code and returns the first match's remark as dm. It returns null
        // when none match, and with duplicate codes the first row returned by the mapper wins.
        Court record = new Court();
        record.setCourtCode(fydm);
        List<Court> courts = courtMapper.select(record);
        if (!CollectionUtils.isEmpty(courts)) {
            return courts.get(0).getRemark();
        }
        return null;
    }

    /**
     * 同步失败标记
     */
    private void syncFailed(Suit suit) {
        suit.sync(false);
        // updateByPrimaryKeySelective writes only the non-null fields, unlike the full-row updates
        // used on success.
        suitMapper.updateByPrimaryKeySelective(suit);
    }

    /**
     * 获取指定状态的案件列表
     *
     * @param suitStatus 案件状态
     * @return 案件列表
     */
    private List<Suit> listSuitByStatus(SuitStatusEnum suitStatus, String suitType) {
        // Uses TASK_LIMIT_SIZE as the batch size; suitType is passed through as given, and every
        // caller here passes null.
        return listSuitByStatus(suitStatus, suitType, TASK_LIMIT_SIZE);
    }

    private List<Suit> listSuitByStatus(SuitStatusEnum suitStatus, String suitType, int limitSize) {
        // 查询30分钟前上传的案件信息
        Date beforeTime = Java8DateUtils.getDate(LocalDateTime.now().minusMinutes(SYNC_RETRY_INTERVAL_MINUTES));
        return suitMapper.selectBySuitStatusWithSize(suitStatus, suitType, beforeTime, limitSize);
    }

    /**
     * 生成xh值
     * @param num 数量
     * @param begin 起始值
     * @return xh
     */
    public static String getXH(int num, String begin) {
        // Turns a zero-based index into a one-based number padded to three digits, prefixed with
        // begin. With begin "0": 0 gives "0001", 41 gives "0042", 149 gives "0150". From 999 on,
        // the number has four or more digits and is not padded.
        num++;
        if (num < 10) {
            return begin + "00" + num;
        }else if (num < 100) {
            return begin + "0" + num;
        }else {
            return begin + num;
        }
    }

    /**
     * 获取访问令牌
     *
     * @return 访问令牌
     */
    public String getAccessToken() {
        //1.请求授权码
        String code = null;
        // A two-step authorization-code exchange: a GET to /auth/code yields a code, which is then
        // posted with the client fields to /auth/accessToken. The reply's access_token is
        // returned, and an IOException in either request returns null.
        try {
            String dd = MyHttpClientUtils.sendHttpsGet(wfyUrl + "/auth/code?client_id=CLIENT_ID&redirect_uri=%22%22&response_type=code");
            JSONObject response = JSONObject.parseObject(dd);
            code = (String) response.get("code");
        } catch (IOException e) {
            log.error("获取授权码异常");
            return null;
        }

        //2.用授权码换取accessToken
        Map<String, String> maps = new HashMap<>();
        // The code from step one is sent as is, including null if the first reply had no code
        // field.
        maps.put("client_id", "CLIENT_ID");
        maps.put("client_secret", "CLIENT_SECRET");
        maps.put("grant_type", "authorization_code");
        maps.put("code", code);
        maps.put("redirect_uri", "https://redirect.example/");
        String accessToken;
        try {
            accessToken = MyHttpClientUtils.sendHttpPost(wfyUrl + "/auth/accessToken", maps);
        } catch (IOException e) {
            log.error("获取accessToken异常");
            return null;
        }
        JSONObject response = JSONObject.parseObject(accessToken);
        return response.getString("access_token");
    }

    /**
     * 二进制数据流转成文件
     */
    public File getFile(byte[] bfile, String fileName) throws Exception {
        // Picks a temp directory by OS name, with a backslash path when the name contains
        // "Windows", and writes the bytes there under the given file name.
        String system = System.getProperty("os.name");
        String baseDir = "/data/temp/";
        if (system.contains("Windows")) {
            baseDir = "\\data\\temp\\";
        }
        String filePath = baseDir + fileName;
        File file = new File(filePath);
        // Names that resolve outside the temp directory, such as "../x.pdf", are rejected.
        // Canonical paths are compared with a trailing separator, so a sibling like /data/tempX
        // does not pass as a match.
        String basePath = new File(baseDir).getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("文件名不合法：" + fileName);
        }
        // Creates the temp directory on first use; mkdir creates that one level only.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        // A file that already exists under the same name is overwritten, so attachments with equal
        // names in one run reuse one path.
        FileOutputStream fos = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        bos.write(bfile);
        if (bos != null) {
            bos.close();
        }
        if (fos != null) {
            fos.close();
        }
        return file;
    }

    /**
     * 法院树：按管辖地分组的法院列表
     */
    @Override
    public DubboResult getFymcListTree() {
        // Groups courts by area code in first-seen order. Each area node holds code, name and a
        // child array of courts, and each child repeats the area code as parentCode. For example,
        // courts A1, B1, A2 give areas A then B, with A holding A1 and A2.
        Map<String, JSONObject> areas = new LinkedHashMap<>();
        for (Court court : courtMapper.selectAll()) {
            // The area name comes from the first court seen with that area code; later courts in
            // the same area do not change it.
            JSONObject area = areas.computeIfAbsent(court.getAreaCode(), code -> {
                JSONObject value = new JSONObject();
                value.put("code", code);
                value.put("name", court.getAreaName());
                value.put("child", new JSONArray());
                return value;
            });
            JSONObject child = new JSONObject();
            child.put("code", court.getCourtCode());
            child.put("name", court.getCourtName());
            child.put("parentCode", court.getAreaCode());
            area.getJSONArray("child").add(child);
        }
        // The LinkedHashMap keeps insertion order, so the returned array lists areas in the order
        // their first court appeared.
        return DubboResultBuilder.success(new JSONArray(new ArrayList<>(areas.values())));
    }

    /**
     * 案由树
     */
    @Override
    public DubboResult getAyListTree() {
        // Delegates to the dictionary service and wraps whatever lawCauseHuaian returns as a
        // success result.
        return DubboResultBuilder.success(lawSuitDictionaryService.lawCauseHuaian());
    }
}
