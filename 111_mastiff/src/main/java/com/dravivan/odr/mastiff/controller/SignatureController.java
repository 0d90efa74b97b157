/*
 * Exposes HTTP endpoints under /mastiff/signature that pass uploaded signature images and request
 * DTOs to the signature service. The returned document or image ids are wrapped in
 * APIResult.success. Two GET routes look up a long URL in the Redis hash
 * MastiffRedisKeyEnums.SHORT_URL by a short key and stream it back as a 300x300 PNG QR code, after
 * first setting the app name in AppNameContextHolder. The seal endpoint forwards an uploaded file
 * with fixed placement fields to a remote signing server through RestTemplate. It returns the
 * reply bytes wrapped as a MultipartFile that keeps the upload's name and content type.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.SignatureService;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;
import java.io.InputStream;
import org.springframework.web.client.RestTemplate;
import org.springframework.core.io.InputStreamResource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 *
 * 描述：文书签名controller
 *
 */
@RestController
@Api(value = "文书签名controller", tags = { "文书签名controller" })
@RequestMapping(value = "/mastiff/signature")
public class SignatureController {

	private static final Logger log = LoggerFactory.getLogger(SignatureController.class);

	@Resource
	private SignatureService signatureServiceImpl;

	@Resource
	private RedisService redisService;

	@Resource
	private DocumentService documentService;

	/**
	 * 描述：签名接口
	 *
	 */
	@ApiOperation(value = "签名接口", notes = "签名接口", response = String.class)
	@RequestMapping(value = "/confirmSignature", method = RequestMethod.POST)
	public APIResult confirmSignature(
			@Valid SignatureMediatorRequestDTO signatureMediatorRequestDTO,
			@RequestParam(value = "signFile") MultipartFile signFile) {

		// The DTO is bound from form fields, not a JSON body, because the same multipart request
		// also carries the signFile part. The service result becomes the payload unchanged.
		String docId = signatureServiceImpl.confirmSignature(signatureMediatorRequestDTO, signFile);

		return APIResult.success(docId);
	}

	/**
	 * 
	 * 描述：批量签名接口
	 *
	 */
	@ApiOperation(value = "批量签名接口", notes = "批量签名接口", response = String.class)
	@RequestMapping(value = "/bigConfirmSignature", method = RequestMethod.POST)
	public APIResult bigConfirmSignature(
			@Valid BigSignatureMediatorRequestDTO bigSignatureMediatorRequestDTO,
			@RequestParam(value = "signFile") MultipartFile signFile) {
		
		// Logs the document id list before the service call, so the request is recorded even when
		// signing then throws.
		log.info("==requestDTO,{}===",bigSignatureMediatorRequestDTO.getDocumentIds());

		String docIds = signatureServiceImpl.bigconfirmSignature(bigSignatureMediatorRequestDTO, signFile);

		return APIResult.success(docIds);
	}

	/**
	 * 描述：个人签名确认文书接口
	 *
	 */
	@ApiOperation(value = "个人签名确认文书接口", notes = "个人签名确认文书接口", response = String.class)
	@RequestMapping(value = "/privySignConfirm", method = RequestMethod.POST)
	public APIResult privySignConfirm(
			@RequestBody @Valid SignatureMediatorRequestDTO signatureMediatorRequestDTO) {
		
		// Unlike the upload endpoints, the DTO here is read from a JSON request body and no file
		// is sent.
		String docId = signatureServiceImpl.privySignConfirm(signatureMediatorRequestDTO);		
		return APIResult.success(docId);
	}

	/**
	 * 
	 * 描述：个人批量签名确认文书接口
	 *
	 */
	@ApiOperation(value = "个人批量签名确认文书接口", notes = "个人批量签名确认文书接口", response = String.class)
	@RequestMapping(value = "/bigPrivySignConfirm", method = RequestMethod.POST)
	public APIResult bigPrivySignConfirm(
			@RequestBody @Valid BigSignatureMediatorRequestDTO bigSignatureMediatorRequestDTO) {
		
		// Batch form of privySignConfirm; whatever string the service returns is passed through as
		// the payload.
		String docId = signatureServiceImpl.bigPrivySignConfirm(bigSignatureMediatorRequestDTO);		
		return APIResult.success(docId);
	}
	
