// Replaces it.sauronsoftware.jave.EncodingAttributes of the JAVE library (not served by any registry under
// this package). Written from its callers: the output container format and its video attributes.
package it.sauronsoftware.jave;

public class EncodingAttributes {

    private String format;

    private VideoAttributes videoAttributes;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public VideoAttributes getVideoAttributes() {
        return videoAttributes;
    }

    public void setVideoAttributes(VideoAttributes videoAttributes) {
        this.videoAttributes = videoAttributes;
    }
}
