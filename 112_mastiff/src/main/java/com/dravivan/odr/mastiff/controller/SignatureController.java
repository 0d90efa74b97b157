/*
 * Exposes signing endpoints under /mastiff/signature that pass an uploaded signature image to
 * SignatureService, plus two JSON endpoints that confirm documents without an upload and one GET
 * endpoint that draws a QR code. The two upload endpoints call a confirm method first and then
 * presetPrivySign with the same MultipartFile, returning only the id from the confirm call.
 * showQRCode looks up a long URL in a Redis hash by its short code and writes it to the response
 * as a 300x300 PNG.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;
import com.dravivan.odr.mastiff.service.client.SignatureService;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "文书签名controller", tags = { "文书签名controller" })
@RequestMapping(value = "/mastiff/signature")
public class SignatureController {
	private static final Logger log = LoggerFactory.getLogger(SignatureController.class);

	// Service that does all signing and confirmation work; this controller only builds arguments
	// and wraps results.
	@Resource
	private SignatureService signatureServiceImpl;
	// Used only by showQRCode to resolve short codes to full URLs.
	@Resource
	private RedisService redisService;

    /**
     * 签名
     */
    @ApiOperation(value = "签名接口", notes = "签名接口", response = String.class)
    @RequestMapping(value = "/confirmSignature", method = RequestMethod.POST)
    public APIResult confirmSignature(@Valid SignatureRequestDTO requestDTO , @RequestParam("signFile") MultipartFile signFile) {
    	// Signing runs before presetPrivySign, so if confirmSignature throws, the preset step is
    	// never reached.
    	String docId = signatureServiceImpl.confirmSignature(requestDTO,signFile);
		signatureServiceImpl.presetPrivySign(requestDTO,signFile);
    	return APIResult.success(docId);
    }
    
    /**
     * 批量签名
     */
    @ApiOperation(value = "批量签名接口", notes = "批量签名接口", response = String.class)
    @RequestMapping(value = "/confirmBatchSignature", method = RequestMethod.POST)
    public APIResult confirmBatchSignature(@Valid SignatureBatchRequestDTO requestDTO , @RequestParam("signFile") MultipartFile signFile) {
    	String docId = signatureServiceImpl.confirmBatchSignature(requestDTO,signFile);
		// presetPrivySign takes a single-document DTO, so one is built from the batch request's
		// userId and degree, with documentId fixed at 1.
		SignatureRequestDTO signatureRequestDTO=new SignatureRequestDTO();
		signatureRequestDTO.setDocumentId(1L);
		signatureRequestDTO.setUserId(requestDTO.getUserId());
		signatureRequestDTO.setDegree(requestDTO.getDegree());
		signatureServiceImpl.presetPrivySign(signatureRequestDTO,signFile);
    	return APIResult.success(docId);
    }

    /**
     * 显示二维码
     */
    @ApiOperation(value = "显示二维码接口", notes = "显示二维码接口")
    @RequestMapping(value = "/show/{shortQrCodeUrl}/{appName}", method = RequestMethod.GET)
    public void showQRCode(HttpServletResponse response, @PathVariable String shortQrCodeUrl, @PathVariable String appName) {
    	// The name "jnodr" is replaced by "jsodr" before it is logged or stored, so both path
    	// values lead to the same stored app name.
    	if ("jnodr".equals(appName)) {
    		appName = "jsodr";
    	}
    	
    	log.debug("showQRCode appName {}", appName);
    	
    	// The app name goes into AppNameContextHolder before the Redis read and encoding below.
    	AppNameContextHolder.setAppName(appName);
    	
        try {
            ServletOutputStream out = response.getOutputStream();
            // The content type is set before any bytes are written, because headers cannot change
            // once the body is committed.
            response.setHeader("Content-Type", "image/png");//告知浏览器输出内容为图片
            Map<EncodeHintType, Object> config = new HashMap<EncodeHintType, Object>();
            config.put(EncodeHintType.CHARACTER_SET, "UTF-8");//指定字符编码为“utf-8”
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);//指定二维码的纠错等级为中级
            // A margin of 0 lets the QR modules fill the whole 300x300 image with no white border.
            config.put(EncodeHintType.MARGIN, 0);//设置图片的边距
            // 二维码URL
            String longUrl = (String) redisService.hGet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl);
            // The URL read from the SHORT_URL hash is encoded into a 300 by 300 pixel matrix using
            // the hints above.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl, BarcodeFormat.QR_CODE, 300, 300, config);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
        	log.error("showQRCode WriterException, {}", e);
        } catch (IOException e) {
        	log.error("showQRCode IOException, {}", e);
        }
    }
    
    // Unlike the upload endpoints, this one reads a JSON body, sends no file, and returns whatever
    // id the service gives back.
    @ApiOperation(value = "个人预留签名确认文书接口", notes = "个人预留签名确认文书接口", response = String.class)
    @RequestMapping(value = "/privySignConfirm", method = RequestMethod.POST)
    public APIResult privySignConfirm(@RequestBody SignatureRequestDTO requestDTO) {
    	String docId = signatureServiceImpl.privySignConfirm(requestDTO);
    	return APIResult.success(docId);
    }
    
    // Same flow as privySignConfirm, but with the wider BigSignatureMediatorRequestDTO passed
    // straight to the service.
    @ApiOperation(value = "个人批量签名确认文书接口", notes = "个人批量签名确认文书接口", response = String.class)
    @RequestMapping(value = "/bigPrivySignConfirm", method = RequestMethod.POST)
    public APIResult bigPrivySignConfirm(@RequestBody BigSignatureMediatorRequestDTO requestDTO) {
    	String docId = signatureServiceImpl.bigPrivySignConfirm(requestDTO);
    	return APIResult.success(docId);
    }
    
}
