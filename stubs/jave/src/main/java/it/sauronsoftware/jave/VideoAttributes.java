// Replaces it.sauronsoftware.jave.VideoAttributes of the JAVE library (not served by any registry under
// this package). Written from its callers: the video codec, bit rate (bits per second) and frame rate.
package it.sauronsoftware.jave;

public class VideoAttributes {

    private String codec;

    private Integer bitRate;

    private Integer frameRate;

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public Integer getBitRate() {
        return bitRate;
    }

    public void setBitRate(Integer bitRate) {
        this.bitRate = bitRate;
    }

    public Integer getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(Integer frameRate) {
        this.frameRate = frameRate;
    }
}
