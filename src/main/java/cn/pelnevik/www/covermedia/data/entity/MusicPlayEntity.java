/*
 * Plain mutable record of one audio track's playback data: ids, title, source and image, the
 * subject and news it belongs to, duration and progress, play and favourite counts and timestamps.
 * It has only a no-argument constructor, so an instance starts with the defaults below and is
 * filled field by field through the setters.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**音频的播放信息实体*/
public class MusicPlayEntity {



    private String mediaId;
    private String title;
    /**
     * Album, artist and genre start as the fixed text "cover" instead of null, so reading them
     * before any setter gives that text.
     */
    private String album ="cover";
    private String artist="cover";
    private String genre="cover";
    private String source;
    private String image;
    /**
     * Track number and total count start at 2 and 6; nothing here keeps trackNumber within
     * totalTrackCount, so any pair of values can be set.
     */
    private int trackNumber=2;
    private int totalTrackCount=6;
    /**
     * Duration is an int but progress is a long; nothing ties progress to duration, so progress
     * can be set past it.
     */
    private int duration;
    /**
     * Progress, the counts and createAt are explicitly zeroed, the same values Java gives these
     * types by default.
     */
    private long progress=0;
    private int playCount=0;
    private int favoriteCount=0;
    private long createAt=0;
    /**
     * subjectId, subjectType, newsId and audioDate have no initializer and start at 0.
     */
    private long subjectId;
    private int subjectType;
    private long newsId;
    private long audioDate;

    public MusicPlayEntity() {

    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public long getAudioDate() {
        return audioDate;
    }

    public long getCreateAt() {
        return createAt;
    }

    public int getDuration() {
        return duration;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getGenre() {
        return genre;
    }

    public String getImage() {
        return image;
    }

    public String getMediaId() {
        return mediaId;
    }

    public long getNewsId() {
        return newsId;
    }

    public int getPlayCount() {
        return playCount;
    }

    public long getProgress() {
        return progress;
    }

    public String getSource() {
        return source;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalTrackCount() {
        return totalTrackCount;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAudioDate(long audioDate) {
        this.audioDate = audioDate;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTrackCount(int totalTrackCount) {
        this.totalTrackCount = totalTrackCount;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }
}
