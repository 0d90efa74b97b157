/*
 * Reads a whole file into memory as a Base64 string, and decodes such a string back into a file.
 * main chains the two steps to copy a file through a Base64 round trip, and main2 only encodes and
 * prints.
 */
package com.dravivan.odr.document.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

public class Base64Utils {
    public static void main2(String[] args) {
        // 文件路径，替换为您要转换的文件路径
        String filePath = "O:\\123.png";

        // 调用方法将文件转换为BASE64串
        String base64String = convertFileToBase64(filePath);

        // 输出BASE64串
        System.out.println(base64String);
    }


    /**
     * The whole file is read into one array, so its size is limited by memory; Base64 adds a
     * third, so 3 MB of file becomes 4 MB of text. An IOException is printed and gives null.
     */
    public static String convertFileToBase64(String filePath) {
        try {
            // 获取文件字节流
            byte[] fileBytes = Files.readAllBytes(new File(filePath).toPath());

            // 将字节流转换为BASE64串
            return Base64.getEncoder().encodeToString(fileBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Encodes one file and decodes it into another, so the output holds the same bytes as the
     * input when both steps succeed.
     */
    public static void main(String[] args) {
        String filePath = "O:\\123.mp4"; // 输入文件路径

        // 将文件转换为BASE64串
        String base64String = Base64Utils.convertFileToBase64(filePath);

        // 指定输出文件路径
        String outputPath = "O:\\333.mp4";

        // 将BASE64串转换为文件并保存到指定路径
        convertBase64ToFile(base64String, outputPath);

        System.out.println("文件已转换并保存到： " + outputPath);
    }

    /**
     * Bad Base64 throws IllegalArgumentException, which is not caught here; I/O errors are only
     * printed. FileOutputStream creates the target or truncates it.
     */
    public static void convertBase64ToFile(String base64String, String outputPath) {
        try {
            // 将BASE64串转换为字节流
            byte[] decodedBytes = Base64.getDecoder().decode(base64String);

            // 创建输出文件
            File outputFile = new File(outputPath);

            // 写入文件
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                fos.write(decodedBytes);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
