package com.dravivan.basic.storage.api.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok names the boolean isImage accessors isImage() and setImage(), so getter-based serializers
 * see the property as image.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaveFileResponseDTO implements Serializable {

	private static final long serialVersionUID = 8835685471394058305L;

	/**
	 * 文件ID
	 */
	private String fileId;

	/**
	 * 文件大小
	 */
	private String fileSize;

	/**
	 * 是否是图片
	 */
	private boolean isImage;

	/**
	 * 文件相对路径 没有返回null
	 */
	private String relativePath;

    /**
     * 如果是图片，可能有该ID
     */
    private String tdhFileId;

    /**
     * 如果是图片，可能有该ID
     */
    private String imgFileId;

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * Leaves relativePath, tdhFileId and imgFileId null. The all-args constructor takes all seven
     * fields in declaration order.
     */
    public SaveFileResponseDTO(String fileId,String fileSize,boolean image) {

        this.fileId = fileId;
        this.fileSize = fileSize;
        isImage = image;
    }

    public SaveFileResponseDTO(String fileId,String fileSize,boolean image,String relativePath) {

        this.fileId = fileId;
        this.fileSize=fileSize;
        isImage = image;
        this.relativePath=relativePath;
    }
}
