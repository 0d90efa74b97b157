/*
 * Handles document signing, QR code display and sealing under /mastiff/signature. confirmSignature
 * passes form fields and an uploaded signature image to SignatureService and returns the document
 * ID it yields. showQRCode resolves a short code to a long URL through a Redis hash and streams a
 * 300x300 PNG QR code of that URL straight into the HTTP response. seal forwards an uploaded
 * file's stream, with fixed placement parameters, to a remote signing server through RestTemplate,
 * then wraps the returned bytes as a new MultipartFile that keeps the original file's name and
 * content type.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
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

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "文书签名controller", tags = "文书签名controller")
@RequestMapping(value = "/mastiff/signature")
public class SignatureController {

    private static final Logger log = LoggerFactory.getLogger(SignatureController.class);

    @Resource
    private SignatureService signatureServiceImpl;

    @Resource
    private RedisService redisService;

    @Resource
    private RestTemplate restTemplate;

    @ApiOperation(value = "签名接口", notes = "签名接口", response = String.class)
    @RequestMapping(value = "/confirmSignature", method = RequestMethod.POST)
    public APIResult confirmSignature(@Valid SignatureMediatorRequestDTO signatureMediatorRequestDTO, @RequestParam(value = "signFile") MultipartFile signFile) {
        String docID = signatureServiceImpl.confirmSignature(signatureMediatorRequestDTO, signFile);
        return APIResult.success(docID);
    }

    @ApiOperation(value = "显示二维码接口", notes = "显示二维码接口")
    @RequestMapping(value = "/show/{shortQrCodeUrl}", method = RequestMethod.GET)
    public void showQRCode(HttpServletResponse response, @PathVariable String shortQrCodeUrl) {

        // Errors are only logged: the method returns void, so on an encoding or I/O failure the
        // client receives whatever was already written and no error body.
        try {
            ServletOutputStream stream = null;
            stream = response.getOutputStream();
            // The header is set before any image bytes are written, since headers can no longer
            // change once the response is committed.
            response.setHeader("Content-Type", "image/png");

            // 二维码内容编码格式
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII text in the URL be encoded, level M gives medium error
            // correction, and a zero margin drops the quiet zone around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hints.put(EncodeHintType.MARGIN, 0);
            // 生成二维码
            String longUrl = (String) redisService.hGet(MastiffRedisKeyEnums.SHORT_URL, shortQrCodeUrl);
            // Width and height are pixel sizes, so the module grid is scaled to fill 300 by 300
            // pixels with no border, because of the zero margin hint.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl, BarcodeFormat.QR_CODE, 300, 300, hints);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", stream);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
            log.error("showQRCode WriterException, {}", e);
        } catch (IOException e) {
            log.error("showQRCode IOException, {}", e);
        }
    }

    @RequestMapping(value = "/seal", method = RequestMethod.POST)
    public MultipartFile seal(MultipartFile file) {
        // Declared outside the try so that the finally block can close the stream whether or not
        // the remote call succeeds.
        InputStream fis = null;
        byte[] bytes = null;
        try {
            String url = "http://sign-server.example:801/signServers/sign";
            fis = file.getInputStream();
            Map<String,Object> map = new HashMap<>();
            // The placement values are fixed for every call: page 1, point 600 by 100, plus
            // constant areaName and keyword entries sent alongside the file stream.
            map.put("pointX","600");
            map.put("pointY","100");
            map.put("areaName","450223");
            map.put("signPage","1");
            map.put("locatKeyword ","社保机构（章）");
            map.put("file",fis);
            // The remote server replies with the result as raw bytes; a null reply leaves bytes
            // null.
            bytes = restTemplate.postForObject(url, map, byte[].class);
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
        }
        // After an I/O failure or a null reply the method returns null instead of a file.
        return bytes == null ? null : toMultipartFile(file, bytes);
    }

    /**
     * Builds an in-memory MultipartFile that takes its name, original filename and content type
     * from source and its data from content. isEmpty and getSize therefore reflect the new bytes,
     * not the original upload, and getInputStream opens a fresh stream over the same array on
     * every call.
     */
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
            // Writes the bytes to dest, creating the file or replacing its contents.
            @Override
            public void transferTo(File dest) throws IOException { Files.write(dest.toPath(), content); }
        };
    }
}
