/*
 * Holds the base address for listed videos and the base for thumbnails, and in VideoItem one
 * video's bare video and thumbnail names. Callers join a base with getVideoPath themselves, as the
 * player code builds base plus path.
 */
package unnamed;

/** Where the listed videos and thumbnails are served from, and one listed video. */
public class VideoCatalog {

    private String baseVideoUrl;
    private String baseThumbUrl;

    public void setBaseVideoUrl(String baseVideoUrl) {
        this.baseVideoUrl = baseVideoUrl;
    }

    public String getBaseUrl() {
        return baseVideoUrl;
    }

    public void setBaseThumbUrl(String baseThumbUrl) {
        this.baseThumbUrl = baseThumbUrl;
    }

    public static class VideoItem {

        private String thumbName;
        private String videoName;

        public void setThumbName(String thumbName) {
            this.thumbName = thumbName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        /**
         * Returns the name given to setVideoName unchanged, not a full address.
         */
        public String getVideoPath() {
            return videoName;
        }
    }
}