	/**
	 * 描述：个人签名设置接口
	 *
	 */
	@ApiOperation(value = "个人签名设置接口", notes = "个人签名设置接口", response = String.class)
	@RequestMapping(value = "/presetPrivySign", method = RequestMethod.POST)
	public APIResult presetPrivySign(
			@Valid SignatureMediatorRequestDTO signatureMediatorRequestDTO,
			@RequestParam(value = "signFile") MultipartFile signFile) {

		String imgFileId = signatureServiceImpl.presetPrivySign(signatureMediatorRequestDTO,
				signFile);

		return APIResult.success(imgFileId);
	}

	/**
	 * 
	 * 描述：显示二维码接口
	 */
	@ApiOperation(value = "显示二维码接口", notes = "显示二维码接口")
	@RequestMapping(value = "/show/{shortQrCodeUrl}", method = RequestMethod.GET)
	public void showQRCode(HttpServletResponse response, @PathVariable String shortQrCodeUrl) {
		try {
			// The app name comes from the platform system setting here; the two-argument overload
			// below takes it from the path instead.
			AppNameContextHolder.setAppName(PlatformConfig.getSystem());
			ServletOutputStream out = response.getOutputStream();
	        // The header is set before any bytes are written, because headers can no longer change
	        // once the servlet response is committed.
	        response.setHeader("Content-Type", "image/png");
	        // The hints are UTF-8 so non-ASCII characters in the URL encode correctly, level M
	        // error correction, and margin 0 so the symbol fills the image with no quiet zone.
	        Map<EncodeHintType, Object> config = new HashMap<>();	        
	        //设置编码	        
	        config.put(EncodeHintType.CHARACTER_SET, "UTF-8");  
	        //设置纠错等级
	        config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);  
	        //设置二维码边的空度，非负数  
	        config.put(EncodeHintType.MARGIN, 0);
	        
	        //从redis获取真实URL
	        String longUrl = (String) redisService.hGet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl);
	        log.info("showQRCode longUrl={}, appName={}", longUrl, AppNameContextHolder.getAppName());
	        
