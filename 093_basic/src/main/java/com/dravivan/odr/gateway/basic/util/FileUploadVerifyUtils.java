/*
 * Decides whether an uploaded file is allowed by running two tests in turn. First it checks the
 * extension of a caller-supplied name against a suffix whitelist. Then it checks the content type
 * that jmimemagic detects from the file's bytes against a MIME whitelist. A verify-type code picks
 * which pair of lists applies: image, general or document. Detection works on a real file, so the
 * upload is first copied to a temp file, which is deleted again before the check returns.
 */
package com.dravivan.odr.gateway.basic.util;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import net.sf.jmimemagic.Magic;
import net.sf.jmimemagic.MagicMatch;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class FileUploadVerifyUtils {

	private static Logger logger = LoggerFactory.getLogger(FileUploadVerifyUtils.class);

	/** 图片 后缀名白名单 */
	public static final String[] SUFFIX_WHITE_LIST_IMG = {
			"png",
			"jpeg",
			"jpg" };

	/** 图片 文件类型白名单 */
	public static final String[] MIME_TYPE_WHITE_LIST_IMG = {
			"image/jpeg",
			"image/png" };

	/** 通用类型 后缀名白名单 */
	public static final String[] SUFFIX_WHITE_LIST_GENERAL = {
			"png",
			"jpeg",
			"jpg",
			"gif",
			"swf",
			"tiff",
			"mp4",
			"flv",
			"rmvb",
			"mvb",
			"avi",
			"mpeg",
			"3gp",
			"h264",
			"asf",
			"wma",
			"mp3",
			"txt",
			"doc",
			"xls",
			"docx",
			"xlsx",
			"xls",
			"pptx",
			"pdf",
			"rar",
			"zip" };

	/** 通用类型 文件类型白名单 */
	public static final String[] MIME_TYPE_WHITE_LIST_GENERAL = {
			"image/jpeg",
			"image/png",
			"image/gif",
			"application/x-shockwave-flash",
			"image/tiff",
			"video/mp4",
			"flv-application/octet-stream",
			"audio/x-pn-realaudio",
			"application/x-msmediaview",
			"video/x-msvideo",
			"video/mpeg",
			"video/3gpp",
			"video/h264",
			"video/x-ms-asf",
			"audio/x-ms-wma",
			"audio/x-mpeg",
			"text/plain",
			"application/msword",
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
			"application/vnd.ms-excel",
			"application/vnd.openxmlformats-officedocument.presentationml.presentation",
			"application/pdf",
			"application/x-rar-compressed",
			"application/zip",
			"application/vnd.openxmlformats-officedocument.wordprocessingml.document"
	};

	/** 上传文件 后缀名白名单 */
	public static final String[] SUFFIX_WHITE_LIST_DOCUMENT = {
			"png",
			"jpeg",
			"jpg",
			"txt",
			"doc",
			"xls",
			"docx",
			"xlsx",
			"pptx",
			"pdf"
	};

	/** 上传文件 文件类型白名单 */
	public static final String[] MIME_TYPE_WHITE_LIST_DOCUMENT = {
			"image/jpeg",
			"image/png",
			"text/plain",
			"application/msword",
			"application/vnd.ms-excel",
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
			"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
			"application/vnd.openxmlformats-officedocument.presentationml.presentation",
			"application/pdf",
			"application/vnd.openxmlformats-officedocument.wordprocessingml.document"
	};


	/**
	 * 图片
	 */
	public static final int VERIFY_TYPE_IMG = 0;

	/**
	 * 通用
	 */
	public static final int VERIFY_TYPE_GENERAL = 1;

	/**
	 * 文档
	 */
	public static final int VERIFY_TYPE_DOCUMENT = 2;


	public static final String VERIFY_TYPE_IMG_MSG = "上传图片只能是 JPG 、 PNG 或 JPEG 格式!";

	public static final String VERIFY_TYPE_GENERAL_MSG = "系统目前不支持该类型文件上传，建议上传png、jpeg、jpg、txt、doc、xls、docx、xlsx、pptx 、pdf等类型文件!";

	public static final String VERIFY_TYPE_DOCUMENT_MSG = "系统目前不支持该类型文件上传，建议上传png、jpeg、jpg、txt、doc、xls、docx、xlsx、pptx 、pdf类型文件!";

	/**
	 * 文件上传校验
	 */
	public static boolean fileUploadVerify(String fileName, MultipartFile uploadFile, int verifyType) {
		// Both lists are always taken as a pair from the same category.
		String[] suffixWhiteList;
		String[] mimeTypeWhiteList;
		switch (verifyType) {
			case VERIFY_TYPE_IMG:
				suffixWhiteList = SUFFIX_WHITE_LIST_IMG;
				mimeTypeWhiteList = MIME_TYPE_WHITE_LIST_IMG;
				break;
			case VERIFY_TYPE_GENERAL:
				suffixWhiteList = SUFFIX_WHITE_LIST_GENERAL;
				mimeTypeWhiteList = MIME_TYPE_WHITE_LIST_GENERAL;
				break;
			case VERIFY_TYPE_DOCUMENT:
				suffixWhiteList = SUFFIX_WHITE_LIST_DOCUMENT;
				mimeTypeWhiteList = MIME_TYPE_WHITE_LIST_DOCUMENT;
				break;
			// Any unknown code, such as 5 or -1, is handled like VERIFY_TYPE_GENERAL.
			default:
				suffixWhiteList = SUFFIX_WHITE_LIST_GENERAL;
				mimeTypeWhiteList = MIME_TYPE_WHITE_LIST_GENERAL;
		}
		// Because && short-circuits, the temp-file copy and content detection run only after the
		// suffix has passed.
		if (suffixCheck(fileName, suffixWhiteList) && mimeTypeCheck(uploadFile, mimeTypeWhiteList)) {
			return true;
		}
		return false;
	}

	/**
	 * 文件后缀名校验
	 */
	public static boolean suffixCheck(String fileName, String[] suffixWhiteList) {
		// A null or empty name is rejected before any substring work.
		if (fileName == null || "".equals(fileName)) {
			return false;
		}
		// Takes the text after the last dot, so "a.tar.PNG" gives "PNG", which matches "png"
		// ignoring case; with no dot, lastIndexOf returns -1 and the whole name is compared.
		String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
		return Arrays.stream(suffixWhiteList).anyMatch(x -> x.equalsIgnoreCase(suffix));
	}

	/**
	 * 文件类型校验
	 */
	public static boolean mimeTypeCheck(MultipartFile uploadFile, String[] mimeTypeWhiteList) {
		// An empty upload passes this check without detection, so the overall result then rests on
		// the suffix check alone.
		if (uploadFile.isEmpty()) {
			return true;
		}
		String fileName = uploadFile.getOriginalFilename();
		// This suffix keeps its leading dot, e.g. ".pdf", and becomes the temp file's extension.
		String suffix = fileName.substring(fileName.lastIndexOf("."));
		File picFile = null;
		try {
			//生成临时文件
			picFile = File.createTempFile(UUID.randomUUID().toString(), suffix);
			FileUtils.copyInputStreamToFile(uploadFile.getInputStream(), picFile);
			MagicMatch match = Magic.getMagicMatch(picFile, false);
			//校验文件类型是否属于白名单
			String mimeType = match.getMimeType();
			// The comparison ignores case, so a detected type differing only in letter case still
			// matches.
			return Arrays.stream(mimeTypeWhiteList).anyMatch(x -> x.equalsIgnoreCase(mimeType));
		} catch (IOException e) {
			logger.error("生成临时文件异常", e);
			return false;
		} catch (Exception e) {
			//无法识别文件类型时拒绝
			return false;
		} finally {
			// Runs on every exit from the try, so the temp copy does not outlive the check; the
			// result of delete is not checked.
			if (picFile != null && picFile.exists()) {
				picFile.delete();
			}
		}
	}
}
