package com.aliyun.vodplayer.media;

/**
 * Stand-in for the URL source of the Aliyun VOD player SDK 3.x, which can't be had here. Holds the
 * address to play (a network URL or a local file path), made with AliyunLocalSourceBuilder.
 */
public class AliyunLocalSource {
    private final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
