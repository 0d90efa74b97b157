/*
 * File-name checks by extension plus image helpers. isPictureExt and isCapableOfOCR both build on
 * getExtensionName, and rotateImg re-encodes any readable image as PNG.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class JavaFileUtil {

	private static final List<String> PICTURE_EXTS = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif");

	/** 返回调用者的方法名 */
	public static String getMethodName() {
		// Frame 0 is this method, so frame 1 is the method that called getMethodName.
		return new Exception().getStackTrace()[1].getMethodName();
	}

	/** 文件扩展名（不含点，小写），没有扩展名返回空串 */
	public static String getExtensionName(String fileName) {
		if (fileName == null) {
			return "";
		}
		int dot = fileName.lastIndexOf('.');
		// Scan.JPG gives jpg, while a name that ends in a dot or has no dot gives an empty string.
		return dot < 0 || dot == fileName.length() - 1 ? "" : fileName.substring(dot + 1).toLowerCase();
	}

	/** 是否图片文件名 */
	public static boolean isPictureExt(String fileName) {
		return PICTURE_EXTS.contains(getExtensionName(fileName));
	}

	/** 是否可OCR识别的文件（图片或PDF） */
	public static boolean isCapableOfOCR(String fileName) {
		return isPictureExt(fileName) || "pdf".equals(getExtensionName(fileName));
	}

	/**
	 * 图片顺时针旋转 degree 度，空出的区域以 bgColor 填充（null 为透明/黑），输出 PNG
	 */
	public static byte[] rotateImg(byte[] src, Integer degree, Color bgColor) throws IOException {
		// Bytes that ImageIO cannot read give a null image, so getWidth then throws
		// NullPointerException.
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(src));
		double radians = Math.toRadians(degree);
		double sin = Math.abs(Math.sin(radians));
		double cos = Math.abs(Math.cos(radians));
		int w = image.getWidth();
		int h = image.getHeight();
		// The canvas is the bounding box of the rotated image: 100x50 at 90 degrees gives 50x100,
		// and at 45 degrees about 106x106.
		int newW = (int) Math.floor(w * cos + h * sin);
		int newH = (int) Math.floor(h * cos + w * sin);
		BufferedImage rotated = new BufferedImage(newW, newH, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = rotated.createGraphics();
		if (bgColor != null) {
			g.setColor(bgColor);
			g.fillRect(0, 0, newW, newH);
		}
		AffineTransform at = new AffineTransform();
		// The image is first centred on the new canvas and then turned about its own centre.
		// Positive angles turn clockwise because the y axis points down.
		at.translate((newW - w) / 2.0, (newH - h) / 2.0);
		at.rotate(radians, w / 2.0, h / 2.0);
		g.drawImage(image, at, null);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(rotated, "png", out);
		return out.toByteArray();
	}
}
