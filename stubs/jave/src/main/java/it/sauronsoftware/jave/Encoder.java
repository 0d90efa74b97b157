// Replaces it.sauronsoftware.jave.Encoder of the JAVE library (not served by any registry under this
// package). Written from its callers: encode(source, target, attributes) re-encodes a video file; here it
// runs the ffmpeg executable found on the PATH (or named by the FFMPEG_PATH environment variable).
package it.sauronsoftware.jave;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Encoder {

    public void encode(File source, File target, EncodingAttributes attributes) throws EncoderException {
        String ffmpeg = System.getenv().getOrDefault("FFMPEG_PATH", "ffmpeg");
        List<String> cmd = new ArrayList<>();
        cmd.add(ffmpeg);
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(source.getAbsolutePath());
        VideoAttributes video = attributes.getVideoAttributes();
        if (video != null) {
            if (video.getCodec() != null) {
                cmd.add("-vcodec");
                cmd.add(video.getCodec());
            }
            if (video.getBitRate() != null) {
                cmd.add("-b:v");
                cmd.add(String.valueOf(video.getBitRate()));
            }
            if (video.getFrameRate() != null) {
                cmd.add("-r");
                cmd.add(String.valueOf(video.getFrameRate()));
            }
        }
        if (attributes.getFormat() != null) {
            cmd.add("-f");
            cmd.add(attributes.getFormat());
        }
        cmd.add(target.getAbsolutePath());
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            int code = process.waitFor();
            if (code != 0) {
                throw new EncoderException("ffmpeg exited with code " + code);
            }
        } catch (IOException e) {
            throw new EncoderException("cannot run " + ffmpeg, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new EncoderException("interrupted", e);
        }
    }
}
