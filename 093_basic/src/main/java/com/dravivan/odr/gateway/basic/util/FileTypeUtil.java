/*
 * Checks uploads in two independent ways, by the file name's extension and by content sniffed with
 * Tika, and maps an extension to a chat message type name. The upload checks and the chat mapping
 * use separate lists with different formats. Upload suffixes have no dot and are compared after
 * upper-casing. Chat suffixes keep the dot and are looked up exactly as passed.
 */
package com.dravivan.odr.gateway.basic.util;

import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.tika.Tika;

/**
 * 上传文件类型校验与聊天消息类型判断
 */
public class FileTypeUtil {

    /** 允许上传的后缀 */
    private static final List<String> UPLOAD_SUFFIX = Arrays.asList("DOC", "DOCX", "XLS", "XLSX", "JPG", "PNG", "GIF", "PDF", "ZIP", "RAR", "JPEG");

    /** 允许上传的内容类型（按文件内容识别） */
    private static final List<String> UPLOAD_MIME_TYPE = Arrays.asList("application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/x-tika-msoffice",
            "application/x-tika-ooxml", "image/jpeg", "image/png", "image/gif", "application/pdf", "application/zip",
            "application/x-rar-compressed", "application/x-rar");

    /**
     * Entries carry the leading dot and are matched exactly, so ".png" or "PNG" is not found here.
     */
    private static final List<String> IMG_SUFFIX = Arrays.asList(".JPG", ".JPEG", ".PNG", ".GIF", ".BMP");

    private static final List<String> VOICE_SUFFIX = Arrays.asList(".MP3", ".WAV", ".AMR", ".M4A", ".AAC", ".SILK");

    /** 文件名后缀是否允许上传 */
    public static boolean isSuffixType(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) {
            return false;
        }
        // Takes the text after the last dot and upper-cases it with the root locale. For example,
        // "a.b.pdf" gives "PDF" and passes, while "name." gives an empty suffix and fails.
        return UPLOAD_SUFFIX.contains(fileName.substring(fileName.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT));
    }

    /** 文件名后缀是否是纪律文件（MP3、MP4） */
    public static boolean isSuffixDisciplineType(String fileName) {
        // Matches only when the upper-cased name ends in .MP3 or .MP4, so "x.mp4" passes and
        // "x.mp4.txt" does not.
        return fileName != null && fileName.toUpperCase(Locale.ROOT).matches(".*\\.(MP3|MP4)$");
    }

    /** 文件内容是否是允许上传的类型 */
    public static boolean isUploadType(InputStream inputStream) throws IOException {
        // A new Tika instance is built on every call, and the detected MIME string must equal one
        // list entry exactly.
        return UPLOAD_MIME_TYPE.contains(new Tika().detect(inputStream));
    }

    /**
     * 按大写的后缀（如 ".PNG"）判断聊天消息类型：图片、语音，其它为文件
     */
    public static String verifyFileTypeCategory(String suffix) {
        // Checked before the voice list; any suffix in neither list, including a lower-case one,
        // falls through to FILE.
        if (IMG_SUFFIX.contains(suffix)) {
            return ChatMessageTypeEnums.IMG.name();
        }
        if (VOICE_SUFFIX.contains(suffix)) {
            return ChatMessageTypeEnums.VOICE.name();
        }
        return ChatMessageTypeEnums.FILE.name();
    }
}
