/*
 * Downscales image bytes by decoding them with ImageIO, redrawing into an ARGB canvas with
 * bilinear interpolation and re-encoding the result as PNG.
 */
package com.dravivan.odr.peace.common.utils;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImgTools {

    /**
     * 按比例 scale 缩小图片（宽高各乘 scale），保留透明通道，输出 PNG；无法识别的图片原样返回
     */
    public static byte[] compress(byte[] src, double scale) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(src));
        // ImageIO.read returns null for formats it has no reader for; those bytes then pass
        // through unscaled.
        if (image == null) {
            return src;
        }
        // Example: 1000x600 at scale 0.5 gives 500x300; the casts truncate and Math.max keeps at
        // least 1 pixel, so scale 0.0001 gives 1x1.
        int w = Math.max(1, (int) (image.getWidth() * scale));
        int h = Math.max(1, (int) (image.getHeight() * scale));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bos);
        return bos.toByteArray();
    }
}
