/*
 * Holds a forum user's home-page profile: author id, nickname, head picture, level and level name,
 * score, and counts for concern, fans, fans ranking, published articles and thumbs-up received.
 * Every field, counts included, is a String, and each has a plain void getter and setter with no
 * validation.
 */
package com.beldenix.www.mvp.model.bean.forum;

public class ForumUserHomeBean {

    private String authorId;
    /**
     * A separate field from concernCount. Setting one does not change the other.
     */
    private String concern;
    /**
     * Counts are text, so they can be shown directly. Sorting or adding them needs parsing, and
     * Integer.parseInt throws on null or empty input.
     */
    private String concernCount;
    private String fansCount;
    /**
     * Also a String. Comparing rankings as text orders them by character, so "10" sorts before "9"
     * unless parsed first.
     */
    private String fansRanking;
    private String headPic;
    /**
     * level and levelName are independent. Nothing here keeps them consistent when one is updated.
     */
    private String level;
    private String levelName;
    private String nickname;
    private String publishForumArticleCount;
    /**
     * Kept as text like the counts, so it must be parsed before any numeric comparison.
     */
    private String score;
    private String thumbUpEdCount;

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getConcern() {
        return concern;
    }

    public void setConcern(String concern) {
        this.concern = concern;
    }

    public String getConcernCount() {
        return concernCount;
    }

    public void setConcernCount(String concernCount) {
        this.concernCount = concernCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getFansRanking() {
        return fansRanking;
    }

    public void setFansRanking(String fansRanking) {
        this.fansRanking = fansRanking;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPublishForumArticleCount() {
        return publishForumArticleCount;
    }

    public void setPublishForumArticleCount(String publishForumArticleCount) {
        this.publishForumArticleCount = publishForumArticleCount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getThumbUpEdCount() {
        return thumbUpEdCount;
    }

    public void setThumbUpEdCount(String thumbUpEdCount) {
        this.thumbUpEdCount = thumbUpEdCount;
    }
}