	        // ZXing scales the symbol up to the requested 300 by 300 size, so the PNG written
	        // below is 300x300 pixels.
	        BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl, BarcodeFormat.QR_CODE, 300, 300, config);

	        
	        //以png格式输出二维码到响应流
	        MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
	        log.info("二维码生成完毕，已经输出到页面中。");
		} catch (WriterException e) {
			// On an encode or write error only a log entry is made; no error status is set, so the
			// client gets whatever was already written.
			log.error("showQRCode WriterException, {}", e);
		} catch (IOException e) {
			log.error("showQRCode IOException, {}", e);
		}
	}

    
    /**
     * 批量签名
     */
    @ApiOperation(value = "批量签名接口", notes = "批量签名接口", response = String.class)
    @RequestMapping(value = "/confirmBatchSignature", method = RequestMethod.POST)
    public APIResult confirmBatchSignature(@Valid SignatureBatchRequestDTO requestDTO , @RequestParam("signFile") MultipartFile signFile) {
    	// The batch result is what the caller gets back. Afterwards the same upload is also stored
    	// through presetPrivySign, and that call's result is discarded.
    	String docId = signatureServiceImpl.confirmBatchSignature(requestDTO,signFile);
		// The preset request copies only the user id and degree from the batch DTO and carries a
		// fixed document id of 1.
		SignatureRequestDTO signatureRequestDTO=new SignatureRequestDTO();
		signatureRequestDTO.setDocumentId(1L);
		signatureRequestDTO.setUserId(requestDTO.getUserId());
		signatureRequestDTO.setDegree(requestDTO.getDegree());
		signatureServiceImpl.presetPrivySign(signatureRequestDTO,signFile);
    	return APIResult.success(docId);
    }


    // Used only by seal, to post the multipart form to the signing server.
    @Resource
    private RestTemplate restTemplate;

    // Returns null if the upload's stream cannot be opened. Otherwise it returns a MultipartFile
    // holding the server's reply bytes, which is empty when the reply body is null.
    @RequestMapping(value = "/seal", method = RequestMethod.POST)
    public MultipartFile seal(MultipartFile file) {
        InputStream fis = null;
        ByteArrayOutputStream out = null;
        try {
            String url = "http://sign-server.example:801/signServers/sign";
            fis = file.getInputStream();
            // A map holding a Resource value makes RestTemplate send multipart/form-data. The
            // fields fix the stamp position, page 1 and the text to locate, and areaName is sent
            // exactly as given.
            MultiValueMap<String,Object> map = new LinkedMultiValueMap<>();
            map.add("pointX","600");
            map.add("pointY","100");
            map.add("areaName","450223");
            map.add("signPage","1");
            map.add("locatKeyword ","社保机构（章）");
            // The overrides give the part a filename and a length. A file part needs a filename,
            // and the length is taken from the upload because the stream can be read only once.
            map.add("file",new InputStreamResource(fis) {
                @Override
                public String getFilename() {
                    return file.getOriginalFilename();
                }

                @Override
                public long contentLength() {
                    return file.getSize();
                }
            });
            out = new ByteArrayOutputStream();
            // A RestClientException here is unchecked, so the catch below does not handle it; it
            // leaves the method after the finally block closes both streams.
            byte[] bytes = restTemplate.postForObject(url, map, byte[].class);
            if (bytes != null) {
                try {
                    out.write(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still works
            // after this block.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // out is null only when getInputStream threw, because it is assigned right after that call
        // and the map building succeed.
        return out == null ? null : toMultipartFile(file, out.toByteArray());
    }

    // Name, original filename and content type come from source, while size, emptiness and streams
    // come from content. getBytes returns the array itself, and each getInputStream call starts a
    // fresh stream at byte 0.
    private static MultipartFile toMultipartFile(final MultipartFile source, final byte[] content) {
        return new MultipartFile() {
            @Override
            public String getName() { return source.getName(); }
            @Override
            public String getOriginalFilename() { return source.getOriginalFilename(); }
            @Override
            public String getContentType() { return source.getContentType(); }
            @Override
            public boolean isEmpty() { return content.length == 0; }
            @Override
            public long getSize() { return content.length; }
            @Override
            public byte[] getBytes() { return content; }
            @Override
            public InputStream getInputStream() { return new ByteArrayInputStream(content); }
            @Override
            public void transferTo(File dest) throws IOException { Files.write(dest.toPath(), content); }
            // @JsonIgnore keeps Jackson from writing the resource property when the wrapper is
            // serialised as seal's response body.
            @JsonIgnore
            @Override
            public org.springframework.core.io.Resource getResource() { return MultipartFile.super.getResource(); }
        };
    }


    /**
     * 显示二维码
     */
    @ApiOperation(value = "显示二维码接口", notes = "显示二维码接口")
    @RequestMapping(value = "/show/{shortQrCodeUrl}/{appName}", method = RequestMethod.GET)
    public void showQRCode(HttpServletResponse response, @PathVariable String shortQrCodeUrl, @PathVariable String appName) {
    	// The path value jnodr is remapped to jsodr before use; any other app name is used
    	// unchanged.
    	if ("jnodr".equals(appName)) {
    		appName = "jsodr";
    	}
    	
    	log.debug("showQRCode appName {}", appName);
    	
    	// Set before the Redis lookup, which runs under this path-supplied name rather than the
    	// platform system name used by the one-argument overload.
    	AppNameContextHolder.setAppName(appName);
    	
        try {
            ServletOutputStream out = response.getOutputStream();
            response.setHeader("Content-Type", "image/png");//告知浏览器输出内容为图片
            Map<EncodeHintType, Object> config = new HashMap<EncodeHintType, Object>();
            config.put(EncodeHintType.CHARACTER_SET, "UTF-8");//指定字符编码为“utf-8”
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);//指定二维码的纠错等级为中级
            config.put(EncodeHintType.MARGIN, 0);//设置图片的边距
            // 二维码URL
            String longUrl = (String) redisService.hGet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl);
            // Same hints and size as the other overload, so both routes produce the same image for
            // the same short key.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl, BarcodeFormat.QR_CODE, 300, 300, config);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
        	log.error("showQRCode WriterException, {}", e);
        } catch (IOException e) {
        	log.error("showQRCode IOException, {}", e);
        }
    }
}
