/*
 * Reads and writes a meeting-discipline record kept as JSON in one dictionary entry under the
 * RECORD_VIDEO code. detail fetches that entry and parses it into a MeetingDisciplineDTO.
 * updateDetail saves the DTO at once, then, when it has text, hands it to coverWav. coverWav
 * converts the text to a wav file on a background thread, stores the file and saves the record a
 * second time with the audio URL. The caller's DTO object is shared with that thread and is
 * changed by it after updateDetail has returned.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.WavFileRequestDTO;
import com.dravivan.basic.storage.api.dto.response.WavFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.MeetingDisciplineDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.service.MeetingDisciplineService;
import com.dravivan.odr.usergateway.service.util.Text2WavFileUtil;

import java.util.Base64;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MeetingDisciplineServiceImpl implements MeetingDisciplineService {

    private static final Logger log = LoggerFactory.getLogger(MeetingDisciplineServiceImpl.class);

    @Resource
    private FileStorageApi fileStorageApi;

    @Value("${dongguanodr.url}")
    private String accessUrl;

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    /**
     * Dictionary code under which the whole DTO is stored; the read and both writes use it.
     */
    private String dictCode = "RECORD_VIDEO";

    @Override
    public MeetingDisciplineDTO detail() {
        DictionaryReqDTO reqDTO = new DictionaryReqDTO();
        reqDTO.setCode(dictCode);
        DubboResult<DictionaryResDTO> dictResult = dictionaryServiceApi.searchDictionaryInfo(reqDTO);
        // A failed lookup is passed to AssertUtils with a false condition and the record's failure
        // message.
        if (!dictResult.isSuccess()) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "获取庭审记录失败");
        }
        // The dictionary response wraps a list of entries; only the first entry for the code is
        // used.
        DictionaryInfoDTO data = dictResult.getData().getData().get(0);
        log.info("视频记录存储的json值为:{}", data.getContent());
        // The stored content is the JSON that updateDetail or coverWav wrote, mapped back onto the
        // DTO by fastjson.
        return JSON.parseObject(data.getContent(), MeetingDisciplineDTO.class);
    }

    @Override
    public void updateDetail(MeetingDisciplineDTO disciplineDTO) {
        // Empty text means no audio, so the voice URL is cleared before saving and the record
        // keeps no link to an earlier announcement.
        if (StringUtils.isEmpty(disciplineDTO.getContent())) {
            disciplineDTO.setVoiceUrl(null);
        }
        DictionaryReqDTO update = new DictionaryReqDTO();
        update.setCode(dictCode);
        update.setContent(JSON.toJSONString(disciplineDTO));
        // First write stores the new text right away; coverWav fills in the voice URL for this
        // text later.
        dictionaryServiceApi.updateWavDictionary(update);
        if (StringUtils.isNotEmpty(disciplineDTO.getContent())) {
            coverWav(disciplineDTO);
        }

    }

    /**
     * 文字转语音
     *
     * @param disciplineDTO
     */
    private void coverWav(MeetingDisciplineDTO disciplineDTO) {
        // The work runs on a new thread so the caller does not wait for the token, speech
        // synthesis and upload.
        new Thread(() -> {
            try {
                String token = Text2WavFileUtil.getToken();
                // The synthesis utility returns the audio as a base64 string, which is decoded
                // into raw bytes for storage.
                String base64 = Text2WavFileUtil.base64WavFile(token, disciplineDTO.getContent());
                WavFileRequestDTO wavFileRequestDTO = new WavFileRequestDTO();
                wavFileRequestDTO.setFileType("wav");
                wavFileRequestDTO.setOriginalName("记录播报");
                wavFileRequestDTO.setBytes(Base64.getDecoder().decode(base64));
                DubboResult<WavFileResponseDTO> result = fileStorageApi.saveWavFile(wavFileRequestDTO);
                if (result.isSuccess()) {
                    WavFileResponseDTO wavFileResponseDTO = result.getData();
                    // The stored URL is the configured dongguanodr.url prefix joined with the path
                    // returned by file storage.
                    disciplineDTO.setVoiceUrl(accessUrl + wavFileResponseDTO.getUrl());
                    DictionaryReqDTO update = new DictionaryReqDTO();
                    update.setCode(dictCode);
                    update.setContent(JSON.toJSONString(disciplineDTO));
                    // Second write overwrites the record with the same content plus the new
                    // voiceUrl.
                    dictionaryServiceApi.updateWavDictionary(update);
                    log.info("获取文字转语音的保存成功：{}", JSON.toJSONString(update));
                }
            } catch (Exception e) {
                // Failures are only logged, so the record stays as the first write left it.
                log.error("文字转语音异常：{}", e);
            }
        }).start();
    }
}
