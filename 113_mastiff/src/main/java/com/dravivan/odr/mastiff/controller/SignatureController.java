/*
 * Exposes document-signing endpoints and a QR-code image endpoint. The two signing endpoints pass
 * the request to SignatureService and wrap the id it returns in APIResult.success. Their
 * @LogRecord annotation records the documentId taken from the request DTO. showQRCode resolves a
 * short code to a stored URL through Redis and streams that URL as a PNG QR code directly into the
 * HTTP response.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.service.client.SignatureService;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文书controller
 *
 */
@RestController
@Api(value = "文书签名controller", tags = {"文书签名controller"})
@RequestMapping(value = "/mastiff/signature")
public class SignatureController {

    private static final Logger log = LoggerFactory.getLogger(SignatureController.class);

    // Does the signing work itself; this controller only adapts the HTTP input and wraps the
    // returned id.
    @Resource
    private SignatureService signatureServiceImpl;

    // Read by showQRCode to map a short code to its long URL, stored under the
    // MastiffRedisKeyEnums.SHORT_URL hash.
    @Resource
    private RedisService redisService;

    // Bound from the mastiff.apiUrlPrefix property.
    @Value("${mastiff.apiUrlPrefix}")
    private String apiUrlPrefix;

    /**
     * 调解员确认该次调解签名
     */
    @ApiOperation(value = "签名接口", notes = "签名接口", response = String.class)
    @RequestMapping(value = "/confirmSignature", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'文书材料签署:文书id ' + #requestDTO.documentId")
    public APIResult confirmSignature(@Valid SignatureMediatorRequestDTO requestDTO,
                                      @RequestParam("signFile") MultipartFile signFile) {
        // requestDTO has no @RequestBody, so it is bound from the multipart form fields and
        // validated. The DTO and the signature image therefore arrive in one multipart request.
        log.info("签名文件：" + signFile);

        String docId = signatureServiceImpl.confirmSignature(requestDTO, signFile);
        log.info("docId：" + docId);
        return APIResult.success(docId);
    }

    /**
     * 个人签名确认文书
     */
    @ApiOperation(value = "个人签名确认文书接口", notes = "个人签名确认文书接口", response = String.class)
    @RequestMapping(value = "/privySignConfirm", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'文书材料签署:文书id ' + #requestDTO.documentId")
    public APIResult privySignConfirm(@RequestBody @Valid SignatureMediatorRequestDTO requestDTO) {

        // Same service contract as confirmSignature but with no uploaded image: the DTO is read
        // from a JSON body.
        String docId = signatureServiceImpl.privySignConfirm(requestDTO);
        return APIResult.success(docId);
    }

    // Writes the image bytes directly and returns nothing, so errors cannot come back as an
    // APIResult. Both caught exception types are only logged, and any bytes already written stay
    // in the response.
    @ApiOperation(value = "显示二维码接口", notes = "显示二维码接口")
    @RequestMapping(value = "/show/{shortQrCodeUrl}", method = RequestMethod.GET)
    public void showQRCode(HttpServletResponse response, @PathVariable String shortQrCodeUrl) {
        try {
            ServletOutputStream out = response.getOutputStream();
            // Content-Type is set before any image bytes are written, while the response can still
            // take headers.
            response.setHeader("Content-Type", "image/png");
            // 配置选项
            Map<EncodeHintType, Object> config = new HashMap<>();
            // 编码格式
            config.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 容错率,
            // L: 7%  M:15%  Q:25%  H:30%
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            // 二维码的边距（值为>=0的整数）
            config.put(EncodeHintType.MARGIN, 0);

            // 从缓存中根据短链接获取长链接
            String longUrl = (String) redisService.hGet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl);

            // longUrl is null when the short code has no entry in the hash, and it is passed to
            // the encoder as it is. A found URL is encoded as a 300x300 image with zero margin.
            log.info("shortQrCodeUrl:{},longUrl:{}", shortQrCodeUrl, longUrl);

            // 生成二维码对象
            BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl, BarcodeFormat.QR_CODE, 300, 300, config);
            // 输出二维码到页面上
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
            log.error("showQRCode WriterException, {}", e);
        } catch (IOException e) {
            log.error("showQRCode IOException, {}", e);
        }
    }

}
