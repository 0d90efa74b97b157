/*
 * Stamps signature or seal images into a PDF beside keyword positions found by FileKeywordUtils,
 * and writes the stamped copy to a file path. Each public entry reads the bytes into a PdfReader
 * and opens a PdfStamper over a FileOutputStream. It gets KeywordsPositionsVO hits, pairs each
 * BookmarkContentsVO with hits of matching keyword length and order, and draws a fixed-size image
 * through addImage or addImageSendReceipt. Closing the stamper writes the output. All calls share
 * the static image size and row minimum, and the default keyword list that Spring sets through the
 * setter.
 */
package com.dravivan.odr.document.utils;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.vo.BookmarkContentsVO;
import com.dravivan.odr.document.vo.KeywordsPositionsVO;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FileEditorPdfUtils {

	private static final Logger log = LoggerFactory.getLogger(FileEditorPdfUtils.class);
	/**
	 * Width and height, in PDF user units, that every stamped image is scaled to; they also set
	 * the grid pitch for placement.
	 */
	private static float defaultMultiImgW = 45f;
	private static float defaultMultiImgH = 25f;
	/**
	 * Minimum number of images per row, used when the computed row capacity is smaller.
	 */
	private static float defaultRowCount = 2f;
	/**
	 * Comma-separated default keywords; null until Spring calls the setter, so static calls made
	 * earlier use the fallback in the non-receipt branch.
	 */
	private static String defaultMarkNameStr;

	/**
	 * Spring injects through an instance setter into a static field; a blank property falls back
	 * to the built-in three-keyword list.
	 */
	@Value("${fileEditorPdfUtils.defaultMarkNameStr}")
	public void setDefaultMarkNameStr(String defaultMarkNameStr) {
		if (StringUtils.isBlank(defaultMarkNameStr)) {
			FileEditorPdfUtils.defaultMarkNameStr = "【申请人签名】：,【被申请人签名】：,【其他参加人签名】：";
		} else {
			FileEditorPdfUtils.defaultMarkNameStr = defaultMarkNameStr;
		}
	}

	/**
	 * 多成员单关键字单行签章
	 *
	 * @param docType
	 * @param pdfData
	 * @param targetPath
	 * @param markContentsVOLst
	 * @param signPersonNum
	 * @throws Exception
	 */
	public static void multiTagSingleLineSynthesis(String docType, byte [] pdfData,
			String targetPath, List<BookmarkContentsVO> markContentsVOLst, Integer signPersonNum) throws Exception{
		PdfReader reader = new PdfReader(pdfData);
		PdfStamper pdfStamper = new PdfStamper(reader, new FileOutputStream(targetPath));
		// Send receipts use their own two-keyword list and the vertical search, and place images
		// below the keyword instead of after it.
		if (DocumentTypeEnum.SEND_RECEIPT.name().equalsIgnoreCase(docType)){
			for (BookmarkContentsVO markContentsVO : markContentsVOLst) {
				markContentsVO.getMarkName();
				markContentsVO.getMarkOrder();
				// The cast needs markData to hold a byte[]; any other type throws
				// ClassCastException.
				byte [] imgData = (byte[]) markContentsVO.getMarkData();
				// 获取pdf文档中关键字的位置
				String sendReceiptMarkNameStr = "申请人签名,被申请人签名";
				List<String> defaultMarkNameList = Arrays.asList(sendReceiptMarkNameStr.split(","));
				// The search runs inside the member loop with the same arguments each time, so
				// every member repeats the full keyword scan.
				List<KeywordsPositionsVO> positionVoLst = FileKeywordUtils.
						findMultiKeywordVerticalPostionsVo(pdfData, markContentsVOLst, defaultMarkNameList);
				// No keyword hit at all aborts the whole call with CREATE_FILE_FAIL, after the
				// output file has already been opened.
				AssertUtils.assertTrue(CollectionUtils.isNotEmpty(positionVoLst),
						ErrorCode.CREATE_FILE_FAIL, "未查询到文件操作标识");
				for (int i = 0; i < positionVoLst.size(); i++) {
					KeywordsPositionsVO positionVo = positionVoLst.get(i);
					// A hit belongs to a member when its character count equals the mark name's
					// length and its order equals the mark order. A member with no hit gets no
					// image, and one with several hits gets one image per hit.
					if (positionVo.getCharCount() == markContentsVO.getMarkName().length() &&
							positionVo.getOrderCount() == markContentsVO.getMarkOrder()){
						addImageSendReceipt(pdfStamper, imgData, positionVo, signPersonNum);
					}
				}
			}
		}else {
			// Guards static use before Spring injection has run.
			if (StringUtils.isBlank(defaultMarkNameStr)) {
				defaultMarkNameStr = "【申请人签名】：,【被申请人签名】：,【其他参加人签名】：";
			}
			List<String> defaultMarkNameList = Arrays.asList(defaultMarkNameStr.split(","));
			// 获取pdf文档中关键字的位置
			List<KeywordsPositionsVO> positionVoLst = FileKeywordUtils.
					findMultiKeywordPostionsVo(pdfData, markContentsVOLst, defaultMarkNameList);
			AssertUtils.assertTrue(CollectionUtils.isNotEmpty(positionVoLst),
					ErrorCode.CREATE_FILE_FAIL, "未查询到文件操作标识");
			for (BookmarkContentsVO markContentsVO : markContentsVOLst) {
				for (int i = 0; i < positionVoLst.size(); i++) {
					KeywordsPositionsVO keywordsPositionsVO = positionVoLst.get(i);
					if (keywordsPositionsVO.getCharCount() == markContentsVO.getMarkName().length() &&
							keywordsPositionsVO.getOrderCount() == markContentsVO.getMarkOrder()) {
						addImage(pdfStamper, (byte[]) markContentsVO.getMarkData(), keywordsPositionsVO, signPersonNum);
					}
				}
			}
		}
		// The stamped PDF is written to targetPath only here.
		pdfStamper.close();
	}

	/**
	 * 多标签单行签名，签名标识取模板配置的标识（signMarkNameStr，逗号分隔），
	 * 未配置或为送达回证时同上面的方法
	 */
	public static void multiTagSingleLineSynthesis(String signMarkNameStr, String docType, byte [] pdfData,
			String targetPath, List<BookmarkContentsVO> markContentsVOLst, Integer signPersonNum) throws Exception{
		// Without template keywords, or for send receipts, the call is handled entirely by the
		// five-argument overload.
		if (StringUtils.isBlank(signMarkNameStr) || DocumentTypeEnum.SEND_RECEIPT.name().equalsIgnoreCase(docType)) {
			multiTagSingleLineSynthesis(docType, pdfData, targetPath, markContentsVOLst, signPersonNum);
			return;
		}
		PdfStamper pdfStamper = new PdfStamper(new PdfReader(pdfData), new FileOutputStream(targetPath));
		// Template keywords are split on commas exactly as given, without trimming.
		List<KeywordsPositionsVO> positionVoLst = FileKeywordUtils.
				findMultiKeywordPostionsVo(pdfData, markContentsVOLst, Arrays.asList(signMarkNameStr.split(",")));
		AssertUtils.assertTrue(CollectionUtils.isNotEmpty(positionVoLst),
				ErrorCode.CREATE_FILE_FAIL, "未查询到文件操作标识");
		for (BookmarkContentsVO markContentsVO : markContentsVOLst) {
			for (KeywordsPositionsVO keywordsPositionsVO : positionVoLst) {
				if (keywordsPositionsVO.getCharCount() == markContentsVO.getMarkName().length() &&
						keywordsPositionsVO.getOrderCount() == markContentsVO.getMarkOrder()) {
					addImage(pdfStamper, (byte[]) markContentsVO.getMarkData(), keywordsPositionsVO, signPersonNum);
				}
			}
		}
		pdfStamper.close();
	}

	/**
	 * 合成电子图章
	 *
	 * @param pdfData
	 * @param targetPath
	 * @param markContentsVOLst
	 */
	public static void synthesisDocument(byte [] pdfData, String targetPath,
			List<BookmarkContentsVO> markContentsVOLst) throws Exception{
		byte [] data = pdfData;
		PdfReader reader = new PdfReader(data);
		PdfStamper pdfStamper = new PdfStamper(reader, new FileOutputStream(targetPath));
		for (BookmarkContentsVO markContentsVO : markContentsVOLst) {
			String keyword = markContentsVO.getMarkName();
			int orderCountInt = markContentsVO.getMarkOrder();
			byte [] imgData = (byte[]) markContentsVO.getMarkData();
			// 获取pdf文档中关键字的位置
			List<KeywordsPositionsVO> positionVoLst = FileKeywordUtils.
					findKeywordPostionsVo(data, keyword,orderCountInt);
			AssertUtils.assertTrue(CollectionUtils.isNotEmpty(positionVoLst),
					ErrorCode.CREATE_FILE_FAIL, "未查询到文件操作标识");
			// 取最后一个关键字
			KeywordsPositionsVO positionVo = positionVoLst.get(positionVoLst.size()-1);

			// A signer count of 0 turns off the many-rows shift in addImage.
			addImage(pdfStamper, imgData, positionVo, 0);
		}
		pdfStamper.close();
	}

	/**
	 * @param pdfStamper pdfStamper里存放的是pdf文件流，所有操作后转为文件
	 * @param imgData byte数据
	 * @param positionVo 数据封装对象
	 * @param signPersonNum 签字人数
	 */
	private static void addImage(PdfStamper pdfStamper, byte[] imgData,
			KeywordsPositionsVO positionVo, Integer signPersonNum) throws IOException, DocumentException {
		float pageNum = positionVo.getPageNum();
		float fontCount = positionVo.getCharCount();
		float orderCount = positionVo.getOrderCount();
		float firstCharX = positionVo.getStartCharX();
		float lastCharX = positionVo.getEndCharX();
		float lastCharY = positionVo.getEndCharY();
		float pageWidth = positionVo.getWidthMax();
		positionVo.getHeightMax();
		log.info("FileEditorPdfUtils.addImage @KeywordsPositionsVO {}", positionVo);

		// 单个关键字宽度
		float fontSize = (lastCharX - firstCharX)/(fontCount-1f);
		// 每行最多可放的图片数
		float rowMaxCount = (float) Math.floor( (pageWidth - lastCharX - fontSize) / defaultMultiImgW);
		// 修正每行承载（最低为2个，防止整页印章）
		if (rowMaxCount < defaultRowCount){
			rowMaxCount = defaultRowCount;
		}
		// Converts the 1-based order into a row and a column. Order 10 with 8 per row gives row 2
		// and column 2, so X = 190 + 10 + 45 = 245 and Y = lastCharY - 25 * 1.5.
		float rowIndex = (float) Math.ceil(orderCount/rowMaxCount);
		orderCount = (float) Math.floor(orderCount - (rowIndex -1f) * rowMaxCount);
		float idxSize = (orderCount - 1f) * defaultMultiImgW;
		float absoluteX = lastCharX + fontSize + idxSize;
		float absoluteY = lastCharY - (defaultMultiImgH * (rowIndex - 0.5f));
		// 签字人数控制
		if (signPersonNum>0 && (float) Math.ceil(signPersonNum/rowMaxCount) > 3){
			absoluteY = lastCharY - (defaultMultiImgH * (rowIndex - 1.5f));
		}
		log.info("FileEditorPdfUtils.addImage @absoluteX {} @absoluteY {}",
				absoluteX, absoluteY);
		// Over-content draws above the page's existing text; the float page number is truncated to
		// an int.
		PdfContentByte content = pdfStamper.getOverContent((int) pageNum);
		//使用图片流转为Image
		Image image = Image.getInstance(imgData);
		//调整图片大小，写入PDF中
		image.scaleAbsolute(defaultMultiImgW, defaultMultiImgH);
		//调整坐标
		image.setAbsolutePosition(absoluteX, absoluteY);
		content.addImage(image);
	}
	
	/**
	 * 按给定位置在PDF中添加图片
	 *
	 * @param imgData byte数据
	 * @param pdfData pdf文件数据
	 * @param outPath 输出文件路径
	 * @param positionVos 位置数据封装对象列表
	 */
	public static void addImgByPositionForPDF(byte[] imgData, byte[] pdfData, String outPath, List<KeywordsPositionsVO> positionVos)
			throws IOException, DocumentException {
		PdfReader reader = new PdfReader(pdfData);
		PdfStamper pdfStamper = new PdfStamper(reader, new FileOutputStream(outPath));
		// The same image goes to every position. Each position's own order picks its cell, and the
		// row shift is off.
		for (KeywordsPositionsVO positionVo : positionVos) {
			addImage(pdfStamper, imgData, positionVo, 0);
		}
		pdfStamper.close();
	}


	/**
	 * 送达回证盖章
	 *
	 * @param pdfStamper pdfStamper里存放的是pdf文件流，所有操作后转为文件
	 * @param imgData    byte数据
	 * @param positionVo 数据封装对象
	 */
	private static void addImageSendReceipt(PdfStamper pdfStamper, byte[] imgData,
			KeywordsPositionsVO positionVo, Integer signPersonNum) throws IOException, DocumentException {
		log.info("FileEditorPdfUtils.addImageSendReceipt @KeywordsPositionsVO {}", positionVo);
		float pageNum = positionVo.getPageNum();
		float fontCount = positionVo.getCharCount();
		float orderCount = positionVo.getOrderCount();
		float firstCharX = positionVo.getStartCharX();
		float firstCharY = positionVo.getStartCharY();
		float lastCharX = positionVo.getEndCharX();
		positionVo.getEndCharY();
		// 单个关键字宽度
		float fontSize = ((lastCharX - firstCharX) / (fontCount - 1f));
		// 保证右侧签章留白
		float pageWidth = lastCharX +  fontSize + (fontSize*2);
		// 每行最多可放的图片数
		float rowMaxCount = (float) Math.floor((pageWidth - firstCharX) / defaultMultiImgW);
		// 修正每行承载（最低为2个，防止整页印章）
		if (rowMaxCount < defaultRowCount) {
			rowMaxCount = defaultRowCount;
		}
		// Example: start 100, end 140, 5 chars gives pitch 10 and width 170. (170 - 100) / 45
		// floors to 1 and is clamped to 2, so order 3 lands in row 2, column 1.
		float rowIndex = (float) Math.ceil(orderCount / rowMaxCount);
		orderCount = (float) Math.floor(orderCount - (rowIndex - 1f) * rowMaxCount);
		float idxSize = (orderCount - 1f) * defaultMultiImgW;
		// Images start one pitch left of the keyword's first character. In the example, X = 90 and
		// Y = startY - 20 - 50, two pitches plus one row height per row below the keyword.
		float absoluteX = firstCharX - fontSize + idxSize;
		float absoluteY = firstCharY - (fontSize*2f) - (defaultMultiImgH * rowIndex);
		log.info("FileEditorPdfUtils.synthesisDocument @absoluteX {} @absoluteY {}",
				absoluteX, absoluteY);
		PdfContentByte content = pdfStamper.getOverContent((int) pageNum);
		//使用图片流转为Image
		Image image = Image.getInstance(imgData);
		//调整图片大小，写入PDF中
		image.scaleAbsolute(defaultMultiImgW, defaultMultiImgH);
		//调整坐标
		image.setAbsolutePosition(absoluteX, absoluteY);
		// Unlike addImage, the signer count is not used here, so the image never gets the upward
		// shift.
		content.addImage(image);
	}
}
